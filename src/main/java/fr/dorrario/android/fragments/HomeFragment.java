/*
 * Builds the home screen and, at set anniversaries of the housing entry date, may swap in a
 * one-time celebration screen. When a housing is set, onCreateView counts whole years since the
 * entry date and checks whether today falls within 30 days after the latest anniversary. At 1, 3,
 * 5 or 10 years it shows BirthdayFragment, using two preference files that remember the year and
 * whether it was seen. It then sets up a news pager with previous and next buttons, and a grid of
 * four options whose first carries the account balance. A grid tap reaches the host activity as a
 * code from 1 to 4, through either the touch listener (by title) or clickOnItem (by index).
 */
package fr.dorrario.android.fragments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import fr.dorrario.android.R;
import fr.dorrario.android.adapters.ArticlePagerAdapter;
import fr.dorrario.android.adapters.HomeOptionsAdapter;
import fr.dorrario.android.classes.Article;
import fr.dorrario.android.classes.Option;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.Client;
import fr.dorrario.android.pagerindicator.IconPageIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Fragment de la page d'accueil
 */
public class HomeFragment extends Fragment implements HomeOptionsAdapter.HomeOptionsAdapterCallback {

	/** Evenement lors du click sur une des options */
	public interface OnItemClickHomeListener {
		/**
		 * Both dispatch paths in this class use the same codes: 1 rent and charges, 2 housing, 3
		 * contacts, 4 procedures.
		 */
		void OnItemClickHome(int which);
	}

	/** Adaptateur de la page d'accueil */
	private HomeOptionsAdapter adapter;
	
	/** Evenement lors du click sur une des options */
	private OnItemClickHomeListener callback;
	
	/** Contenu de la page */
	private View root;

	/** options de la page d'accueil */
	private ArrayList<Option> options;
	
	public static final HomeFragment newInstance() {
		return new HomeFragment();
	}
	/* CYCLE DE VIE */

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement OnItemClickHomeListener, or this cast throws
		// ClassCastException when the fragment is attached.
		callback = (OnItemClickHomeListener) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Without a housing the whole anniversary check is skipped, but the home view is still
		// built below.
		if(AppConf.getInstance().getHousing() != null){
		// Préférences pour mémoriser si il faut laisser l'utilisateur voir une
		// seule fois la fete d'anniversaire X an dans un foyer
		SharedPreferences mPrefsBirthdayView = getActivity()
				.getSharedPreferences(
						"birthday_view_key",
						0);
		// Each file holds a single key; mode 0 is Context.MODE_PRIVATE.
		SharedPreferences mPrefsBirthdayYear = getActivity()
				.getSharedPreferences(
						"birthday_year_key",
						0);
		SharedPreferences.Editor mEditorBirthdayView = mPrefsBirthdayView.edit();
		SharedPreferences.Editor mEditorBirthdayYear = mPrefsBirthdayYear.edit();


		// On calcule si l'utilisateur a un anniversaire
		Calendar cal2 = Calendar.getInstance();
		Calendar cal = Calendar.getInstance();
		Date dateEntry;
		Date currentDate = cal.getTime();
		cal2.setTime(AppConf.getInstance().getHousing().getDateEntry());
		// Age is counted in calendar years here, and one less below until this year's
		// anniversary has come: an entry in year Y gives 5 from its anniversary in year Y+5.
		Integer age = cal.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
		// Moves the entry date to its latest anniversary not after today. The window runs from that
		// moment (exclusive) to 30 days later (exclusive).
		cal2.set(Calendar.YEAR, cal.get(Calendar.YEAR));
		// Example: if this year's anniversary is still three days away, cal2 moves back to last
		// year's and age drops by one, so the 30-day window is long past and isBirthday stays
		// false.
		if (cal2.getTime().after(currentDate)) {
			cal2.add(Calendar.YEAR, -1);
			age--;
		}
		dateEntry = cal2.getTime();
		cal2.add(Calendar.DATE, 30);
		Date dateEntryPlus30 = cal2.getTime();
		// Both bounds are strict, so only the instants strictly between the anniversary and 30
		// days after it count.
		boolean isBirthday = currentDate.after(dateEntry)
				&& currentDate.before(dateEntryPlus30);

		// Si l'anniversity n'est plus la meme ( tous les ans) alors
		// On reset l'affichage
		if (mPrefsBirthdayYear.getInt("birthday_year", 0) != age) {
			// A changed age, seen once a year, clears the seen flag so the next milestone can be
			// shown; apply writes to disk asynchronously.
			mEditorBirthdayView.putBoolean("birthday_view", false).apply();
			mEditorBirthdayYear.putInt("birthday_year", age).apply();
		}
		// The seen flag is read here but never set to true in this class.
		if(isBirthday && (!mPrefsBirthdayView.getBoolean("birthday_view", false) && (age == 1 || age == 3 || age == 5 || age == 10))){

			FragmentManager manager = getParentFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			BirthdayFragment birthdayFragment = BirthdayFragment.newInstance();
			// The replacement targets the parent's frame_container and is committed
			// asynchronously, while this method still inflates and returns the home view.
			transaction.replace(R.id.frame_container, birthdayFragment);
			transaction.commit();
		}
		}
		this.root = inflater.inflate(R.layout.activity_home, container, false);
		AppConf.getInstance().setScreen("/home", "Home", this.getActivity().getApplicationContext());
		this.initComponents();

