/*
 * Builds the rent home screen from AppConf data: the client balance, the latest maturity notice,
 * water consumption and rent advice articles. Its table rows forward clicks to the host activity
 * through OnClickButtonsRentHomeListener. onCreateView first scans the maturity notice for an "S.
 * L. S." wording, which decides whether that row is kept. initComponents then formats the balance
 * and water totals and wires the listeners, and initViewPager fills or removes the article pager.
 * The host must implement the listener interface and be both a BaseActivity and a RentActivity,
 * because onAttach, onCreate and onResume cast it to each.
 */
package fr.dorrario.android.fragments.rents;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.RentActivity;
import fr.dorrario.android.adapters.ArticlePagerAdapter;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;
import fr.dorrario.android.models.Client;
import fr.dorrario.android.models.WaterConsumption;
import fr.dorrario.android.models.WaterConsumptionMonth;
import fr.dorrario.android.models.Wording;
import fr.dorrario.android.pagerindicator.IconPageIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class RentHomeFragment extends Fragment
{
	private static final String RENT_HOME = "rent_home";

	private View root;
	private OnClickButtonsRentHomeListener callback;
	/**
	 * Set in onCreateView before initComponents reads them; together they decide whether the
	 * S.L.S. row stays and what text it shows.
	 */
	private Boolean haveAmountSls = false;
	private String amount = "";

	/**
	 * Hot and cold amounts of the first month entry; they are reset to 0 whenever either water
	 * list key is present, so an earlier view's values never leak into the total.
	 */
	private Float value1 = 0F, value2 = 0F;

	/**
	 * The row listeners only forward to callback, which onAttach assigns, so they rely on the
	 * fragment being attached when clicked.
	 */
	private View.OnClickListener rowBalanceClick = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			callback.OnClickButtonBalanceRentHome();
		}
	};

	private View.OnClickListener rowLastMaturityNoticeClick = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			callback.OnClickLastMaturityNoticeRentHome();
		}
	};

	private View.OnClickListener rowWaterConsumptionClick = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			callback.OnClickWaterConsumptionRentHome();
		}
	};

	private View.OnClickListener rowSurveySlsClick = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			callback.OnClickSurveySlsRentHome();
		}
	};

	private View.OnClickListener rowQuittanceClick = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			callback.OnClickQuittanceHome();
		}
	};

	private View.OnClickListener rowDwnQuittanceClick = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			callback.OnClickDwnQuittanceHome();
		}
	};

	private View.OnClickListener rowDecompteClick = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			callback.OnClickDecompteHome();
		}
	};

	/**
	 * Unlike the row listeners, this one does not go through the host callback; it calls
	 * AuthenticateHandler directly with the current activity.
	 */
	private View.OnClickListener sendRequestClick = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			AuthenticateHandler.SendRequestDecompteChargeEmail(getActivity());

		}
	};

	public final static RentHomeFragment newInstance()
	{
		RentHomeFragment fragment = new RentHomeFragment();
		return fragment;
	}

	/**
	 * The cast throws ClassCastException at attach time if the host does not implement
	 * OnClickButtonsRentHomeListener.
	 */
	@Override
	public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        callback = (RentHomeFragment.OnClickButtonsRentHomeListener) activity;

    }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Takes over the shared back button of the host: it pops the fragment back stack when
		// there are entries, otherwise it finishes the activity.
		BaseActivity parentBaseActivity = (BaseActivity) getActivity();
		parentBaseActivity.showBackBtn();
		parentBaseActivity.backBtn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				FragmentManager fm = getFragmentManager();
				if (fm.getBackStackEntryCount() > 0) {
					fm.popBackStack();
				} else {
					getActivity().finish();
				}
			}
		});

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{

		// Inflate the layout for this fragment
		root = inflater.inflate(R.layout.fragment_rent_home, container, false);

		// onCreateView can run again on the same instance when the view is rebuilt, so the flag
		// must be cleared before it is recomputed.
		haveAmountSls = false; // reset
		if(AppConf.getInstance().getMaturityNotice() != null)
		{
			for (Wording wording : AppConf.getInstance().getMaturityNotice().getWordings())
			{
				// The loop does not stop at the first match, so if several wordings match, the
				// last one's amount wins; an amount that prints as 12.5 becomes "12,5 €".
				if (wording.getName().equals("S. L. S."))
				{
					haveAmountSls = true;
					amount = String.valueOf(wording.getAmount());
					amount = amount + " €";
					amount = amount.replace(".", ",");
				}
			}
		}

		AppConf.getInstance().setScreen("/rents/home", "RentHome", getActivity().getApplicationContext());

		initComponents();

		return root;
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onResume()
	{
		((RentActivity) getActivity()).titleActionBar.setText(R.string.rent_app_name);

		super.onResume();
	}


	private void initComponents()
	{
		TableLayout tlHome = (TableLayout) root.findViewById(R.id.rent_home_table);

		TableRow rowBalance = (TableRow) root.findViewById(R.id.rent_home_row_balance);
		TableRow rowLastMaturityNotice = (TableRow) root.findViewById(R.id.rent_home_row_last_maturity_notice);
		TableRow rowWaterConsumption = (TableRow) root.findViewById(R.id.rent_home_row_water_consumption);
		TableRow rowAmountSlsMonthly = (TableRow) root.findViewById(R.id.rent_home_row_amount_sls_monthly);

		TableRow rowDwnQuittance = (TableRow) root.findViewById(R.id.rent_home_row_dwn_quittance);
		TableRow rowDecompte = (TableRow) root.findViewById(R.id.rent_home_row_decompte);

		MyTextView tvBalanceLabel = (MyTextView) root.findViewById(R.id.rent_home_balance_label);
		MyTextView tvBalance = (MyTextView) root.findViewById(R.id.rent_home_balance);
		MyTextView tvWaterConsumption = (MyTextView) root.findViewById(R.id.rent_home_water_consumption);
		MyTextView tvLabelWaterConsumption = (MyTextView) root.findViewById(R.id.rent_home_water_consumption_label);

		ImageView iconWaterConsumption = (ImageView) root.findViewById(R.id.icon_arrow_right);
		ImageView iconBalance = (ImageView) root.findViewById(R.id.icon_arrow_right10);

		MyButton buttonSend = (MyButton) root.findViewById(R.id.rent_home_charges_receive_by_mail);
		buttonSend.setOnClickListener(sendRequestClick);

		MyTextView tvAmountSlsMonthly = (MyTextView) root.findViewById(R.id.rent_home_amount_sls_monthly);

		Client client = AppConf.getInstance().getClient();
		WaterConsumption waterConsumption = AppConf.getInstance().getWaterConsumption();
		String value = "";

		// Three cases: no water data at all, or a map with neither key, hides the water display
		// and disables its row; otherwise the first hot and cold entries are summed.
		if(waterConsumption != null && waterConsumption.waterConsumptionMonths != null)
		{
			if(waterConsumption.waterConsumptionMonths.get("hot") != null || waterConsumption.waterConsumptionMonths.get("cold") != null)
			{
				WaterConsumptionMonth hotWaterConsumptionMonth = null;
				WaterConsumptionMonth coldWaterConsumptionMonth = null;
				value1 = 0F;
				value2 = 0F;

				// Only element 0 of each list is read; a missing or empty list adds 0 to the sum.
				if(waterConsumption.waterConsumptionMonths.get("hot") != null && waterConsumption.waterConsumptionMonths.get("hot").size() > 0)
				{
					hotWaterConsumptionMonth = waterConsumption.waterConsumptionMonths.get("hot").get(0);
				}
				if(waterConsumption.waterConsumptionMonths.get("cold") != null && waterConsumption.waterConsumptionMonths.get("cold").size() > 0)
				{
					coldWaterConsumptionMonth = waterConsumption.waterConsumptionMonths.get("cold").get(0);
				}

				if(hotWaterConsumptionMonth != null )
				{
					value1 = hotWaterConsumptionMonth.getAmount();
				}

				if(coldWaterConsumptionMonth != null )
				{
					value2 = coldWaterConsumptionMonth.getAmount();
				}

				// "0.##" keeps at most two decimals and drops trailing zeros: 12.5 + 3.25 gives
				// "15.75", and 10 + 2 gives "12". The "." is later replaced by "," when the text
				// is set.
				DecimalFormat f = new DecimalFormat("0.##");
				value = f.format((value1+value2));
				value = value + " €";

			}
			else
			{
				// Disabling the row keeps its click listener from firing even though the listener
				// is still attached below.
				tvWaterConsumption.setVisibility(View.INVISIBLE);
				tvLabelWaterConsumption.setVisibility(View.INVISIBLE);
				iconWaterConsumption.setVisibility(View.INVISIBLE);
				iconBalance.setVisibility(View.INVISIBLE);
				rowWaterConsumption.setEnabled(false);
				value = "";
			}
		}
		else
		{
			tvWaterConsumption.setVisibility(View.INVISIBLE);
			tvLabelWaterConsumption.setVisibility(View.INVISIBLE);
			iconBalance.setVisibility(View.INVISIBLE);
			rowWaterConsumption.setEnabled(false);
			value = "";
		}

		// The label shows the sign, so the amount can be shown without a minus; when client is
		// null, the balance and water texts keep their layout defaults.
		if(client != null)
		{
			if(client.getAccountBalance() > 0)
			{
				tvBalanceLabel.setText("Excédent de ");
			}
			else if(client.getAccountBalance() < 0)
			{
				tvBalanceLabel.setText("Solde à régler ");
			}
			else
			{
				tvBalanceLabel.setText("Solde");
			}

			// Example: a balance of -42.5 becomes "-42.5 €", then "42,5 €" under the label "Solde
			// à régler ".
			String clientAccountBalance = new DecimalFormat("0.##").format(client.getAccountBalance()) + " €";
			tvBalance.setText(clientAccountBalance.replace(".", ",").replace("-", ""));

			String str = "";
			str = value.replace(".",",");
			tvWaterConsumption.setText(str);

			// A zero balance replaces the formatted "0 €" with "À JOUR".
			if (client.getAccountBalance() == 0)
			{
				tvBalance.setText("À JOUR");
			}
		}

		// Adds a touch listener to every direct TableRow child; each row's first child must be a
		// MyTextView, or the cast throws on touch.
		for (int i = 0; i < tlHome.getChildCount(); i++)
		{
			View view = tlHome.getChildAt(i);
			if (view instanceof TableRow)
			{
				final TableRow row = (TableRow) view;
				row.setOnTouchListener(new View.OnTouchListener()
				{
					public boolean onTouch(View view, MotionEvent event)
					{
						if (event.getAction() == MotionEvent.ACTION_MOVE
								|| event.getAction() == MotionEvent.ACTION_DOWN // press
								|| event.getAction() == MotionEvent.ACTION_HOVER_ENTER
								|| event.getAction() == MotionEvent.ACTION_HOVER_MOVE)
						{
							((MyTextView) row.getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
						}
						else
						{
							((MyTextView) row.getChildAt(0)).setTextColor(Color.DKGRAY);
						}
						// Returning false leaves the event unconsumed, so the row's click listener
						// still receives the tap after the recolouring.
						return false;
					}
				});
			}
		}

		rowBalance.setOnClickListener(rowBalanceClick);
		rowLastMaturityNotice.setOnClickListener(rowLastMaturityNoticeClick);
		rowWaterConsumption.setOnClickListener(rowWaterConsumptionClick);
		rowAmountSlsMonthly.setOnClickListener(rowSurveySlsClick);
		rowDwnQuittance.setOnClickListener(rowDwnQuittanceClick);
		rowDecompte.setOnClickListener(rowDecompteClick);

		// Without an S.L.S. wording, the row is taken out of the table; otherwise it shows the
		// amount built in onCreateView.
		if(!haveAmountSls)
		{
			tlHome.removeView(rowAmountSlsMonthly);
			TableLayout.LayoutParams params = (TableLayout.LayoutParams) rowWaterConsumption.getLayoutParams();
			params.setMargins(((TableLayout.LayoutParams) rowWaterConsumption.getLayoutParams()).leftMargin, ((TableLayout.LayoutParams) rowWaterConsumption.getLayoutParams()).topMargin, ((TableLayout.LayoutParams) rowWaterConsumption.getLayoutParams()).rightMargin, ((TableLayout.LayoutParams) rowWaterConsumption.getLayoutParams()).rightMargin);
			rowWaterConsumption.setLayoutParams(params);

		}else
		{
			tvAmountSlsMonthly.setText(amount);
		}

		if(client != null && !client.getAskQuittance())
		{
			TableLayout.LayoutParams params = (TableLayout.LayoutParams) rowWaterConsumption.getLayoutParams();
			params.setMargins(((TableLayout.LayoutParams)rowWaterConsumption.getLayoutParams()).leftMargin, ((TableLayout.LayoutParams)rowWaterConsumption.getLayoutParams()).topMargin, ((TableLayout.LayoutParams)rowWaterConsumption.getLayoutParams()).rightMargin, ((TableLayout.LayoutParams)rowWaterConsumption.getLayoutParams()).rightMargin);
			rowWaterConsumption.setLayoutParams(params);

		}

		initViewPager();
	}

	/**
	 * When the article list is null, nothing here is wired and the pager stays as inflated. A
	 * non-empty list gets an adapter and an indicator, while an empty one has the pager and
	 * indicator removed from rent_container, if that container exists.
	 */
	private void initViewPager()
	{
		final ViewPager pager = (ViewPager) root.findViewById(R.id.rent_home_pager);
		IconPageIndicator indic = (IconPageIndicator) root.findViewById(R.id.rent_home_indicator);
		final ImageView imgLeft = (ImageView) root.findViewById(R.id.prevBtn);
		final ImageView imgRight = (ImageView) root.findViewById(R.id.nextBtn);

		final ArrayList listArticles = AppConf.getInstance().getAdvicesRent();

		if(listArticles != null)
		{
			imgLeft.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					// The left arrow stops at page 0; each arrow moves the pager by exactly one
					// page.
					int currentPage = pager.getCurrentItem();
					if (currentPage < 1)
						return;

					pager.setCurrentItem(currentPage - 1);
				}
			});

			imgRight.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					int currentPage = pager.getCurrentItem();
					if (currentPage >= (listArticles.size()))
						return;

					pager.setCurrentItem(currentPage + 1);
				}
			});

			// AppConf is queried again here, while the arrow listeners and the adapter use the
			// list fetched above.
			if (AppConf.getInstance().getAdvicesRent() != null && AppConf.getInstance().getAdvicesRent().size() > 0)
			{

				ArticlePagerAdapter articlePagerAdapter = new ArticlePagerAdapter(getChildFragmentManager(), listArticles);
				pager.setAdapter(articlePagerAdapter);
				indic.setViewPager(pager);
				articlePagerAdapter.startUpdate(pager);

			}
			else
			{
				RelativeLayout rentContainer = (RelativeLayout) root.findViewById(R.id.rent_container);
				if(rentContainer != null)
				{
					rentContainer.removeView(pager);
					rentContainer.removeView(indic);
				}
			}
		}

	}

	/**
	 * Must be implemented by the host activity; each method matches one row or action on the home
	 * table.
	 */
	public interface OnClickButtonsRentHomeListener
	{
		void OnClickButtonBalanceRentHome();
		void OnClickLastMaturityNoticeRentHome();
		void OnClickWaterConsumptionRentHome();
		void OnClickSurveySlsRentHome();
		void OnClickQuittanceHome();
		void OnClickDwnQuittanceHome();
		void OnClickDecompteHome();
	}

}
