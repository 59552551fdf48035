/*
 * Lists announcements from AppConf as clickable table rows, optionally filtered by a typology and
 * a price-bracket label passed through newInstance. initComponents builds the list, clears the
 * table and inflates one row per announcement titled with city, type and typology. Clicking a row
 * hands its announcement to the host activity through OnClickButtonOwnerConsultListener, which
 * onAttach takes from the activity. When nothing matches, the table is replaced by a red message.
 * onResume requires the host to be an OwnerActivity and resets its title.
 */
package fr.dorrario.android.fragments.owners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.OwnerActivity;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.Announcement;

import java.util.ArrayList;

public class OwnerConsultFragment extends Fragment {
	
	private static final String OWNER_CONSULT_TYPOLOGY_KEY = "owner_consult_typology_key";
	private static final String OWNER_CONSULT_PRICE_KEY = "owner_consult_price_key";
	
	private OnClickButtonOwnerConsultListener callback;
	
	/**
	 * Both are null when not given, and the filter applies only when both are set.
	 */
	private String typology;
	private String price;
	
	private View root;
	
	public static final OwnerConsultFragment newInstance(String typology, String price) {
		OwnerConsultFragment f = new OwnerConsultFragment();
		
		Bundle bundle = new Bundle();
		bundle.putString(OWNER_CONSULT_TYPOLOGY_KEY, typology);
		bundle.putString(OWNER_CONSULT_PRICE_KEY, price);
		
		f.setArguments(bundle);

		return f;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// Throws ClassCastException if the activity does not implement
		// OnClickButtonOwnerConsultListener.
		callback = (OnClickButtonOwnerConsultListener) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (getArguments() != null) {
			typology = getArguments().getString(OwnerConsultFragment.OWNER_CONSULT_TYPOLOGY_KEY);
			price = getArguments().getString(OwnerConsultFragment.OWNER_CONSULT_PRICE_KEY);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		root =  inflater.inflate(R.layout.fragment_owner_consult, container, false);
		AppConf.getInstance().setScreen("/owners/consult", "OwnerConsult", getActivity().getApplicationContext());
		
		initComponents();
		
		return root;
	}

	@Override
	public void onResume() {
		((OwnerActivity)getActivity()).titleActionBar.setText(R.string.owner_app_name);
		
		super.onResume();
	}

	private void initComponents() {
		TableLayout table = (TableLayout)this.root.findViewById(R.id.owner_consult_table);
		ArrayList<Announcement> announcements = new ArrayList<Announcement>();
		
		// If either filter value is missing, every AppConf announcement is listed unfiltered.
		if (typology == null || price == null) {
			announcements = AppConf.getInstance().getAnnouncements();
		} else {
			for (int i = 0; i < AppConf.getInstance().getAnnouncements().size(); i++) {
				Announcement announcement = (Announcement) AppConf.getInstance().getAnnouncements().get(i); 
					
				// Typology must match exactly, and the price label must then equal one of five
				// bracket labels. Each bracket checks its lower bound inclusive and its upper
				// bound exclusive against AppConf thresholds. For example, "80 000 - 120 000 €"
				// keeps a price equal to ANNOUNCEMENT_LESS_THAN_80000 but not one equal to
				// ANNOUNCEMENT_LESS_THAN_120000. Any other label adds nothing, which leads to the
				// empty message.
				if (announcement.getTypology().equals(typology)) {
					if (price.equals("Moins de 80 000 €")) {
						if (announcement.getPrice() < AppConf.ANNOUNCEMENT_LESS_THAN_80000) {
							announcements.add(announcement);
						}
					} else if (price.equals("80 000 - 120 000 €")) {
						if (announcement.getPrice() >= AppConf.ANNOUNCEMENT_LESS_THAN_80000 && announcement.getPrice() < AppConf.ANNOUNCEMENT_LESS_THAN_120000) {
							announcements.add(announcement);
						}
					} else if (price.equals("120 000 - 150 000 €")) {
						if (announcement.getPrice() >= AppConf.ANNOUNCEMENT_LESS_THAN_120000 && announcement.getPrice() < AppConf.ANNOUNCEMENT_LESS_THAN_150000) {
							announcements.add(announcement);
						}
					} else if (price.equals("150 000 - 180 000 €")) {
						if (announcement.getPrice() >= AppConf.ANNOUNCEMENT_LESS_THAN_150000  && announcement.getPrice() < AppConf.ANNOUNCEMENT_MORE_OR_LESS_THAN_180000) {
							announcements.add(announcement);
						}
					} else if (price.equals("Plus de 180 000 €")) {
						if (announcement.getPrice() >= AppConf.ANNOUNCEMENT_MORE_OR_LESS_THAN_180000) {
							announcements.add(announcement);
						}
					} 
						
				}
			}
		}
		
		// Clears any rows the layout was inflated with before the matching rows are added.
		table.removeAllViews();
		if (announcements.size() > 0) {
			for (int i = 0; i < announcements.size(); i++) {
				// Inflated with the table as parent but not attached, so the row gets
				// TableLayout.LayoutParams, which the first-row margin code below casts to; it is
				// added explicitly afterwards.
				TableRow row = (TableRow)getActivity().getLayoutInflater().inflate(R.layout.template_row_consult_announcement, table, false);
			
				if (row != null) {
					// The final copies let the anonymous listeners capture this row's own
					// announcement and title.
					final Announcement ad = announcements.get(i);
					final MyTextView rowTitle = (MyTextView)row.findViewById(R.id.owner_consult_row_title);
					rowTitle.setText(ad.getCity() + " - " + ad.getType() + " " + ad.getTypology());
				
					row.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							callback.OnClickOwnerConsult(ad);
						}
					});

					row.setOnTouchListener(new View.OnTouchListener() {
						
						@Override
						public boolean onTouch (View v, MotionEvent event) {
							// Blue while pressed, moved or hovered, dark gray otherwise; returning
							// false keeps the row's click listener working.
							if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == event.ACTION_DOWN || event.getAction() == event.ACTION_HOVER_ENTER || event.getAction() == event.ACTION_HOVER_MOVE) {
								rowTitle.setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
							} else {
								rowTitle.setTextColor(Color.DKGRAY);
							}

							return false;
						}
					});
					
					// For the first row only, the top margin is set equal to the bottom margin and
					// the left and right margins are kept.
					if (i == 0) {
						TableLayout.LayoutParams params = (TableLayout.LayoutParams) row.getLayoutParams();
						params.setMargins(params.leftMargin, params.bottomMargin, params.rightMargin, params.bottomMargin);
						row.setLayoutParams(params);
					}
					
					table.addView(row);
				}
			}
		} else {
			// Empty result: the table is removed from its container, and a message view is added
			// in its place.
			LinearLayout wrapper = (LinearLayout)this.root.findViewById(R.id.owner_consult_container);
			wrapper.removeView(table);
			
			MyTextView info = new MyTextView(getActivity());
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Converts 20 dp to pixels for the left, top and right margins, with no bottom margin;
			// at a display density of 2.0 this gives 40 px each.
			params.setMargins((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()), 0);
			
			info.setLayoutParams(params);
			info.setText(R.string.owner_consult_empty);
			info.setTextColor(getResources().getColor(R.color.red));
			info.setTtfName("ubuntu_bold.ttf");
			info.setTextSize(15);
			
			wrapper.addView(info);
		}
	}
	
	   /**
	    * Implemented by the host activity to receive the announcement of the clicked row.
	    */
	   public interface OnClickButtonOwnerConsultListener {
	    	public void OnClickOwnerConsult(Announcement a);
	    }
}
