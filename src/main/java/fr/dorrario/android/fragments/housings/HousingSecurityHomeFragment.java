/*
 * Shows the housing security home menu with four rows and forwards taps to the host activity
 * through OnClickButtonsHousingSecurityHomeListener. The first row calls a method with no
 * argument, while the other three pass the fixed codes 30, 40 and 50 to their own methods. All
 * four rows share one touch listener that tints the row's first child text while pressed. Each
 * resume resets the HousingActivity title and header background.
 */
package fr.dorrario.android.fragments.housings;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.HousingActivity;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;

public class HousingSecurityHomeFragment extends Fragment {

    private View root;
    private OnClickButtonsHousingSecurityHomeListener callback;

    /**
     * Implemented by the host; each method maps to one row, and the int parameter carries that
     * row's fixed code.
     */
    public interface OnClickButtonsHousingSecurityHomeListener {
        void OnClickButtonOneHousingSecurityHome();

        void OnClickButtonTwoHousingSecurityHome(int status);

        void OnClickButtonThreeHousingSecurityHome(int status);

        void OnClickButtonFourHousingSecurityHome(int status);
    }

    public HousingSecurityHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Newly created instance
     *
     * @return
     */
    public final static HousingSecurityHomeFragment newInstance() {
        return new HousingSecurityHomeFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException here if the host does not implement
        // OnClickButtonsHousingSecurityHomeListener.
        callback = (OnClickButtonsHousingSecurityHomeListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_housing_security_home, container, false);

        AppConf.getInstance().setScreen(
                "/housing/security/home",
                "HousingSecurityHome",
                getActivity().getApplicationContext());

        initComponents();

        return root;
    }

    /**
     * Resets the title and header background before the superclass call on each resume; unlike the
     * electric menu, it does not touch the logo visibility.
     */
    @Override
    public void onResume() {
        ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_app_name);
        ((HousingActivity) getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        super.onResume();
    }

    private void initComponents() {
        TableRow electricRow = root.findViewById(R.id.housing_security_home_menu_one);
        TableRow homeInsurance = root.findViewById(R.id.housing_security_home_menu_two);
        TableRow emergencyNumber = root.findViewById(R.id.housing_security_home_menu_three);
        TableRow securityOthers = root.findViewById(R.id.housing_security_home_menu_four);

        electricRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first row passes no code, unlike the three rows below.
                callback.OnClickButtonOneHousingSecurityHome();
            }
        });
        electricRow.setOnTouchListener(onTouchListener);

        homeInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Codes 30, 40 and 50 are fixed per row; HousingSecurityOtherDetailFragment's
                // cases fall in the same tens (31 to 34, 41 to 43, 51 to 53), though nothing here
                // maps one onto the other.
                callback.OnClickButtonTwoHousingSecurityHome(30);
            }
        });
        homeInsurance.setOnTouchListener(onTouchListener);

        emergencyNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.OnClickButtonThreeHousingSecurityHome(40);
            }
        });
        emergencyNumber.setOnTouchListener(onTouchListener);

        securityOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.OnClickButtonFourHousingSecurityHome(50);
            }
        });
        securityOthers.setOnTouchListener(onTouchListener);
    }

    // Events
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Same press tint as the other housing menus: blue on down, move, hover enter or hover
            // move, and dark gray on any other action; child 0 must be a MyTextView.
            if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE || event.getAction() == MotionEvent.ACTION_DOWN
                    || event.getAction() == MotionEvent.ACTION_HOVER_ENTER || event.getAction() == MotionEvent.ACTION_MOVE) {
                ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
            } else {
                ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(Color.DKGRAY);
            }
            // False lets the event pass on, so the click listeners set above still run.
            return false;
        }
    };

}
