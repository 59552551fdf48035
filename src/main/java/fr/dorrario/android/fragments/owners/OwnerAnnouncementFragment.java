/*
 * Shows one announcement that is passed in as a serialized argument. newInstance stores it in the
 * arguments, onCreate reads it back into ad, and onCreateView inflates the layout, reports the
 * screen to AppConf and calls initComponents to fill the views. initComponents writes the texts,
 * drops the location row when there are no coordinates, wires the phone, location and interest
 * rows, and sets up the picture pager. A tap on the interest row hands the announcement to the
 * host activity through OnClickButtonOwnerAnnouncementListener, which onAttach takes from the
 * activity, while onResume adjusts the OwnerActivity action bar and header.
 */
package fr.dorrario.android.fragments.owners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.OwnerActivity;
import fr.dorrario.android.adapters.AnnouncementAdapter;
import fr.dorrario.android.components.CallBuilder;
import fr.dorrario.android.components.LocateBuilder;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.PhoneButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.Announcement;
import fr.dorrario.android.pagerindicator.IconPageIndicator;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.apache.commons.lang.WordUtils;

public class OwnerAnnouncementFragment extends Fragment {

	private static final String OWNER_ANNOUNCEMENT_KEY = "owner_announcement_key";
	
	/**
	 * Host activity cast in onAttach, and called when the interest row is clicked.
	 */
	private OnClickButtonOwnerAnnouncementListener callback;
	
	private View root;
	private Announcement ad;
	
