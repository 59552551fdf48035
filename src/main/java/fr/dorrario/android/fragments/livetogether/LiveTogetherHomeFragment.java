/*
 * Builds the "live together" home screen: a pager of advice articles taken from AppConf, with
 * previous and next arrows, four rows that report a choice from 1 to 4 to the host activity, and a
 * button that sends a "charte_civilite" request through AuthenticateHandler. onAttach stores the
 * host as the row listener, and onCreate sets up the back button. onCreateView inflates the views
 * and wires them in initComponents. onStart then updates the host's header title, background and
 * logo. A single touch listener, shared by all four rows, changes the color of each row's first
 * text while the row is pressed.
 */
package fr.dorrario.android.fragments.livetogether;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.LiveTogetherActivity;
import fr.dorrario.android.adapters.ArticlePagerAdapter;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;
import fr.dorrario.android.pagerindicator.IconPageIndicator;

import java.util.ArrayList;

/**
 * Class dealing with content choice vivre ensemble
 */

public class LiveTogetherHomeFragment extends Fragment {

    private View root;
    /**
     * Set in onAttach; every row click calls it, so it must be set before any row can be tapped.
     */
    private OnClickButtonLiveTogetherHomeListener callback;



    /**
     * The host activity receives the tapped row as 1 to 4 and decides what to open for it.
     */
    public interface OnClickButtonLiveTogetherHomeListener{
        void OnClickButtonLiveTogetherHome(int choice);
    }

    public static final LiveTogetherHomeFragment newInstance()
    {
        LiveTogetherHomeFragment fragment = new LiveTogetherHomeFragment();
        return fragment;
    }


    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        callback = (OnClickButtonLiveTogetherHomeListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity; the back button pops this fragment's back stack, or
        // finishes the activity when the stack is empty.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.showBackBtn();
        activity.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                FragmentManager fm = getFragmentManager();
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack();
                } else {
                    getActivity().finish();
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_live_together_home, container, false);

        // Set current screen
        AppConf.getInstance().setScreen("/live/together/home", "LiveTogetherHome", getActivity().getApplicationContext());

        initComponents();
        return root;
    }


    @Override
    public void onStart()
    {
        ((LiveTogetherActivity)getActivity()).titleActionBar.setText(R.string.live_together_app_name);
        ((LiveTogetherActivity)getActivity()).headerBackgroundImage.setImageDrawable(this.getResources().getDrawable(R.drawable.nav_header_without_logo));
        ((LiveTogetherActivity)getActivity()).logoDorraRioImage.setVisibility(View.INVISIBLE);

        super.onStart();
    }


    /**
     * Method call for init component (view and listeners)
     */
    private void initComponents()
    {
        final ViewPager pager = (ViewPager)root.findViewById(R.id.live_together_home_pager);

        IconPageIndicator indicator = (IconPageIndicator)root.findViewById(R.id.live_together_home_indicator);
        ImageView prevBtn = (ImageView) root.findViewById(R.id.prevBtn);
        ImageView nextBtn= (ImageView) root.findViewById(R.id.nextBtn);

        // Kept in a final local variable so the next-arrow listener can read the list size after
        // this method returns.
        final ArrayList articles = AppConf.getInstance().getAdvicesLiveTogether();

        // The pager gets an adapter only for a non-null, non-empty list; otherwise the pager and
        // its indicator are removed from the container, leaving the arrows with no pager content
        // to move through.
        if(AppConf.getInstance().getAdvicesLiveTogether() != null && AppConf.getInstance().getAdvicesLiveTogether().size() > 0) {
            pager.setAdapter(new ArticlePagerAdapter(this.getChildFragmentManager(), AppConf.getInstance().getAdvicesLiveTogether()));
            indicator.setViewPager(pager);
        }
        else
        {
            RelativeLayout documentContainer = (RelativeLayout) root.findViewById(R.id.document_container);
            documentContainer.removeView(pager);
            documentContainer.removeView(indicator);
        }

        prevBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = pager.getCurrentItem();
                // At position 0 the previous arrow does nothing, so the index never goes below
                // zero.
                if (pos>=1)
                    pager.setCurrentItem(--pos);
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = pager.getCurrentItem();
                // The null check keeps the arrow from failing when there are no articles, and an
                // empty list gives 0 < 0, so nothing happens. With 3 articles on position 2, the
                // check 2 < 3 passes and item 3 is requested; ViewPager clamps that to the last
                // index, so the page stays on 2.
                if (articles != null && pos<articles.size())
                    pager.setCurrentItem(++pos);
            }
        });

        TableRow rowOne = (TableRow) root.findViewById(R.id.live_together_home_row_one);
        TableRow rowTwo = (TableRow) root.findViewById(R.id.live_together_home_row_two);
        TableRow rowThree = (TableRow) root.findViewById(R.id.live_together_home_row_three);
        TableRow rowFour = (TableRow) root.findViewById(R.id.live_together_home_row_four);

        MyButton btnAdhere = (MyButton) root.findViewById(R.id.live_together_btn_receive);


        rowOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                callback.OnClickButtonLiveTogetherHome(1);
            }
        });
        rowOne.setOnTouchListener(onTouchListener);

        rowTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                callback.OnClickButtonLiveTogetherHome(2);
            }
        });
        rowTwo.setOnTouchListener(onTouchListener);

        rowThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                callback.OnClickButtonLiveTogetherHome(3);
            }
        });
        rowThree.setOnTouchListener(onTouchListener);

        rowFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                callback.OnClickButtonLiveTogetherHome(4);
            }
        });
        rowFour.setOnTouchListener(onTouchListener);


        btnAdhere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is always sent with the fixed key "charte_civilite".
                AuthenticateHandler.sendRequestReceive(getActivity(), "charte_civilite");
            }
        });

    }
    /**
     * Down, move, hover-move and hover-enter events turn the row's first child blue, and any other
     * action, such as up or cancel, sets it back to dark gray. The first child of each row must be
     * a MyTextView, or the cast fails.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if ((event.getAction() == MotionEvent.ACTION_HOVER_MOVE) || (event.getAction() == MotionEvent.ACTION_DOWN)
                    || (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) || (event.getAction() == MotionEvent.ACTION_MOVE)) {
                ((MyTextView) ((TableRow) v).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
            }else{
                ((MyTextView) ((TableRow) v).getChildAt(0)).setTextColor(Color.DKGRAY);
            }
            // Returning false leaves the event unhandled, so the row's click listener still runs
            // after the color changes.
            return false;
        }
    };

}
