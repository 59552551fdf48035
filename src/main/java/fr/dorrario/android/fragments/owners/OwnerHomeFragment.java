/*
 * Builds the owner home screen, which offers two clickable rows, two spinners and two consult
 * buttons, and reports every user choice to the hosting activity through
 * OnClickButtonOwnerHomeListener. onAttach casts the activity to that interface, so the host must
 * implement it. onCreate points the shared header back button at the fragment back stack.
 * onCreateView then inflates the layout, records the screen in AppConf and calls initComponents,
 * which needs root to be set already. When AppConf holds no announcements, a red message is added
 * and the filtered consult button is disabled, but the consult-all button still works.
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
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.OwnerActivity;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;

/**
 * Screen state is limited to the inflated root and the activity callback; the listeners below read
 * both at click time.
 */
public class OwnerHomeFragment extends Fragment {
    /**
     * The root view
     */
    private View root;
    /**
     * The fragment callback
     */
    private OnClickButtonOwnerHomeListener callback;

    /**
     * Return a new instance of this fragment
     */
    public static final OwnerHomeFragment newInstance(){
        return new OwnerHomeFragment();
    }

    /**
     * The cast throws ClassCastException if the host activity does not implement
     * OnClickButtonOwnerHomeListener. Every click handler calls callback, so this must succeed
     * before any row or button is used.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callback = (OnClickButtonOwnerHomeListener)activity;
    }

    /**
     * The host must extend BaseActivity. setOnClickListener replaces any listener already on
     * backBtn, so the fragment created most recently decides what the header back button does.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Show the back button in the header
        BaseActivity appCompatActivity = (BaseActivity) getActivity();
        appCompatActivity.showBackBtn();

        // Get back on previous fragment
        appCompatActivity.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();

                // Pops the most recent back-stack entry when there is one. With an empty stack
                // there is no earlier fragment to go back to, so the activity is closed.
                if ( fragmentManager.getBackStackEntryCount() > 0 ) {
                    fragmentManager.popBackStack();
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_owner_home, container, false);

        // The screen path and name are recorded before the components are built, so this runs on
        // every view creation, including returns from the back stack.
        AppConf.getInstance().setScreen("/owners/home","OwnerHome", getActivity().getApplicationContext());
        initComponents();

        return root;
    }

    /**
     * Casts to OwnerActivity, which is stricter than the BaseActivity cast in onCreate. The title,
     * header image and logo visibility are reset each time the fragment comes to the foreground
     * because other owner screens change the header too.
     */
    @Override
    public void onResume() {
        ((OwnerActivity) getActivity()).titleActionBar.setText(R.string.owner_app_name);
        ((OwnerActivity) getActivity()).headerBackgroundImage.setImageDrawable(
                getResources().getDrawable(R.drawable.nav_header_without_logo)
        );
        ((OwnerActivity) getActivity()).logoDorraRioImage.setVisibility(View.INVISIBLE);
        super.onResume();
    }

