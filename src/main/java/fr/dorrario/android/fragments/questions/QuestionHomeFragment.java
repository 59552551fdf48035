/*
 * Lists five FAQ rows and reports which one was tapped to the host activity. onAttach casts the
 * activity to OnClickButtonQuestionHomeListener, onCreate rewires the back button, onCreateView
 * inflates the layout and wires the rows, and onStart restyles the QuestionActivity header. Each
 * row sends its number, 1 to 5, through the callback, and a shared touch listener recolors the
 * row's first text while it is pressed. The host must be a BaseActivity, a QuestionActivity and an
 * implementer of the listener interface all at once, or one of the casts fails.
 */
package fr.dorrario.android.fragments.questions;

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
import fr.dorrario.android.activities.QuestionActivity;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link QuestionHomeFragment.OnClickButtonQuestionHomeListener} interface
 * to handle interaction events.
 * Use the {@link QuestionHomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class QuestionHomeFragment extends Fragment
{
    /**
     * Host activity, set in onAttach; row clicks call it, so the rows work only once the fragment
     * is attached.
     */
    private OnClickButtonQuestionHomeListener callback;
    private View root;

    public QuestionHomeFragment() {}

    public static final QuestionHomeFragment newInstance()
    {
        QuestionHomeFragment fragment = new QuestionHomeFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Throws ClassCastException at attach time if the host does not implement the interface,
        // instead of failing later on the first tap.
        callback = (OnClickButtonQuestionHomeListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        BaseActivity a = (BaseActivity) getActivity();
        a.showBackBtn();
        a.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Steps back through the fragment back stack, and closes the activity once the
                // stack is empty.
                FragmentManager fragmentmanager = getFragmentManager();
                if(fragmentmanager.getBackStackEntryCount() > 0)
                {
                    fragmentmanager.popBackStack();
                }
                else
                {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        root = inflater.inflate(R.layout.fragment_question_home, container, false);

        AppConf.getInstance().setScreen("/question/home", "QuestionHome", getActivity().getApplicationContext());
        initComponents();

        return root;
    }

    @Override
    public void onStart()
    {
        // Runs on each start, so the header title, background image and hidden logo are reset
        // whenever this list comes back into view, for instance after a detail page is popped.
        super.onStart();
        ((QuestionActivity)getActivity()).titleActionBar.setText(R.string.question_app_name);
        ((QuestionActivity)getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        ((QuestionActivity)getActivity()).logoDorraRioImage.setVisibility(View.INVISIBLE);
    }

    private void initComponents()
    {
        TableRow tableQ1 = root.findViewById(R.id.question_home_row_one);
        TableRow tableQ2 = root.findViewById(R.id.question_home_row_two);
        TableRow tableQ3 = root.findViewById(R.id.question_home_row_three);
        TableRow tableQ4 = root.findViewById(R.id.question_home_row_four);
        TableRow tableQ5 = root.findViewById(R.id.question_home_row_five);

        // The numbers passed here, 1 to 5, are the topic values that
        // QuestionDetailFragment.initComponents switches on.
        tableQ1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                callback.OnClickButtonQuestionHome(1);
            }
        });
        tableQ1.setOnTouchListener(onTouchListener);

        tableQ2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.OnClickButtonQuestionHome(2);
            }
        });
        tableQ2.setOnTouchListener(onTouchListener);

        tableQ3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.OnClickButtonQuestionHome(3);
            }
        });
        tableQ3.setOnTouchListener(onTouchListener);

        tableQ4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.OnClickButtonQuestionHome(4);
            }
        });
        tableQ4.setOnTouchListener(onTouchListener);

        tableQ5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.OnClickButtonQuestionHome(5);
            }
        });
        tableQ5.setOnTouchListener(onTouchListener);
    }

    /**
     * Shared by all five rows; it expects each row's first child to be a MyTextView, and the cast
     * fails otherwise.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener()
    {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent)
        {
            switch(motionEvent.getAction())
            {
                // Down, move and hover events paint the text in the app blue; any other action,
                // such as up or cancel, restores dark gray, so the highlight lasts only while the
                // row is pressed or hovered.
                case MotionEvent.ACTION_HOVER_MOVE:
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_HOVER_ENTER:
                case MotionEvent.ACTION_MOVE:
                    ((MyTextView)((TableRow)view).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
                    break;
                default:
                    ((MyTextView)((TableRow)view).getChildAt(0)).setTextColor(Color.DKGRAY);
                    break;
            }
            // Returning false leaves the event unconsumed, so the row's click listener still
            // receives the tap.
            return false;
        }
    };

    /**
     * Contract for the host activity; numBtn is the 1-based index of the tapped row.
     */
    public interface OnClickButtonQuestionHomeListener
    {
        void OnClickButtonQuestionHome(int numBtn);
    }
}
