/*
 * Shows the "declare a problem" menu with two table rows, housing and residence, and forwards a
 * tap on either row to the hosting activity through OnClickButtonsContactProblemListener. The host
 * is cast to that interface in onAttach and to ContactActivity in onStart and initComponents, so
 * it must be a ContactActivity that implements the interface. A shared touch listener colors a
 * row's first child text blue while the row is pressed and dark gray otherwise. It does not
 * consume the event, so the click still fires.
 */
package fr.dorrario.android.fragments.contacts;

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
import fr.dorrario.android.activities.ContactActivity;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;

public class ContactProblemFragment extends Fragment
{
    private View root;
    /**
     * Host activity acting as listener; it is set in onAttach, which runs before onCreateView, so
     * it is in place when the row listeners are wired.
     */
    private OnClickButtonsContactProblemListener callback;

    /**
     * Shared by both rows; it expects the touched view to be a TableRow whose first child is a
     * MyTextView, otherwise the casts throw.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Down, move and hover enter/move highlight the text. Any other action, such as up,
            // cancel or hover exit, restores dark gray. getAction is compared whole, so
            // multi-touch pointer actions, which carry a pointer index in their high bits, fall to
            // the gray branch.
            if (event.getAction() == MotionEvent.ACTION_MOVE
                    || event.getAction() == MotionEvent.ACTION_DOWN
                    || event.getAction() == MotionEvent.ACTION_HOVER_ENTER
                    || event.getAction() == MotionEvent.ACTION_HOVER_MOVE) {

                final TableRow row = (TableRow)v;
                final MyTextView textview = (MyTextView)row.getChildAt(0);
                textview.setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
            }
            else {
                final TableRow row = (TableRow)v;
                final MyTextView textview = (MyTextView)row.getChildAt(0);
                textview.setTextColor(Color.DKGRAY);
            }
            // Returning false leaves the event unconsumed, so the row's click listener still
            // receives the tap.
            return false;
        }
    };

    /**
     * Interface for the onClickButtonsContactProblem actions
     */
    public interface OnClickButtonsContactProblemListener {
        /**
         * Called when the Housing button is clicked
         */
        void OnClickHousingContactProblem();

        /**
         * Called when the Residence button is clicked.
         */
        void OnClickResidenceContactProblem();
    }

    /**
     * Static constructor for the ContactProblemFragment
     * @return ContactProblemFragment
     */
    public static final ContactProblemFragment newInstance() {
        final ContactProblemFragment fragment = new ContactProblemFragment();

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast throws ClassCastException at attach time if the activity does not implement the
        // listener, before any row can be tapped.
        callback = (OnClickButtonsContactProblemListener)activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Overrides the onCreateView of Fragment
     * @param inflater The LayoutInflater Android Objet
     * @param container The Container as a ViewGroup
     * @param savedInstanceState The Bundle of the instance state.
     * @return View of the Fragment ContactProblem.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_contact_problem, container, false);
        AppConf.getInstance().setScreen("/contacts/problem", "ContactProblem", getActivity().getApplicationContext());

        initComponents();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        final ContactActivity activity = (ContactActivity)getActivity();
        activity.titleActionBar.setText(R.string.contact_home_declare_problem);
    }

    /**
     * Initialise the Graphic Components
     */
    private void initComponents() {
        final ContactActivity activity = (ContactActivity)getActivity();
        // onStart sets titleActionBar again each time the fragment becomes visible.
        activity.setTitleText(getString(R.string.contact_home_declare_problem));

        final TableRow rowHousing = (TableRow)root.findViewById(R.id.contact_problem_row_housing);
        final TableRow rowResidence = (TableRow)root.findViewById(R.id.contact_problem_row_residence);

        // Call back for our listener.
        rowHousing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation belongs to the activity; the fragment only reports which row was
                // tapped.
                callback.OnClickHousingContactProblem();
            }
        });
        rowHousing.setOnTouchListener(onTouchListener);

        rowResidence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                callback.OnClickResidenceContactProblem();
            }
        });
        rowResidence.setOnTouchListener(onTouchListener);
    }
}
