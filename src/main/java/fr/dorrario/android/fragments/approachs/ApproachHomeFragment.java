/*
 * Shows the approaches home menu: three table rows (situation, problem, survey) that forward taps
 * to the host activity through OnClickButtonsApproachHomeListener. The situation and problem rows
 * pass the fixed ids 800 and 900, and the survey row passes the survey flag. onAttach must run
 * first so that callback is set before any tap. The host must also be a BaseActivity and an
 * ApproachActivity, since onCreate and onStart cast to both. onCreate rewires the shared back
 * button, onCreateView inflates the layout, derives the survey flag and wires the rows, and
 * onStart sets the action bar title and header image.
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
import androidx.fragment.app.FragmentManager;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.ApproachActivity;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;

public class ApproachHomeFragment extends Fragment {


    private static final String APPROACH_HOME = "approach_home";
    /**
     * Value handed to onClickSurveyButtonApproachHome; the one in effect at click time is the
     * value onCreateView derives from the client's survey setting.
     */
    private Boolean haveSurveySls = false;
    private OnClickButtonsApproachHomeListener callback;

    public static final ApproachHomeFragment newInstance(Boolean haveSurveySls) {
        ApproachHomeFragment Obj = new ApproachHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(APPROACH_HOME, haveSurveySls);
        Obj.setArguments(bundle);

        return Obj;
    }

    private View root;

    /**
     * Shared by all three rows for press feedback. DOWN, MOVE, HOVER_ENTER and HOVER_MOVE paint
     * the row's first child blue_dorrario, and any other action, such as UP or CANCEL, restores
     * dark gray, so a tap turns blue on DOWN and gray on UP. The row's first child must be a
     * MyTextView or the cast throws.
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

            // Returning false leaves the event unconsumed, so the row's click listener still
            // receives the tap.
            return false;
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // This cast is the only place callback is assigned, and every row click goes through
            // it.
            callback = (OnClickButtonsApproachHomeListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnClickButtonsApproachHomeListener");
        }
    }

    // Container Activity must implement this interface
    public interface OnClickButtonsApproachHomeListener {
        public void onClickSituationButtonApproachHome(int idClick);

        public void onClickProblemButtonApproachHome(int idClick);

        public void onClickDamageButtonApproachHome(int idClick);

        public void onClickMoveButtonApproachHome(int idClick);

        public void onClickSurveyButtonApproachHome(Boolean hasSurveySLS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        haveSurveySls = AppConf.getInstance().getClient().haveSurveySlsOrNot();

        // Requires the host to extend BaseActivity and expose backBtn; setting a listener below
        // replaces whatever handler the button had, so this fragment takes over back handling.
        BaseActivity mActivity = (BaseActivity) getActivity();

        mActivity.showBackBtn();

        mActivity.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentManager fragmentManager = getFragmentManager();

                // With entries on this back stack, back returns to the previous fragment; with
                // none, this menu is the bottom screen, so the activity is closed.
                if (fragmentManager.getBackStackEntryCount() > 0) {

                    fragmentManager.popBackStack();

                } else {

                    getActivity().finish();

                }


            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_approach_home, container, false);


        // A survey setting of "O" or "Y" turns the flag on and any other value turns it off;
        // getSurveySls must not return null, since equals is called on it.
        if (AppConf.getInstance().getClient().getSurveySls().equals("O") || AppConf.getInstance().getClient().getSurveySls().equals("Y")) {
            haveSurveySls = true;
        } else {
            haveSurveySls = false;
        }


        // Hands this screen's path and label to AppConf together with the application context.
        AppConf.getInstance().setScreen("/approaches/home", "ApproachHome", getActivity().getApplicationContext());
        initComponents();


        return root;
    }

    /**
     * Runs each time the fragment becomes visible, so coming back to this menu restores the
     * generic approach title and header image; requires the host to be an ApproachActivity.
     */
    @Override
    public void onStart() {
        ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach);
        ((ApproachActivity)getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));

        super.onStart();
    }

    private void initComponents() {
        TableRow situationLayout = (TableRow) root.findViewById(R.id.approach_home_situation);
        TableRow problemLayout = (TableRow) root.findViewById(R.id.approach_home_problem_situation);
        TableRow surveyLayout = (TableRow) root.findViewById(R.id.approach_home_survey);

        problemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host receives 900 for the problem row and 800 for the situation row as
                // idClick.
                callback.onClickProblemButtonApproachHome(900);
            }
        });

        problemLayout.setOnTouchListener(onTouchListener);

        situationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onClickSituationButtonApproachHome(800);
            }
        });

        situationLayout.setOnTouchListener(onTouchListener);


        surveyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onClickSurveyButtonApproachHome(haveSurveySls);
            }
        });

        surveyLayout.setOnTouchListener(onTouchListener);


    }
}