	/**
	 * Used by the interest row, and the casts assume the touched view is a TableRow whose first
	 * child is a MyTextView. That text turns blue while the row is pressed, moved or hovered, and
	 * dark gray on any other action such as up or cancel.
	 */
	private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch (View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == event.ACTION_DOWN || event.getAction() == event.ACTION_HOVER_ENTER || event.getAction() == event.ACTION_HOVER_MOVE) {
				((MyTextView)((TableRow)v).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
			} else {
				((MyTextView)((TableRow)v).getChildAt(0)).setTextColor(Color.DKGRAY);
			}

			// Returning false leaves the event unconsumed, so the row's click listener still fires
			// after the color change.
			return false;
		}
	};
	
	/**
	 * Stores the announcement in the arguments bundle so it comes back when the fragment is
	 * re-created, and this requires Announcement to be Serializable.
	 */
	public static final OwnerAnnouncementFragment newInstance(Announcement ad) {
		OwnerAnnouncementFragment f = new OwnerAnnouncementFragment();
		
		Bundle bundle = new Bundle();
		bundle.putSerializable(OWNER_ANNOUNCEMENT_KEY, ad);
		
		f.setArguments(bundle);

		return f;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// Throws ClassCastException if the activity does not implement
		// OnClickButtonOwnerAnnouncementListener.
		callback = (OnClickButtonOwnerAnnouncementListener) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Without arguments ad stays null, and initComponents then leaves every view as inflated.
		if (getArguments() != null) {
			ad = (Announcement)getArguments().getSerializable(OwnerAnnouncementFragment.OWNER_ANNOUNCEMENT_KEY);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		root = inflater.inflate(R.layout.fragment_owner_announcement, container, false);
		AppConf.getInstance().setScreen("/owners/annoucement", "OwnerAnnoucement", getActivity().getApplicationContext());

		initComponents();
		
		return root;
	}

	/**
	 * Requires the host to be an OwnerActivity: each resume sets its title, swaps the header image
	 * and hides its logo.
	 */
	@Override
	public void onResume() {
		((OwnerActivity)getActivity()).titleActionBar.setText(R.string.owner_home_announcement);
		((OwnerActivity)getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
		((OwnerActivity)getActivity()).logoDorraRioImage.setVisibility(View.INVISIBLE);
		
		super.onResume();
	}

	@SuppressLint("DefaultLocale") private void initComponents() {
		// Fill texts
		if (ad != null) {
			MyTextView title = (MyTextView)this.root.findViewById(R.id.owner_announcement_title);
			MyTextView appear = (MyTextView)this.root.findViewById(R.id.owner_announcement_appear);
			MyTextView typology = (MyTextView)this.root.findViewById(R.id.owner_announcement_typology);
			MyTextView area = (MyTextView)this.root.findViewById(R.id.owner_announcement_area);
			LinearLayout locate = (LinearLayout)this.root.findViewById(R.id.owner_announcement_locate);
			MyTextView price = (MyTextView)this.root.findViewById(R.id.owner_announcement_price);
			MyTextView labelPriceCharge = (MyTextView)this.root.findViewById(R.id.owner_announcement_monthly_charges_label);
			MyTextView priceCharge = (MyTextView)this.root.findViewById(R.id.owner_announcement_monthly_charges);
			MyTextView class_energetic = (MyTextView)this.root.findViewById(R.id.owner_announcement_energetic_class);
			MyTextView description = (MyTextView)this.root.findViewById(R.id.owner_announcement_description);
			PhoneButton button = (PhoneButton)this.root.findViewById(R.id.owner_announcement_phone);
			TableRow interesting = (TableRow)this.root.findViewById(R.id.owner_announcement_interesting);
			ViewPager pager = (ViewPager)this.root.findViewById(R.id.owner_announcement_view_pager);
			IconPageIndicator pagerIndicator = (IconPageIndicator)this.root.findViewById(R.id.owner_announcement_indicator);
			
			// Type and city are upper-cased in the French locale, so type "maison", typology "T3"
			// and city "metz" give "MAISON T3 À METZ".
			title.setText(ad.getType().toUpperCase(Locale.FRANCE) + " " + ad.getTypology()+ " À " + ad.getCity().toUpperCase(Locale.FRANCE));
			
			SimpleDateFormat formater = new SimpleDateFormat("dd MMMM yyyy", Locale.FRANCE);
			appear.setText(formater.format(ad.getPublicationDate()));
			typology.setText(ad.getTypology());
			// capitalizeFully lower-cases and then capitalizes each word, so type "MAISON" with
			// surface 80 gives "Maison de 80 m2".
			area.setText(WordUtils.capitalizeFully(ad.getType()) + " de " + ad.getSurface() + " m2");
			// The description is parsed as HTML, so its tags become styling instead of showing as
			// text.
			description.setText(Html.fromHtml(ad.getDescription()));
			
			// The French currency format writes cents after a comma, so the text before the first
			// comma plus " €" drops them: 125000 formats as "125 000,00 €" and is shown as "125
			// 000 €".
			NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.FRANCE);
			String price_str = nf.format(ad.getPrice());
			if (price_str.contains(",")) {
				price_str = price_str.split(",")[0] + " €";
			}
			price.setText(price_str);
			
			String labelPrice_str = "Charges " +  ad.getInfoCharge().toLowerCase(Locale.FRANCE) + " :";
		
			// Same formatter and truncation as the price, applied to the monthly charges.
			String priceCharge_str = nf.format(ad.getPriceCharge());
			if (priceCharge_str.contains(",")) {
				priceCharge_str = priceCharge_str.split(",")[0] + " €";
			} 
			
			labelPriceCharge.setText(labelPrice_str);
			priceCharge.setText(priceCharge_str);
			// An energy value of "0" leaves the field empty instead of showing "0 g/km".
			class_energetic.setText(!ad.getEnergy().equals("0") ? ad.getEnergy() + " g/km" : "");
	 		
			LinearLayout first = (LinearLayout)this.root.findViewById(R.id.owner_announcement_first_block);
			
			// Coordinates that are null, empty or "0" remove the location row from the first
			// block, so the row only shows when there is something to locate.
			if (ad.getGps() != null && !ad.getGps().isEmpty() && !ad.getGps().equals("0")) {
				locate.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if (ad.getGps() != null && !ad.getGps().isEmpty()) {
			                new LocateBuilder(getActivity(), ad.getGps()).show();
						} else {
							Toast.makeText(getActivity(), "Il n'y a pas de donnée de localisation", Toast.LENGTH_SHORT).show();
						}
					}
				});
			} else {
				first.removeView(locate);
			}
			
			button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Without a number the tap does nothing; otherwise spaces are stripped before
					// dialing, so "01 23 45" is passed as "012345".
					if (ad.getPhoneNumber() != null) {
						String phoneNumber = ad.getPhoneNumber().replace(" ", "");
						
						new CallBuilder(getActivity(), phoneNumber).show();
					}
				}
			});
			
			interesting.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Passes the same announcement this fragment shows to the host activity.
					callback.OnClickInsterestingAnnouncementOwnerAnnouncement(ad);
				}
			});

			interesting.setOnTouchListener(onTouchListener);
			
			// Fill image if one
			if (ad.getPictures().size() > 0) {
				ImageLoaderConfiguration config = new ImageLoaderConfiguration
					    .Builder(getActivity())
					    .build();
				// Configures the shared ImageLoader singleton with this activity before the pager
				// adapter is set; OwnerAnnouncementViewPagerFragment displays its picture through
				// that same singleton.
				ImageLoader.getInstance().init(config);
				
				AnnouncementAdapter adapter = new AnnouncementAdapter(getChildFragmentManager(), ad.getPictures());
				pager.setAdapter(adapter);
				pagerIndicator.setViewPager(pager);
			}
		}
	}
	
	/**
	 * Implemented by the host activity to receive the announcement when the interest row is
	 * clicked.
	 */
	public interface OnClickButtonOwnerAnnouncementListener {
    	public void OnClickInsterestingAnnouncementOwnerAnnouncement(Announcement a);
    }
}