		return this.root;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The adapter is created by initComponents during onCreateView, which runs before
		// onResume, so it is set here.
		adapter.ResetSelect();
	}

	/**
	 * Initialisation des composants
	 */
	private void initComponents() {

		final ViewPager pager = (ViewPager) this.root.findViewById(R.id.home_pager);
		IconPageIndicator circleIndicator = (IconPageIndicator) this.root.findViewById(R.id.home_pager_indicator);
        final ImageView prevButton = (ImageView) root.findViewById(R.id.prevBtn);
        final ImageView nextButton = (ImageView) root.findViewById(R.id.nextBtn);
        final ArrayList<Article> articles = AppConf.getInstance().getNews();

	    // With null or empty news, the pager and indicator are removed from the root, which must
	    // be a RelativeLayout for these casts.
	    if(articles != null && !articles.isEmpty()) {
            pager.setAdapter(new ArticlePagerAdapter(this.getChildFragmentManager(), articles));
            // Set the ViewPager into the ViewPagerIndicator
            circleIndicator.setViewPager(pager);
        }
        else{

            ((RelativeLayout)this.root).removeView(pager);
            ((RelativeLayout)this.root).removeView(circleIndicator);

        }
        prevButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	int i = pager.getCurrentItem();
                // Moves back only when the pager is not already on the first page.
                if(i >= 1 && articles != null) {
                    pager.setCurrentItem(i - 1);
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	int i = pager.getCurrentItem();
                // ViewPager clamps a requested item to its last page, so a step from the last
                // article stays there.
                if(articles != null && i < articles.size()) {
                    pager.setCurrentItem(i + 1);
                }
            }
        });

		// On affiche le solde
		String solde = "";
		if(AppConf.getInstance().getClient() != null) {
            // Picks the label from the sign of the balance; the final else is reached only when
            // none of the three comparisons holds.
            if (AppConf.getInstance().getClient().getAccountBalance() > 0) solde = "Excédent de ";
            else if (AppConf.getInstance().getClient().getAccountBalance() < 0)
                solde = "Solde à régler ";
            else if (AppConf.getInstance().getClient().getAccountBalance() == 0)
                solde = "Solde à jour ";
            else solde = "Solde";
            // Example: a balance of -12.5 becomes "-12,5" after the decimal point is swapped and
            // then "12,5", giving "Solde à régler \n12,5 EUROS"; a zero balance gets no amount
            // line.
            if (AppConf.getInstance().getClient().getAccountBalance() != 0)
                solde += "\n" + String.valueOf(AppConf.getInstance().getClient().getAccountBalance()).replace(".", ",").replace("-", "") + " EUROS";
        }
		
		// Order matters: clickOnItem maps indices 0 to 3 onto these entries, and the touch
		// listener matches these exact titles.
		this.options = new ArrayList<Option>();
		this.options.add(new Option("LOYER / CHARGES", R.drawable.home_euro, solde));
		this.options.add(new Option("LOGEMENT", R.drawable.home_house, null));
		this.options.add(new Option("DÉMARCHES", R.drawable.home_approach, null));
		this.options.add(new Option("CONTACTS", R.drawable.home_contact, null));
		this.adapter = new HomeOptionsAdapter(this.getActivity(), this.options);
		this.adapter.setCallback(this);
		
		GridView gvOptions = (GridView) this.root.findViewById(R.id.home_gridview);
		gvOptions.setAdapter(this.adapter);


		// Returning true consumes every touch, so the grid's own click handling never runs and a
		// tap is resolved on ACTION_UP here.
		gvOptions.setOnTouchListener(new View.OnTouchListener() {
			// Grid cell last seen under the finger, or -1 when none.
			int lastPosition=-1;
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				int action = event.getAction();
				float x = event.getX();
				float y = event.getY();

				int position = ((GridView)view).pointToPosition((int)x, (int)y);

				if (position != GridView.INVALID_POSITION &&
						(action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_HOVER_MOVE) &&
						action !=	MotionEvent.ACTION_OUTSIDE) {

						// Pressing or moving over a cell only records it; nothing is dispatched
						// until the finger lifts.
						lastPosition = position;
				} else if (action == MotionEvent.ACTION_UP && position != GridView.INVALID_POSITION) {

					Option option = options.get(position);

					// Titles map to the same codes as clickOnItem, so the procedures option sends
					// 4 and contacts sends 3.
					if(option.getTitle().equals("DÉMARCHES")){
                        callback.OnItemClickHome(4);
					}
					else if(option.getTitle().equals("LOYER / CHARGES")){
                        callback.OnItemClickHome(1);
					}
					else if(option.getTitle().equals("LOGEMENT")){
                        callback.OnItemClickHome(2);
					}
					else if(option.getTitle().equals("CONTACTS")){
                        callback.OnItemClickHome(3);
					}


				} else if (position == GridView.INVALID_POSITION && lastPosition != -1) {
					gvOptions.getChildAt(lastPosition);

					// Moving off every cell forgets the recorded cell.
					lastPosition = -1;
				}
				return true;
			}
		});
	}

	@Override
	public void clickOnItem(int which) {
		// Indices follow the order of the options list; the last two map to 4 and 3, not in index
		// order.
		switch (which) {
		case 0:
			// LOYER / CHARGES
			this.callback.OnItemClickHome(1);
			break;
		case 1:
			// LOGEMENT
			this.callback.OnItemClickHome(2);
			break;
		case 2:
			// DÉMARCHES
			this.callback.OnItemClickHome(4);
			break;
		case 3:
			// CONTACT
			this.callback.OnItemClickHome(3);
			break;
		default:
			break;
		}		
	}
}
