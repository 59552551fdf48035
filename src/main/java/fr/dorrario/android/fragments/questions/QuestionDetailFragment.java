/*
 * Shows one FAQ topic, chosen by an integer passed through the fragment arguments. newInstance
 * stores the number in a Bundle, onCreate reads it back into choice, and onCreateView inflates the
 * layout, reports the screen to AppConf and calls initComponents. initComponents sets the
 * upper-cased title and loads a local HTML page from the app assets into the WebView through
 * MyWebViewClient. It removes the phone button for every topic except 4, where the button instead
 * opens a call dialog.
 */
package fr.dorrario.android.fragments.questions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.CallBuilder;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.components.PhoneButton;
import fr.dorrario.android.core.AppConf;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link QuestionDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class QuestionDetailFragment extends Fragment
{
    /**
     * Bundle key shared by newInstance and onCreate; both sides must use this constant.
     */
    private static final String QUESTION_DETAIL_KEY = "question_detail_key";

    private int choice;
    private View root;

    public QuestionDetailFragment() {
    }

    /**
     * Passing the topic through setArguments rather than a constructor lets the value survive when
     * the system recreates the fragment, since Android restores a fragment's arguments along with
     * it.
     */
    public static final QuestionDetailFragment newInstance(int choice)
    {
        QuestionDetailFragment fragment = new QuestionDetailFragment();
        Bundle arg = new Bundle();
        arg.putInt(QUESTION_DETAIL_KEY, choice);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments, choice keeps its default of 0 and falls into the default branch of
        // initComponents: no title, no page, and the phone button left in place.
        if (getArguments() != null)
        {
            choice = getArguments().getInt(QUESTION_DETAIL_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        root = inflater.inflate(R.layout.fragment_question_detail, container, false);

        AppConf.getInstance().setScreen("/questions/detail", "QuestionHome", getActivity().getApplicationContext());
        initComponents();

        return root;
    }

    private void initComponents()
    {
        LinearLayout container = root.findViewById(R.id.question_detail_container);
        MyTextView title = root.findViewById(R.id.question_detail_title);
        MyTextView tv_text = root.findViewById(R.id.emergencyText);
        WebView web = root.findViewById(R.id.question_detail_web);
        PhoneButton phone = root.findViewById(R.id.question_detail_phone);
        MyTextView tv_cout = root.findViewById(R.id.question_detail_phone_cout);

        // The WebView is configured before the switch, so each topic's page loads with the same
        // scroll bar settings and client.
        web.setScrollbarFadingEnabled(true);
        web.setVerticalScrollBarEnabled(true);
        web.setWebViewClient(new MyWebViewClient(getActivity()));

        // Valid topics are 1 to 5, the same numbers QuestionHomeFragment sends from its rows; case
        // 5 loads a single page whatever the tablet flag says.
        switch (choice)
        {
            case 1:
                // removeView takes the phone button out of the container entirely, so unlike a
                // hidden view it leaves no empty space.
                container.removeView(phone);
                title.setText(getString(R.string.question_home_one).toUpperCase());
                if(getContext().getResources().getBoolean(R.bool.isTablet)) {
                    web.loadUrl("file:///android_asset/faq_one.html");
                } else {
                    web.loadUrl("file:///android_asset/faq_one_tablet.html");
                }
                break;
            case 2:
                container.removeView(phone);
                title.setText(getString(R.string.question_home_two).toUpperCase());
                if(getContext().getResources().getBoolean(R.bool.isTablet)) {
                    web.loadUrl("file:///android_asset/faq_two.html");
                } else {
                    web.loadUrl("file:///android_asset/faq_two_tablet.html");
                }
                break;
            case 3:
                container.removeView(phone);
                title.setText(getString(R.string.question_home_three).toUpperCase());
                if(getContext().getResources().getBoolean(R.bool.isTablet)) {
                    web.loadUrl("file:///android_asset/faq_three.html");
                } else {
                    web.loadUrl("file:///android_asset/faq_three_tablet.html");
                }
                break;
            case 4:
                title.setText(getString(R.string.question_home_four).toUpperCase());
                boolean isTablette = getContext().getResources().getBoolean(R.bool.isTablet);
                if(isTablette) {
                    web.loadUrl("file:///android_asset/faq_four.html");
                } else {
                    web.loadUrl("file:///android_asset/faq_four_tablet.html");
                }
                // Topic 4 keeps the phone button; a tap builds a CallBuilder with a fixed number
                // and shows it.
                phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        CallBuilder c = new CallBuilder(getActivity(), "01 00 00 00 00");
                        c.show();
                    }
                });
                // INVISIBLE hides the emergency text but keeps its space in the layout, while the
                // cost text is made visible.
                tv_text.setVisibility(View.INVISIBLE);
                tv_cout.setVisibility(View.VISIBLE);
                break;
            case 5:
                container.removeView(phone);
                title.setText(getString(R.string.question_home_five).toUpperCase());
                web.loadUrl("file:///android_asset/faq_five.html");
                break;
            default: break;
        }
    }
}
