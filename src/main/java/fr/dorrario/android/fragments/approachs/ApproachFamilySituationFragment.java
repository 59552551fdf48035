/*
 * Offers five family-situation rows and reports the chosen one to the host activity as a fixed
 * numeric code. Each row's click listener sends its own code through
 * OnClickButtonsApproachFamilySituationListener. The codes run from 100 to 500, and the document
 * and help fragments switch on the same codes to pick their content. One shared touch listener
 * tints a row's label while it is pressed. onStart resets the action bar title and header image
 * each time the screen is shown.
 */
package fr.dorrario.android.fragments.approachs;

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
import fr.dorrario.android.activities.ApproachActivity;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;

public class ApproachFamilySituationFragment extends Fragment {
    /*
     * Attributs.
     */
    private View root;
    /**
     * Host activity, cast in onAttach; a host without the interface fails there with
     * ClassCastException.
     */
    private OnClickButtonsApproachFamilySituationListener callback;
    /**
     * Shared by all five rows. It casts the row's first child to MyTextView, so each row's layout
     * must put the label first.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Down, move and hover events paint the label blue; any other action, such as up or
            // cancel, paints it dark gray again.
            if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_HOVER_ENTER || event.getAction() == MotionEvent.ACTION_MOVE) {
                ((MyTextView) ((TableRow) v).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
            } else {
                ((MyTextView) ((TableRow) v).getChildAt(0)).setTextColor(Color.DKGRAY);
            }
            // Returning false leaves the event unconsumed, so the row's click listener still
            // fires.
            return false;
        }
    };

    /*
     * Factory.
     */
    public final static ApproachFamilySituationFragment newInstance() {
        // Takes no arguments because the five codes are fixed in initComponents.
        return new ApproachFamilySituationFragment();
    }

    /*
     * Override.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException when the host does not implement the listener.
        callback = (OnClickButtonsApproachFamilySituationListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_approach_family_situation, container, false);
        // Reports this screen to AppConf before wiring the rows.
        AppConf.getInstance().setScreen("/approaches/family-situation", "ApproachFamilySituation", getActivity().getApplicationContext());
        initComponents();
        return root;
    }

    @Override
    public void onStart() {
        ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach);
        ((ApproachActivity) getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        super.onStart();
    }

    /*
     * Initialisation.
     */
    private void initComponents() {
        // Each row gets a fixed code: wedding 100, PACS 200, divorce 300, birth 400 and death 500.
        TableRow marriageTableRow;
        TableRow pacsTableRow;
        TableRow divorceTableRow;
        TableRow childbirthTableRow;
        TableRow diedTableRow;

        marriageTableRow = (TableRow) root.findViewById(R.id.approach_family_situation_row_wedding);
        pacsTableRow = (TableRow) root.findViewById(R.id.approach_family_situation_row_pacs);
        divorceTableRow = (TableRow) root.findViewById(R.id.approach_family_situation_row_divorce);
        childbirthTableRow = (TableRow) root.findViewById(R.id.approach_family_situation_row_birth);
        diedTableRow = (TableRow) root.findViewById(R.id.approach_family_situation_row_death);

        marriageTableRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnClickButtonApproachFamilySituation(100);
            }
        });
        // The touch listener only recolours the label; the click listener registered just above
        // does the navigation.
        marriageTableRow.setOnTouchListener(onTouchListener);
        pacsTableRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnClickButtonApproachFamilySituation(200);
            }
        });
        pacsTableRow.setOnTouchListener(onTouchListener);
        divorceTableRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnClickButtonApproachFamilySituation(300);
            }
        });
        divorceTableRow.setOnTouchListener(onTouchListener);
        childbirthTableRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnClickButtonApproachFamilySituation(400);
            }
        });
        childbirthTableRow.setOnTouchListener(onTouchListener);
        diedTableRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnClickButtonApproachFamilySituation(500);
            }
        });
        diedTableRow.setOnTouchListener(onTouchListener);

    }

    /*
     * Interface.
     */
    public interface OnClickButtonsApproachFamilySituationListener {
        /**
         * Receives the numeric code of the tapped row.
         */
        void OnClickButtonApproachFamilySituation(int level);
    }

}
