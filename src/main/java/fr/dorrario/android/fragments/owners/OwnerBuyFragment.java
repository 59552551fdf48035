/*
 * Shows one of two purchase pages chosen by an integer: 1 for new housing, 2 for existing housing.
 * newInstance stores the choice in the arguments, onCreate reads it back, and onCreateView
 * inflates the layout, reports the screen to AppConf and calls initComponents. initComponents sets
 * the title, loads a bundled HTML page into the WebView and wires the call and email buttons. The
 * email button sends a request code to the host activity through
 * OnClickButtonOwnerMakeApplication, which onAttach takes from the activity.
 */
package fr.dorrario.android.fragments.owners;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.CallBuilder;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.components.PhoneButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.Housing;

public class OwnerBuyFragment extends Fragment {
		
	private static final String OWNER_BUY_KEY = "owner_buy_key";
	/**
	 * 1 or 2 selects a page. It is 0 when there are no arguments, and any value other than 1 or 2
	 * leaves the title, web view and buttons as inflated, with no listeners.
	 */
	private int choice;
	
	private OnClickButtonOwnerMakeApplication callback;
	
	private View root;
	
	public static final OwnerBuyFragment newInstance(int choice) {
		OwnerBuyFragment f = new OwnerBuyFragment();
		
		Bundle bundle = new Bundle();
		bundle.putInt(OWNER_BUY_KEY, choice);
	
		f.setArguments(bundle);

		return f;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// Throws ClassCastException if the activity does not implement
		// OnClickButtonOwnerMakeApplication.
		callback = (OnClickButtonOwnerMakeApplication) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (getArguments() != null) {
			choice = getArguments().getInt(OwnerBuyFragment.OWNER_BUY_KEY);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		root = inflater.inflate(R.layout.fragment_owner_buy, container, false);
		AppConf.getInstance().setScreen("/owners/buy", "OwnerBuy", getActivity().getApplicationContext());
		
		initComponents();
		
		return root;
	}

	private void initComponents() {
		MyTextView title = (MyTextView)this.root.findViewById(R.id.owner_buy_title);
		WebView web = (WebView)this.root.findViewById(R.id.owner_buy_web);
		PhoneButton phone = (PhoneButton)this.root.findViewById(R.id.owner_buy_call);
		MyButton email = (MyButton)this.root.findViewById(R.id.owner_buy_email);
		
		// Set before any loadUrl call, so navigation from the loaded page goes through
		// MyWebViewClient.
		web.setWebViewClient(new MyWebViewClient(getActivity()));
		
		switch (choice) {
			case 1:
				title.setText(R.string.owner_home_buy_new_upper);
				
				// The isTablet boolean resource picks between the two bundled new-housing pages.
				if (getContext().getResources().getBoolean(R.bool.isTablet)) {
					web.loadUrl("file:///android_asset/owner_buy_new_housing.html");
				} else {
					web.loadUrl("file:///android_asset/owner_buy_new_housing_tablet.html");
				}

				// The shown number and the dialed number are the same literal, so changing one
				// means changing the other; choice 2 repeats both.
				phone.setText("09 00 00 00 00");
				phone.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						new CallBuilder(getActivity(), "09 00 00 00 00").show();
					}
				});
				
				email.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Sends 11 to the host for choice 1; choice 2 sends 12, so the host can
						// tell the two pages apart.
						callback.OnClickButtonOwnerMakeApplication(11);
					}
				});
				
				break;
			case 2:
				title.setText(R.string.owner_home_buy_existin_upper);
				
				// Reads the current housing from AppConf, and its city must be non-null for
				// toLowerCase. Each branch below compares the lower-cased city with two names, so
				// "Woippy" matches "woippy". Those two cities get one page and every other city
				// gets the _metz variant.
				Housing housing = AppConf.getInstance().getHousing();
				if (getContext().getResources().getBoolean(R.bool.isTablet)) {
					if (housing.getCity().toLowerCase().equals("woippy") || housing.getCity().toLowerCase().equals("thionville")) {
						web.loadUrl("file:///android_asset/owner_buy_existing_housing.html");
					} else {
						web.loadUrl("file:///android_asset/owner_buy_existing_housing_metz.html");
					}
				} else {
					if (housing.getCity().toLowerCase().equals("woippy") || housing.getCity().toLowerCase().equals("thionville")) {
						web.loadUrl("file:///android_asset/owner_buy_existing_housing_tablet.html");
					} else {
						web.loadUrl("file:///android_asset/owner_buy_existing_housing_tablet_metz.html");
					}
				}
				
				phone.setText("09 00 00 00 00");
				phone.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						new CallBuilder(getActivity(), "09 00 00 00 00").show();
					}
				});
				
				email.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						callback.OnClickButtonOwnerMakeApplication(12);
					}
				});

				break;
			default:
				break;
		}
	}
	
	/**
	 * Implemented by the host activity, which receives 11 or 12 from the email button.
	 */
	public interface OnClickButtonOwnerMakeApplication {
    	public void OnClickButtonOwnerMakeApplication(int choice);
    }
}
