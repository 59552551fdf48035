/*
 * Shows the rent balance join screen: it inflates a layout, records the screen with AppConf, and
 * fills in a title, a send button and a transparent WebView showing one of two bundled HTML pages.
 * The page is chosen by the isTablet resource flag. Pressing the button makes AuthenticateHandler
 * send a request with the "sepa" argument for the hosting activity.
 */
package fr.dorrario.android.fragments.rents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.RentActivity;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;

public class RentBalanceJoinFragment extends Fragment
{
	private View root;

	/**
	 * Built when the field is initialised, but getActivity() is only called on click, once the
	 * fragment is attached.
	 */
	private View.OnClickListener sendRequestClick = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			AuthenticateHandler.sendRequestReceive(getActivity(), "sepa");

		}
	};

	public final static RentBalanceJoinFragment newInstance()
	{
		RentBalanceJoinFragment fragment = new RentBalanceJoinFragment();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{

		// Inflate the layout for this fragment
		root = inflater.inflate(R.layout.fragment_rent_balance_join, container, false);
		AppConf.getInstance().setScreen("/rents/balance/join", "RentBalanceJoin", getActivity().getApplicationContext());

		initComponents();

		return root;
	}

	/**
	 * The host is cast to RentActivity, so this fragment can only be shown inside that activity,
	 * or onResume throws ClassCastException.
	 */
	@Override
	public void onResume()
	{
		((RentActivity) getActivity()).titleActionBar.setText(R.string.rent_balance);

		super.onResume();
	}

	private void initComponents()
	{

		MyButton btnSend = (MyButton) root.findViewById(R.id.rent_balance_join_send);
		btnSend.setOnClickListener(sendRequestClick);

		WebView wvContent = (WebView) root.findViewById(R.id.rent_balance_join_web);

		TextView tvTitle = (TextView) root.findViewById(R.id.rent_detail_title);
		tvTitle.setText(R.string.rent_subscription_how);

		// Color 0 is fully transparent ARGB, so the layout background shows behind the HTML page.
		wvContent.setBackgroundColor(0); // transparent
		wvContent.setWebViewClient(new MyWebViewClient(getActivity()));

		// isTablet is a resource boolean, so its value can differ between device configurations.
		if(getContext().getResources().getBoolean(R.bool.isTablet))
		{
			wvContent.loadUrl("file:///android_asset/rent_balance_join.html");
		}
		else
		{
			wvContent.loadUrl("file:///android_asset/rent_balance_join_tablet.html");
		}


	}

}
