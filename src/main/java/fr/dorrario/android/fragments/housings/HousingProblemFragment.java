/*
 * Shows the housing help menu with two rows, a choice row and a damage-report row, and forwards
 * each tap to the host activity through OnClickButtonsHousingHelpListener with a fixed level code:
 * 10 for choice and 11 for damage. Each row also gets a touch listener that tints its first child
 * text blue while pressed or hovered and dark gray otherwise. Because onStart sets the action bar
 * title, the host must be a HousingActivity as well as implement the listener.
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

public class HousingProblemFragment extends Fragment {

    private View root;
    private OnClickButtonsHousingHelpListener callback;

    public interface OnClickButtonsHousingHelpListener {
        void OnClickChoiceButonHousingHelp(int level);
        void OnClickDamageButtonHousingHelp(int level);
    }

    public HousingProblemFragment() {
        // Required empty public constructor
    }

    /**
     * Newly created instance
     *
     * @return
     */
    public final static HousingProblemFragment newInstance() {
        return new HousingProblemFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails with ClassCastException if the activity does not implement
        // OnClickButtonsHousingHelpListener.
        callback = (OnClickButtonsHousingHelpListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_housing_help, container, false);

        AppConf.getInstance().setScreen(
                "/housing/problem",
                "HousingProblem",
                getActivity().getApplicationContext());

        initComponents();

        return root;
    }

    @Override
    public void onStart() {
        ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_app_name);
        super.onStart();
    }

    private void initComponents() {
        MyTextView title = (MyTextView) root.findViewById(R.id.housing_help_title);
        MyTextView description = (MyTextView) root.findViewById(R.id.housing_help_description);

        TableRow choiceTab = root.findViewById(R.id.housing_help_choice);
        TableRow damageReport = root.findViewById(R.id.housing_help_damage);

        choiceTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Level 10 identifies the choice row to the host; the damage row sends 11.
                callback.OnClickChoiceButonHousingHelp(10);
            }
        });
        choiceTab.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Blue for ACTION_DOWN, ACTION_MOVE, ACTION_HOVER_ENTER and ACTION_HOVER_MOVE; any
                // other action, such as ACTION_UP or ACTION_CANCEL, falls to dark gray, so the
                // tint clears when the finger lifts. The row's child at index 0 must be a
                // MyTextView or the cast fails.
                if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_HOVER_ENTER || event.getAction() == MotionEvent.ACTION_MOVE) {
                    ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
                } else {
                    ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(Color.DKGRAY);
                }
                // Returning false leaves the event unconsumed, so the row still handles it itself
                // and the click listener above fires on release.
                return false;
            }
        });

        damageReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.OnClickDamageButtonHousingHelp(11);
            }
        });
        damageReport.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Same tint rule as the choice row, applied to the damage row.
                if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_HOVER_ENTER || event.getAction() == MotionEvent.ACTION_MOVE) {
                    ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
                } else {
                    ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(Color.DKGRAY);
                }
                return false;
            }
        });
    }

}
