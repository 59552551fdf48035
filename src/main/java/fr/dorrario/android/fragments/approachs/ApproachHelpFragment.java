/*
 * Shows the help screen for one approach code and lets the user open its document or where-to-send
 * details. The code is read from the arguments in onCreate. initComponents uses it to set the
 * action bar title, the heading and, for codes 100 to 500, a description. Two rows forward taps to
 * the host activity through OnClickButtonsApproachHelpListener, whatever the code, and a shared
 * touch listener tints their labels while pressed.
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

public class ApproachHelpFragment extends Fragment {

    private View                                            root;
    private OnClickButtonsApproachHelpListener              callback;
    /**
     * Approach code from the arguments; it stays 0 without them, so no case matches and the
     * layout's default texts remain.
     */
    private int                                             level;
    /**
     * Bundle key shared by newInstance and onCreate.
     */
    protected final static String APPROACH_LEVEL = "approach_level";

    public final static ApproachHelpFragment newInstance(int type) {
        ApproachHelpFragment    fragment;
        Bundle                  arguments;

        fragment = new ApproachHelpFragment();
        arguments = new Bundle();
        arguments.putInt(APPROACH_LEVEL, type);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rethrows the cast failure with a message naming the activity and the interface it lacks.
        try {
            callback = (OnClickButtonsApproachHelpListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnClickButtonsApproachHelpListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read in onCreate, which the lifecycle runs before onCreateView, so initComponents sees
        // the level.
        if (getArguments() != null) {
            level = getArguments().getInt(APPROACH_LEVEL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_approach_help, container, false);

        // Reports this screen to AppConf before the views are configured.
        AppConf.getInstance().setScreen("/approaches/help", "ApproachHelp", getActivity().getApplicationContext());
        initComponents();

        return root;
    }

    /**
     * Fills in the texts for the level, then wires the two rows the same way for every level.
     */
    private void initComponents() {
        MyTextView      helpTitle;
        MyTextView      helpDesc;
        TableRow        helpDocument;
        TableRow        helpWhere;

        helpTitle = (MyTextView) root.findViewById(R.id.approach_help_title);
        helpDesc = (MyTextView) root.findViewById(R.id.approach_help_desc);
        helpDocument = (TableRow) root.findViewById(R.id.approach_help_documentrequired);
        helpWhere = (TableRow) root.findViewById(R.id.approach_help_wheresend);

        // Codes 100 to 500 set a section title plus a heading and description; codes 600 and 700
        // set only the generic title and a heading, leaving the description as the layout has it.
        switch (level) {
            case 100:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach_situation);
                helpTitle.setText(R.string.approach_family_situation_wedding);
                helpDesc.setText(R.string.approach_family_situation_wedding_how);
                break;
            case 200:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach_situation);
                helpTitle.setText(R.string.approach_family_situation_pacs);
                helpDesc.setText(R.string.approach_family_situation_pacs_how);
                break;
            case 300:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach_situation);
                helpTitle.setText(R.string.approach_family_situation_divorce);
                helpDesc.setText(R.string.approach_family_situation_divorce_how);
                break;
            // The order of the calls differs from the other cases, but the result is the same,
            // since each call sets a different view.
            case 400:
                helpTitle.setText(R.string.approach_family_situation_birth);
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach_situation);
                helpDesc.setText(R.string.approach_family_situation_birth_how);
                break;
            case 500:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach_situation);
                helpTitle.setText(R.string.approach_family_situation_death);
                helpDesc.setText(R.string.approach_family_situation_death_how);
                break;
            case 600:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach);
                helpTitle.setText(R.string.approach_move);
                break;
            case 700:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach);
                helpTitle.setText(R.string.approach_damage);
                break;
        }

        // The two rows are wired after the switch, so they work even when no case matched.
        helpDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnClickPieceButtonApproachHelp();
            }
        });
        helpDocument.setOnTouchListener(onTouchListener);
        helpWhere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnClickWhereButtonApproachHelp();
            }
        });
        helpWhere.setOnTouchListener(onTouchListener);
    }

    /**
     * Although declared after initComponents, this field is set when the fragment is constructed,
     * so it is ready when onCreateView runs.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Press, move and hover events paint the row's first child blue; other actions restore
            // dark gray, so that child must be a MyTextView.
            if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_HOVER_ENTER || event.getAction() == MotionEvent.ACTION_MOVE) {
                ((MyTextView) ((TableRow) v).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
            } else {
                ((MyTextView) ((TableRow) v).getChildAt(0)).setTextColor(Color.DKGRAY);
            }
            // Returning false lets the row's click listener still receive the tap.
            return false;
        }
    };

    /**
     * Implemented by the host activity to handle the help screen's row taps.
     */
    public interface OnClickButtonsApproachHelpListener {
        void OnClickHowButtonApproachHelp();
        void OnClickPieceButtonApproachHelp();
        void OnClickWhereButtonApproachHelp();
        void OnClickLetknowButtonApproachHelp();
    }
}
