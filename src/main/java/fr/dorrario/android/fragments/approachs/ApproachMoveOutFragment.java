/*
 * Shows the move-out step menu as four table rows. Three of them (documents required, notice
 * period, where to send) all call OnClickHowButtonApproachMoveOut, with ids 600, 610 and 620, and
 * the fourth calls OnClickPreventAgencyApproacMoveOut. onAttach stores the host as the listener
 * and fails at attach time if the host does not implement the interface. onCreateView inflates the
 * layout and wires the rows, and onResume restores the generic title and header. Each row's first
 * text child changes color while it is pressed.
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

public class ApproachMoveOutFragment extends Fragment {

    /**
     * Set only in onAttach; every row click goes through it.
     */
    private OnClickButtonsApproachMoveOutListener callback;
    private View root;

    public static final ApproachMoveOutFragment newInstance(){
        ApproachMoveOutFragment Obj = new ApproachMoveOutFragment();
        return Obj;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Press feedback: DOWN, MOVE, HOVER_ENTER and HOVER_MOVE turn the row's first child
     * blue_dorrario, and anything else, such as UP, turns it dark gray. The first child must be a
     * MyTextView.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if(event.getAction() != MotionEvent.ACTION_MOVE
                    && event.getAction() != MotionEvent.ACTION_DOWN
                    && event.getAction() != MotionEvent.ACTION_HOVER_ENTER
                    && event.getAction() != MotionEvent.ACTION_HOVER_MOVE){

                ((MyTextView)((TableRow)v).getChildAt(0)).setTextColor(Color.DKGRAY);

            }else{

                ((MyTextView)((TableRow)v).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));

            }

            // Returning false lets the row's click listener still fire after the color change.
            return false;
        }
    };



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_approach_step, container, false);
        AppConf.getInstance().setScreen("/approaches/move-out", "ApproachMoveOut", getActivity().getApplicationContext());
        initComponents();


        return root;
    }

    /**
     * Runs on every resume, so the title and header are reset each time this fragment comes back
     * to the foreground; requires the host to be an ApproachActivity.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach);
        ((ApproachActivity)getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (OnClickButtonsApproachMoveOutListener) activity;
        } catch (ClassCastException e) {
            // The rethrown exception names the host activity and the interface it lacks.
            throw new ClassCastException(activity.toString()
                    + " must implement OnClickButtonsApproachMoveOutListener");
        }
    }

    private void initComponents(){

       TableRow howLayout = (TableRow) root.findViewById(R.id.approach_help_documentrequired);
       TableRow preiodLayout = (TableRow) root.findViewById(R.id.approach_period_notice_row);
       TableRow whereLayout = (TableRow) root.findViewById(R.id.approach_help_wheresend);
       TableRow agencyLayout = (TableRow) root.findViewById(R.id.approach_prevent_agency_row);

        // Three rows share one callback method, so only the id tells the host which row was
        // tapped: 600 for documents required, 610 for notice period, 620 for where to send.
        howLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnClickHowButtonApproachMoveOut(600);
            }
        });

        howLayout.setOnTouchListener(onTouchListener);

        preiodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnClickHowButtonApproachMoveOut(610);
            }
        });

        preiodLayout.setOnTouchListener(onTouchListener);

        whereLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnClickHowButtonApproachMoveOut(620);
            }
        });

        whereLayout.setOnTouchListener(onTouchListener);

        agencyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agency row carries no id; its own callback method tells the host which row
                // was tapped.
                callback.OnClickPreventAgencyApproacMoveOut();
            }
        });

        agencyLayout.setOnTouchListener(onTouchListener);


    }

    public interface OnClickButtonsApproachMoveOutListener {

        public void OnClickHowButtonApproachMoveOut(int idClick);

        public void OnClickPreiodButtonApproachMoveOut(int idClick);

        public void OnClickWhereButtonApproachMoveOut(int idClick);

        public void OnClickPreventAgencyApproacMoveOut();

    }
}
