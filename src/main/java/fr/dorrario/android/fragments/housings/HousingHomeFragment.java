/*
 * Builds the housing home screen from data held by the AppConf singleton: a housing summary, the
 * first planned work, a pager of housing advice articles and three menu rows. onAttach keeps the
 * host activity as an OnClickButtonsHousingHomeListener. onCreate shows the shared back button and
 * makes it pop the fragment back stack, or finish the activity when the stack is empty.
 * onCreateView inflates the layout, reports the screen and runs initComponents, which fills or
 * removes views depending on which AppConf values are present; taps on the work block and menu
 * rows go to the callback.
 */
package fr.dorrario.android.fragments.housings;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.HousingActivity;
import fr.dorrario.android.adapters.ArticlePagerAdapter;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.Housing;
import fr.dorrario.android.models.Work;
import fr.dorrario.android.pagerindicator.IconPageIndicator;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.lang.WordUtils;

public class HousingHomeFragment extends Fragment {

    private View root;
    /**
     * Assigned in onAttach; the host activity must implement OnClickButtonsHousingHomeListener, or
     * the cast there throws ClassCastException.
     */
    private OnClickButtonsHousingHomeListener callback;

    public static final HousingHomeFragment newInstance() {
        HousingHomeFragment f = new HousingHomeFragment();
        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callback = (OnClickButtonsHousingHomeListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, so the host must be a BaseActivity whose backBtn already exists.
        // setOnClickListener replaces whatever listener the button had before.
        BaseActivity act = (BaseActivity) getActivity();
        act.showBackBtn();
        act.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getFragmentManager() is read at click time, so the fragment must still be
                // attached when the back button is pressed.
                FragmentManager fm = getFragmentManager();
                if(fm.getBackStackEntryCount() > 0){
                    fm.popBackStack();
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.root = inflater.inflate(R.layout.fragment_housing_home,
                container, false);
        AppConf.getInstance().setScreen("/housing/home", "HousingHome", this.getActivity().getApplicationContext());
        this.initComponents();
        return this.root;
    }

    @Override
    public void onResume() {
        ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_app_name);
        // The title is set again on every resume, so it is restored when this fragment returns to
        // the foreground after another screen changed it.
        super.onResume();
    }

    private void initComponents() {
        LinearLayout streetInfos = (LinearLayout) this.root.findViewById(R.id.housing_home_housing_block_one);
        LinearLayout housingInfos = (LinearLayout) this.root.findViewById(R.id.housing_home_housing_block_two);
        MyTextView street = (MyTextView) this.root.findViewById(R.id.housing_home_housing_street);
        MyTextView building = (MyTextView) this.root.findViewById(R.id.housing_home_housing_building);
        MyTextView city = (MyTextView) this.root.findViewById(R.id.housing_home_housing_city);
        MyTextView livingArea = (MyTextView) this.root.findViewById(R.id.housing_home_housing_living_area);
        MyTextView heatingMode = (MyTextView) this.root.findViewById(R.id.housing_home_housing_heating_mode);
        MyTextView others = (MyTextView) this.root.findViewById(R.id.housing_home_housing_options);
        MyTextView energy = (MyTextView) this.root.findViewById(R.id.housing_home_housing_energetic_class);

        // When AppConf holds no housing, the whole summary and work section is skipped, and those
        // views keep the contents defined in the layout.
        Housing h = AppConf.getInstance().getHousing();
        if (h != null) {
            // The street is lowercased before capitalizeFully, so "12 RUE DES LILAS" becomes "12
            // Rue Des Lilas".
            street.setText(WordUtils.capitalizeFully(h.getStreet().toLowerCase()));

            // The floor string must parse as an int, or Integer.parseInt throws
            // NumberFormatException. A negative value adds no floor text.
            int averageIndex = Integer.parseInt(h.getFloor());
            String builtString = "";
            String buildingStr = "";
            // Examples: building "B" with floor "3" gives "Bâtiment B - Étage 3"; no building with
            // floor "0" gives "Étage 0"; no building with floor "-1" leaves the string empty, so
            // the line is removed.
            if (h.getBuilding() != null && !h.getBuilding().isEmpty()) {
                buildingStr = "Bâtiment " + h.getBuilding();
            }
            if (averageIndex >= 0) {
                if (buildingStr.length() > 0) {
                    buildingStr += " - Étage " + h.getFloor();
                }
                else {
                    buildingStr = "Étage " + h.getFloor();
                }
            }
            if (buildingStr.length() > 0) {
                building.setText(buildingStr);
            }
            else {
                // removeView takes the line out of its block, so no blank row remains.
                streetInfos.removeView(building);
            }

            city.setText(h.getPostalCode() + " " + WordUtils.capitalizeFully(h.getCity()));
            // The int cast drops any fractional part, so an area of 72.8 is shown as "72m2".
            int area = (int) h.getLivingArea();
            livingArea.setText(h.getType() + " - " + area + "m2");
            String str = WordUtils.capitalizeFully(h.getHeatingMode());
            heatingMode.setText(str);
            // Options are joined with "/": garage and garden give "Garage/Jardin", one of them
            // gives that word alone, and neither removes the options line.
            if (h.getHaveGarage()) {
                if (builtString.length() > 0) {
                    builtString += "/";
                }
                builtString += "Garage";
            }

            if (h.getHaveGarden()) {
                if (builtString.length() > 0) {
                    builtString += "/";
                }
                builtString += "Jardin";
            }

            if (builtString.length() > 0) {
                others.setText(builtString);
            }
            else {
                housingInfos.removeView(others);
            }

            // With no energy class, the view keeps its layout text.
            if (h.getEnergyClass() != null) {
                energy.setText("Classe énergétique " + h.getEnergyClass());
            }

            LinearLayout workListLayout = (LinearLayout) this.root.findViewById(R.id.housing_home_work_container);
            // A null or empty works list takes the else branch below. Otherwise only the first
            // entry of the list is shown.
            if (AppConf.getInstance().getWorks() != null && AppConf.getInstance().getWorks().size() > 0) {
                MyTextView workTxt = (MyTextView) this.root.findViewById(R.id.housing_home_work);
                Work w = (Work) AppConf.getInstance().getWorks().get(0);
                // The end date is formatted with this pattern and parsed back by
                // Timestamp.valueOf, giving a millisecond time to compare with the current clock.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSSSS", Locale.FRANCE);
                Timestamp dateEnd = Timestamp.valueOf(dateFormat.format(w.getDateEnd()));
                Long current = System.currentTimeMillis();
                // Once the work has ended, the work block is replaced by the same empty-state text
                // used when there are no works. Upcoming and current works are shown.
                if (dateEnd.getTime() < current) {
                    // The container is emptied, and a placeholder text view is built in code in
                    // its place. Its 20dp margins and 40dp minimum height are converted to pixels
                    // with the display density, so at density 2.0 each margin is 40px. Its size of
                    // 14 is read in sp.
                    workListLayout.removeAllViews();
                    MyTextView nullWork = new MyTextView(getActivity());
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearParams.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
                    linearParams.leftMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
                    linearParams.rightMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
                    nullWork.setLayoutParams(linearParams);
                    nullWork.setMinHeight((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                    nullWork.setText(R.string.housing_home_work_empty);
                    nullWork.setTextSize(14);
                    workListLayout.addView(nullWork);
                }
                else {
                    // The start date is shown as dd/MM/yyyy, which pads day and month to two
                    // digits.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    workTxt.setText(getString(R.string.housing_home_work) + " " + sdf.format(w.getDateStart()));
                    LinearLayout workRow = (LinearLayout) this.root.findViewById(R.id.housing_home_work_block_row);
                    // The work text is looked up by id on every event. The listener returns false,
                    // so the click listener wired later on the same row still runs.
                    workRow.setOnTouchListener(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE
                                    || motionEvent.getAction() == MotionEvent.ACTION_DOWN
                                    || motionEvent.getAction() == MotionEvent.ACTION_HOVER_ENTER
                                    || motionEvent.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
                                ((MyTextView) root.findViewById(R.id.housing_home_work)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
                            }
                            else {
                                ((MyTextView) root.findViewById(R.id.housing_home_work)).setTextColor(Color.DKGRAY);
                            }
                            return false;
                        }
                    });
                }
            }
            else {
                // The same placeholder as the ended-work branch, used when AppConf has no works or
                // an empty list.
                workListLayout.removeAllViews();
                MyTextView nullWork = new MyTextView(getActivity());
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearParams.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
                linearParams.leftMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
                linearParams.rightMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
                nullWork.setLayoutParams(linearParams);
                nullWork.setMinHeight((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                nullWork.setText(R.string.housing_home_work_empty);
                nullWork.setTextSize(14);
                workListLayout.addView(nullWork);
            }
        }

        // pager and articles are final because the arrow listeners below capture them.
        final ViewPager pager = (ViewPager) this.root.findViewById(R.id.housing_home_pager);
        ImageView previous = (ImageView) this.root.findViewById(R.id.prevBtn);
        ImageView next = (ImageView) this.root.findViewById(R.id.nextBtn);
        IconPageIndicator pagerIndicator = (IconPageIndicator) this.root.findViewById(R.id.housing_home_indicator);
        final ArrayList articles = AppConf.getInstance().getAdvicesHousing();
        // Without articles, the pager and its indicator are removed from the container, but the
        // arrow buttons below still get their listeners.
        if (AppConf.getInstance().getAdvicesHousing() != null && AppConf.getInstance().getAdvicesHousing().size() > 0) {
            // The child fragment manager is used because the adapter's pages are fragments nested
            // inside this one.
            pager.setAdapter(new ArticlePagerAdapter(getChildFragmentManager(), articles));
            pagerIndicator.setViewPager(pager);
        }
        else {
            LinearLayout containerPager = (LinearLayout)this.root.findViewById(R.id.housing_home_container);
            containerPager.removeView(pager);
            containerPager.removeView(pagerIndicator);
        }
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pager goes back one page only from index 1 or higher, so page 0 stays put.
                int current = pager.getCurrentItem();
                if (current >= 1) {
                    pager.setCurrentItem(current - 1);
                }
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int current = pager.getCurrentItem();
                // The pager advances while the index is below articles.size(), and does nothing
                // when articles is null. ViewPager clamps a requested index past the last page to
                // the last page.
                if (articles != null && current < articles.size()) {
                    pager.setCurrentItem(current + 1);
                }
            }
        });

        // The work row is looked up again here. The null check below skips wiring its click if the
        // row is not in the current view tree.
        LinearLayout workListClick = (LinearLayout) this.root.findViewById(R.id.housing_home_work_block_row);

        TableLayout table = (TableLayout) this.root.findViewById(R.id.housing_home_table);
        TableRow insurance = (TableRow) this.root.findViewById(R.id.housing_home_row_insurance);
        TableRow multiservices = (TableRow) this.root.findViewById(R.id.housing_home_row_multiservices);
        TableRow security = (TableRow) this.root.findViewById(R.id.housing_home_row_security);

        if (workListClick != null) {
            workListClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.OnClickWorkHousingHome();
                }
            });
        }

        insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.OnClickInsuranceHousingHome();
            }
        });
        // The row's first child must be a MyTextView. Down, move and hover events highlight it,
        // other actions reset it to black, and returning false keeps the click listener working.
        insurance.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE
                        || motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        || motionEvent.getAction() == MotionEvent.ACTION_HOVER_ENTER
                        || motionEvent.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
                    ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
                }
                else {
                    ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(Color.BLACK);
                }
                return false;
            }
        });

        multiservices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.OnClickMultiserviceHousingHome();
            }
        });

        // Resets to black after a touch, like the insurance row.
        multiservices.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE
                        || motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        || motionEvent.getAction() == MotionEvent.ACTION_HOVER_ENTER
                        || motionEvent.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
                    ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
                }
                else {
                    ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(Color.BLACK);
                }
                return false;
            }
        });

        security.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.OnClickSecurityHousingHome();
            }
        });

        // Unlike the other two menu rows, this one resets to dark gray after a touch.
        security.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE
                        || motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        || motionEvent.getAction() == MotionEvent.ACTION_HOVER_ENTER
                        || motionEvent.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
                    ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
                }
                else {
                    ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(Color.DKGRAY);
                }
                return false;
            }
        });
    }

    /**
     * Hooks implemented by the host activity for the work block and the menu rows; each takes no
     * arguments, so the activity decides which screen to open.
     */
    public interface OnClickButtonsHousingHomeListener {
        public void OnClickWorkHousingHome();
        public void OnClickProblemHousingHome();
        public void OnClickInsuranceHousingHome();
        void OnClickMultiserviceHousingHome();
        void OnClickSecurityHousingHome();
    }

}
