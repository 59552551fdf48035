/*
 * Shows the housing help menu, whose two table rows forward taps to the host activity. onAttach
 * casts the activity to OnClickButtonsHousingHelpListener and keeps it as callback. The row click
 * listeners then pass level 10 or 11, the values HousingChoiceFragment and HousingDamageFragment
 * switch on. onStart resets the activity title and header image each time the fragment starts.
 * Touch listeners recolor each row's label while it is pressed or hovered.
 */
package fr.dorrario.android.fragments.housings;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

public class HousingHelpFragment extends Fragment {

    private View root;
    /**
     * Set in onAttach and used only by the row click listeners, so it is non-null whenever a click
     * can arrive.
     */
    private OnClickButtonsHousingHelpListener callback;

    public static final HousingHelpFragment newInstance() {
        HousingHelpFragment f = new HousingHelpFragment();
        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement the listener interface, otherwise this cast throws
        // ClassCastException as soon as the fragment is attached.
        callback = (OnClickButtonsHousingHelpListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.root = inflater.inflate(R.layout.fragment_housing_help,
                container, false);
        AppConf.getInstance().setScreen("/housing/help", "HousingHelp", this.getActivity().getApplicationContext());
        this.initComponents();
        return this.root;
    }

    @Override
    public void onStart() {
        ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_app_name);
        // Done in onStart rather than onCreateView, so the title and header are applied again
        // every time the fragment starts, for example when it becomes visible after a back-stack
        // pop.
        Drawable df = getResources().getDrawable(R.drawable.nav_header_without_logo);
        ((HousingActivity) getActivity()).headerBackgroundImage.setImageDrawable(df);
        super.onStart();
    }

    private void initComponents() {
        MyTextView title = (MyTextView) this.root.findViewById(R.id.housing_help_title);
        MyTextView description = (MyTextView) this.root.findViewById(R.id.housing_help_description);
        TableRow choiceTab = (TableRow) this.root.findViewById(R.id.housing_help_choice);
        TableRow damageTab = (TableRow) this.root.findViewById(R.id.housing_help_damage);

        choiceTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value 10 matches the only case handled in
                // HousingChoiceFragment.initComponents.
                callback.OnClickChoiceButonHousingHelp(10);
            }
        });

        choiceTab.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Down, move and hover events show the highlight color. Every other action, such
                // as UP or CANCEL, restores dark gray. The row's first child must be a MyTextView,
                // or the cast throws.
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE
                        || motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        || motionEvent.getAction() == MotionEvent.ACTION_HOVER_ENTER
                        || motionEvent.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
                    ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
                }
                else {
                    ((MyTextView) ((TableRow) view).getChildAt(0)).setTextColor(Color.DKGRAY);
                }
                // Returning false leaves the event unconsumed, so the row's OnClickListener still
                // receives the tap.
                return false;
            }
        });

        damageTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value 11 matches the only case handled in
                // HousingDamageFragment.initComponents.
                callback.OnClickDamageButtonHousingHelp(11);
            }
        });

        damageTab.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Same highlight rule as the choice row, applied to this row's first child.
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
     * Implemented by the host activity; each method receives the level of the page to open.
     */
    public interface OnClickButtonsHousingHelpListener {
        public void OnClickChoiceButonHousingHelp(int level);
        public void OnClickDamageButtonHousingHelp(int level);
    }
}
