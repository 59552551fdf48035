/*
 * Shows the receipt help page from a bundled HTML asset above three tappable rows, each of which
 * forwards its tap to the hosting activity through its own interface method. While a row is
 * pressed or hovered, the text of its first child turns blue; it returns to dark gray on any other
 * touch action. The host activity is cast to OnClickButtonsQuittanceListener in onAttach, so it
 * must implement that interface.
 */
package fr.dorrario.android.fragments.rents;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TableRow;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.core.AppConf;

/**
 * A  {@link Fragment} subclass.
 */
public class QuittanceHomeFragment extends Fragment {

    private static final String RENT_QUITTANCE = "rent_quittance";

    /**
     * Null until onAttach runs. The row click listeners call it, so taps work only while the
     * fragment is attached.
     */
    private OnClickButtonsQuittanceListener callback;
    private View root;

    public QuittanceHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment QuittanceHomeFragment.
     */

    public static final QuittanceHomeFragment newInstance() {
        return new QuittanceHomeFragment();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the activity does not implement
        // OnClickButtonsQuittanceListener.
        this.callback = (OnClickButtonsQuittanceListener) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_quittance_home, container, false);
        // Tracking
        AppConf.getInstance().setScreen("/rents/quittance/home", "QuittanceHome", getActivity().getApplicationContext());
        // Init components
        this.initComponents();

        return this.root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Must run after root is inflated, because every view is looked up inside root.
     */
    private void initComponents() {
        // Rows for the month buttons
        TableRow button1Row = this.root.findViewById(R.id.approach_home_quittance_situation1);
        TableRow button2Row = this.root.findViewById(R.id.approach_home_quittance_situation2);
        TableRow button3Row = this.root.findViewById(R.id.approach_home_quittance_situation3);
        // Load HTML data in web view
        WebView webView = (WebView) this.root.findViewById(R.id.quittance_webview);
        // The page is a local asset, and links in it are handled by MyWebViewClient, which is
        // given the hosting activity.
        webView.setWebViewClient(new MyWebViewClient(getActivity()));
        webView.loadUrl("file:///android_asset/quittance.html");
        // Add click event to buttons
        button1Row.setOnClickListener(clickButton1Month);
        // Touch and click listeners are separate: the touch listener only recolors the row, and
        // the click listener does the navigation.
        button1Row.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Down, move and hover actions count as pressed. Any other action, such as up or
                // cancel, restores dark gray. Child 0 of the row is assumed to be a MyTextView,
                // and the cast fails otherwise.
                if(motionEvent.getAction() == MotionEvent.ACTION_MOVE || motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_HOVER_ENTER || motionEvent.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
                    ((MyTextView)((TableRow)view).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
                } else {
                    ((MyTextView)((TableRow)view).getChildAt(0)).setTextColor(Color.DKGRAY);
                }
                // Returning false leaves the event unconsumed, so the row's click listener still
                // fires on release.
                return false;
            }
        });
        // Same press feedback as the first row, forwarding to the second-month callback.
        button2Row.setOnClickListener(clickButton2Month);
        button2Row.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_MOVE || motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_HOVER_ENTER || motionEvent.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
                    ((MyTextView)((TableRow)view).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
                } else {
                    ((MyTextView)((TableRow)view).getChildAt(0)).setTextColor(Color.DKGRAY);
                }
                return false;
            }
        });
        // Same press feedback again, forwarding to the third-month callback.
        button3Row.setOnClickListener(clickButton3Month);
        button3Row.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_MOVE || motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_HOVER_ENTER || motionEvent.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
                    ((MyTextView)((TableRow)view).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
                } else {
                    ((MyTextView)((TableRow)view).getChildAt(0)).setTextColor(Color.DKGRAY);
                }
                return false;
            }
        });
    }



    /**
     * Buttons Click listener
     */
    private View.OnClickListener clickButton1Month = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // These listener fields are set by field initializers during construction, so they
            // already exist when initComponents assigns them.
            callback.OnClickButton1Month();
        }
    };


    private View.OnClickListener clickButton2Month = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            callback.OnClickButton2Month();
        }
    };

    private View.OnClickListener clickButton3Month = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            callback.OnClickButton3Month();
        }
    };

    /**
     *  Our interface to get data from the activity
     */
    public interface OnClickButtonsQuittanceListener {
        /**
         * One method per row, and the activity decides what each choice opens.
         */
        void OnClickButton1Month();
        void OnClickButton2Month();
        void OnClickButton3Month();
    }


}
