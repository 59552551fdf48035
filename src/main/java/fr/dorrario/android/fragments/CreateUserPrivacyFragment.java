/*
 * Drives the privacy-policy step of account creation. It shows the bundled policy page in a web
 * view, tracks whether the client ticked the acceptance box and, on validation, saves the new
 * client through the authentication handler. The host activity receives the previous-step event
 * through a listener interface it must implement. It must also be a CreateUserActivity, because
 * validation reads its token. Links tapped in the policy page are intercepted and either opened
 * outside the app or turned into an email draft.
 */
package fr.dorrario.android.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Toast;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.CreateUserActivity;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyCheckBox;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;
import fr.dorrario.android.models.Client;

public class CreateUserPrivacyFragment extends Fragment
{

	/**
	 * Callback contract for the host activity. onAttach casts the activity to it, so a host that
	 * does not implement it cannot attach.
	 */
	public interface OnClickButtonsPrivacyListener
	{
		public void onClickPreviousButtonPrivacy(Client account);
		public void onClickValidateButtonPrivacy(Client account, String mobileToken);
	}

	private final static String USER_FORM_PRIVACY = "user_form_privacy";

	private Client account;
	private OnClickButtonsPrivacyListener callback;
	private LayoutInflater inflater;
	private View root;

	public static final CreateUserPrivacyFragment newInstance(Client c)
	{
		CreateUserPrivacyFragment f = new CreateUserPrivacyFragment();
		final Bundle args = new Bundle();

		args.putSerializable(USER_FORM_PRIVACY, c);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);

		try
		{

			callback = (OnClickButtonsPrivacyListener)activity;

		} catch (ClassCastException e) {

			// Rethrown with the activity's description, so the failure names the host class.
			throw new ClassCastException(activity.toString() + " must implement OnClickButtonsContactListener");

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		account = (Client) getArguments().getSerializable(USER_FORM_PRIVACY);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		this.inflater = inflater;

		root = inflater.inflate(R.layout.fragment_createuser_privacy,
				container, false);
		((ScrollView) root).setScrollbarFadingEnabled(false);

		AppConf.getInstance().setScreen("/create/user/Privacy",
				"CreateUserPrivacy", getActivity().getApplicationContext());

		initComponents();

		return root;
	}

	private View.OnClickListener onClickValidateButton = new View.OnClickListener() 
	{  
		public void onClick(View v) 
		{  
			// Hides the soft keyboard first, but only when some view holds focus, since a null
			// focus has no window token to pass.
			InputMethodManager inputManager;
			inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			View currentFocus = getActivity().getCurrentFocus();
			if (null != currentFocus)
			{
				inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
			}

			// Saving proceeds only after the checkbox has set acceptance to true; otherwise the
			// user just sees a toast asking them to accept.
			if(account.getHasAcceptChart() == true) {
				account.setMobileOs("android");

				SharedPreferences editor = getActivity().getSharedPreferences(BaseActivity.REFERENCE_CLIENT_VALUE_KEY, Context.MODE_PRIVATE);
				SharedPreferences.Editor addValue = editor.edit();
				// Drops the stored refresh date.
				addValue.remove("date_refresh_key");
				addValue.apply();
				addValue.commit();

				// The fragment itself is passed along, and the token is read from the host, which
				// must be a CreateUserActivity or the cast throws.
				AuthenticateHandler.saveNewClient(
						getActivity(),
						CreateUserPrivacyFragment.this,
						account,
						((CreateUserActivity) getActivity()).token
				);
			}
			else {
				Toast.makeText(getActivity(), "Veuillez accepter la charte de confidentialité.", Toast.LENGTH_SHORT).show();
			}
		}
	};

	private View.OnClickListener onClickPreviousButton = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			InputMethodManager inputManager;
			inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			View currentFocus = getActivity().getCurrentFocus();
			if (null != currentFocus)
			{
				inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
			}

			// Hands the account, including its current acceptance flag, back to the host activity.
			callback.onClickPreviousButtonPrivacy(account);
		}
	};

	private void initComponents()
	{
		final MyButton previous = (MyButton) root.findViewById(R.id.createuser_privacy_previous);

		final WebView privacy = (WebView) root.findViewById(R.id.politic_confidentialite);
		privacy.setWebViewClient(new MyWebClient());
		privacy.loadUrl("file:///android_asset/politique-confidentialite.html");
		privacy.getSettings().setJavaScriptEnabled(true);

		previous.setTtf("ubuntu_medium.ttf");
		previous.setOnClickListener(onClickPreviousButton);

		final MyTextView blockFour = (MyTextView) root.findViewById(R.id.createuser_privacy_block_four);

		final MyCheckBox accept = (MyCheckBox) root.findViewById(R.id.createuser_privacy_accept);
		// Acceptance is reset to false each time the view is built, so only a change event from
		// the checkbox can set it to true.
		account.setHasAcceptChart(false);
		final MyButton validate = (MyButton) root.findViewById(R.id.createuser_privacy_validate);

		accept.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				account.setHasAcceptChart(isChecked);
			}
		});

		validate.setOnClickListener(onClickValidateButton);
		validate.setTtf("ubuntu_medium.ttf");
	}

	/**
	 * Intercepts every link tapped in the policy page. Returning true means the web view itself
	 * never navigates away from the policy.
	 */
	private class MyWebClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView webView, String url) {

			// Exact matches against the listed addresses open in an external viewer through
			// ACTION_VIEW. Any other link is ignored unless the mail rule below applies.
			if(url.equals("https://www.cnil.fr") || url.equals("https://support.google.com/analytics/answer/6004245") || url.equals("https://www.housing-office.example/contact/") || url.equals("https://support.google.com/analytics/answer/6004245")) {
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(intent);
			}

			// Any link containing the privacy mailbox address opens a chooser for a plain-text
			// message prefilled with that recipient.
			if(url.contains("privacy.office@housing-office.example")) {
				final String to = "privacy.office@housing-office.example";
				final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

				emailIntent.setType("text/plain");
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{to});

				startActivity(Intent.createChooser(emailIntent, ""));
			}

			return true;
		}
	}

}