    /**
     * Init the fragment components
     */
    private void initComponents() {
        // Init row click listener
        TableRow rowNew = (TableRow) root.findViewById(R.id.owner_home_row_new);
        // Both rows share one touch listener, which assumes that each row's first child is a
        // MyTextView.
        TableRow rowExisting = (TableRow) root.findViewById(R.id.owner_home_row_existing);
        rowNew.setOnClickListener(rowNewClickListener);
        rowExisting.setOnClickListener(rowExistingClickListener);

        // Highlight the row text color when touching a row
        rowNew.setOnTouchListener(onTouchListener);
        rowExisting.setOnTouchListener(onTouchListener);

        // Init spinners
        Spinner typologySpinner = (Spinner) root.findViewById(R.id.owner_home_typology);
        Spinner priceSpinner = (Spinner) root.findViewById(R.id.owner_home_price);
        // The closed spinner shows the dropdown-item layout and the open list uses the
        // single-choice dialog layout. The entries are the CharSequence items of the string
        // arrays, which the consult listener later casts to String.
        ArrayAdapter<CharSequence> typologyAdapter = ArrayAdapter.createFromResource(requireContext(), R.array.housing_size, android.R.layout.simple_spinner_dropdown_item);
        typologyAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        typologySpinner.setAdapter(typologyAdapter);
        ArrayAdapter<CharSequence> priceAdapter = ArrayAdapter.createFromResource(requireContext(), R.array.housing_price, android.R.layout.simple_spinner_dropdown_item);
        priceAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        priceSpinner.setAdapter(priceAdapter);

        // Init the consult button
        MyButton consultBtn = root.findViewById(R.id.owner_home_consult);
        consultBtn.setOnClickListener(consultAnnouncementsClickListener);

        // Check if there are announcements
        if(AppConf.getInstance().getAnnouncements() == null || AppConf.getInstance().getAnnouncements().isEmpty()){
            // Get the container
            LinearLayout container = (LinearLayout) root.findViewById(R.id.owner_home_container);

            // Add msg to the container
            MyTextView errorTv = new MyTextView(getActivity());
            // The margins are left 20dp, top 30dp, right 30dp and bottom 0, converted to pixels.
            // At a density of 2.0 this gives 40, 60, 60 and 0 px, and the int cast truncates any
            // fractional pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(
                    (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics())),
                    (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics())),
                    (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics())),
                    0
            );
            errorTv.setLayoutParams(params);
            errorTv.setText(R.string.owner_home_empty);
            errorTv.setTextColor(getResources().getColor(R.color.red));
            errorTv.setTtfName("ubuntu_bold.ttf");
            errorTv.setTextSize(13);
            // Index 4 places the message as the fifth child, so the container must already hold at
            // least four children; ViewGroup.addView throws when the index exceeds the child
            // count.
            container.addView(errorTv, 4);

            // Disable the button
            consultBtn.disable(true);
        }

        // Init consult all btn
        MyButton consultAllBtn = root.findViewById(R.id.owner_home_consult_all);
        // This button is wired whether or not announcements exist, so the user can still request
        // the unfiltered list when the filtered button is disabled.
        consultAllBtn.setOnClickListener(consultAllAnnouncementsClickListener);
    }

    /**
     * The row new click listener
     */
    private View.OnClickListener rowNewClickListener = new View.OnClickListener() {
        // Reports choice 1 for the new-housing row; the host maps this number to the next screen.
        @Override
        public void onClick(View v) {
            // Call the fragment callback
            callback.OnClickBuyHousingOwnerHome(1);
        }
    };

    /**
     * The existing row click listener
     */
    private View.OnClickListener rowExistingClickListener = new View.OnClickListener() {
        // Reports choice 2 for the existing-housing row.
        @Override
        public void onClick(View v) {
            // Call the fragment callback
            callback.OnClickBuyHousingOwnerHome(2);
        }
    };

    /**
     * The consult button click listener -> by size and price
     */
    private View.OnClickListener consultAnnouncementsClickListener = new View.OnClickListener() {
        // The spinners are looked up and read at click time, so whatever is currently selected is
        // sent, not the selection at initialisation.
        @Override
        public void onClick(View v) {
            // Get the spinner
            Spinner spinnerType = (Spinner) root.findViewById(R.id.owner_home_typology);
            Spinner spinnerPrice = (Spinner) root.findViewById(R.id.owner_home_price);

            // Get the choices
            String typology = (String )spinnerType.getSelectedItem();
            // Each selection is the displayed string-array entry; the raw labels go to the host,
            // not indexes.
            String price = (String )spinnerPrice.getSelectedItem();

            // Call the fragment callback
            callback.OnClickConsultAnnouncementsOwnerHome(typology, price);
        }
    };

    /**
     * The consult button click listener -> all
     */
    private View.OnClickListener consultAllAnnouncementsClickListener = new View.OnClickListener() {
        // Passing null for both typology and price is how the unfiltered request is told apart
        // from the filtered one.
        @Override
        public void onClick(View v) {
            // Call the fragment callback
            callback.OnClickConsultAnnouncementsOwnerHome(null, null);
        }
    };

    /**
     * Recolours the first text of the touched row as visual feedback. Returning false leaves the
     * event unconsumed, so the row click listeners still fire.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Press, move and hover events turn the text blue. Every other action, such as
            // ACTION_UP or ACTION_CANCEL, resets it to dark gray, so the highlight clears when the
            // finger lifts.
            if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE
                    || event.getAction() == MotionEvent.ACTION_DOWN
                    || event.getAction() == MotionEvent.ACTION_HOVER_ENTER
                    || event.getAction() == MotionEvent.ACTION_MOVE
            ) {
                ((MyTextView) ((TableRow) v).getChildAt(0)).setTextColor(
                        getActivity().getResources().getColor(R.color.blue_dorrario)
                );
            } else {
                ((MyTextView) ((TableRow) v).getChildAt(0)).setTextColor(Color.DKGRAY);
            }

            return false;
        }
    };

    /**
     * The fragment interface
     */
    public interface OnClickButtonOwnerHomeListener {
        /**
         * Receives 1 or 2 from the two rows.
         */
        public void OnClickBuyHousingOwnerHome(int choice);
        /**
         * Receives the two spinner labels, or null and null for the consult-all button.
         */
        public void OnClickConsultAnnouncementsOwnerHome(String typology, String price);
    }
}
