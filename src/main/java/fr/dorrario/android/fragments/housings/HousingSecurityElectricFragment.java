/*
 * Shows the electrical-safety menu with two rows and reports which one was tapped to the host
 * activity through OnClickButtonsHousingSecurityElectricFragment, sending 0 for the pro row and 1
 * for the con row. Both rows share one touch listener that tints the row's first child text while
 * pressed. On every resume it also adjusts the HousingActivity header: title, background drawable
 * and logo visibility.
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

public class HousingSecurityElectricFragment extends Fragment {

    private View root;
    private OnClickButtonsHousingSecurityElectricFragment callback;

    public interface OnClickButtonsHousingSecurityElectricFragment {
        void OnClickButtonHousingSecurityElectric(int status);
    }

    public HousingSecurityElectricFragment() {
        // Required empty public constructor
    }

    /**
     * Newly created instance
     *
     * @return
     */
    public final static HousingSecurityElectricFragment newInstance() {
        return new HousingSecurityElectricFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement the listener interface, or this cast throws
        // ClassCastException.
        callback = (OnClickButtonsHousingSecurityElectricFragment) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_housing_security_electric, container, false);

        AppConf.getInstance().setScreen(
                "/housing/security/electric",
                "HousingSecurityElectric",
                getActivity().getApplicationContext());

        initComponents();

        return root;
    }

    @Override
    public void onResume() {
        // Runs after super on every resume, so coming back to this screen restores the security
        // title and the header without logo; INVISIBLE hides the logo but keeps its space in the
        // layout.
        super.onResume();

        ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_home_security);
        ((HousingActivity) getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        ((HousingActivity) getActivity()).logoDorraRioImage.setVisibility(View.INVISIBLE);
    }

    private void initComponents() {
        MyTextView title = root.findViewById(R.id.housing_security_electric_title);
        TableRow proButton = root.findViewById(R.id.housing_security_electric_pro);
        TableRow conButton = root.findViewById(R.id.housing_security_electric_con);

        title.setText(R.string.housing_security_electric);
        proButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0 and 1 are the values HousingSecurityElectricDetailFragment switches on for its
                // two pages.
                callback.OnClickButtonHousingSecurityElectric(0);
            }
        });
        // One listener instance serves both rows; it takes the row from its view argument, so it
        // keeps no per-row state.
        proButton.setOnTouchListener(onTouchListener);

        conButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.OnClickButtonHousingSecurityElectric(1);
            }
        });
        conButton.setOnTouchListener(onTouchListener);
    }

    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Blue while the action is down, move, hover enter or hover move, and dark gray for
            // anything else such as up or cancel; child 0 of the row must be a MyTextView.
            if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE || event.getAction() == MotionEvent.ACTION_DOWN
                    || event.getAction() == MotionEvent.ACTION_HOVER_ENTER || event.getAction() == MotionEvent.ACTION_MOVE) {
                ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
            } else {
                ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(Color.DKGRAY);
            }
            // Returning false keeps the event unconsumed, so the row's click listener still fires.
            return false;
        }
    };

}
