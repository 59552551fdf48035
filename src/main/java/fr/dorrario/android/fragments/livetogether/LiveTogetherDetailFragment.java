/*
 * Shows one of four "live together" detail screens, selected by an integer passed through the
 * fragment arguments. newInstance puts the choice in a Bundle, onCreate reads it back, and
 * onCreateView inflates the layout, reports the screen to AppConf and calls initComponents. For
 * choices 1 to 3, initComponents sets a title and loads a bundled HTML page into the WebView. For
 * choice 4 it replaces the scroll view's content with an association contact layout built by
 * viewAssoc, with tappable mail links and phone buttons. Any other value leaves the inflated
 * layout without a title or a page.
 */
package fr.dorrario.android.fragments.livetogether;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.CallBuilder;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.components.PhoneButton;
import fr.dorrario.android.core.AppConf;

/**
 * Class dealing with content choice vivre ensemble
 */

public class LiveTogetherDetailFragment extends Fragment {

    /**
     * The same key is used to write the choice in newInstance and to read it in onCreate, so both
     * must stay in step.
     */
    private static final String LIVE_TOGETHER_KEY = "live_together_key";
    /**
     * Stays 0 when no arguments are set; 0 matches no case, so the default branch leaves the
     * screen empty.
     */
    private int choice;
    private View root;

    public static final LiveTogetherDetailFragment newInstance(int choice)
    {
        LiveTogetherDetailFragment fragment = new LiveTogetherDetailFragment();
        Bundle bundle = new Bundle();
        // Keeping the choice in the arguments Bundle, not only in a field, means the system
        // restores it when it re-creates the fragment.
        bundle.putInt(LIVE_TOGETHER_KEY, choice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 if the key is missing, which again leads to the default branch.
        if (getArguments() != null) {
            this.choice = getArguments().getInt(LIVE_TOGETHER_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_live_together_detail, container, false);

        // Set current screen
        AppConf.getInstance().setScreen("/live/together/detail", "LiveTogetherDetail", getActivity().getApplicationContext());

        initComponents();
        return root;
    }

    /**
     * Method call for init component (view and listeners)
     */
    private void initComponents()
    {
        ScrollView scrollView = (ScrollView) root.findViewById(R.id.live_together_scrollview);

        WebView webView = (WebView)root.findViewById(R.id.live_together_detail_web);
        TextView title = (TextView) root.findViewById(R.id.live_together_detail_title);
        // The scrollbars are turned down here while the page is shown inside the surrounding
        // ScrollView.
        webView.setScrollbarFadingEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebViewClient(new MyWebViewClient(getActivity()));

        // The values 1 to 4 are the same ones the home screen's rows pass to its listener.
        switch (choice) {
            case 1:
                title.setText(R.string.live_together_home_row_one);
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    webView.loadUrl("file:///android_asset/live_together_one.html");
                } else {
                    webView.loadUrl("file:///android_asset/live_together_one_tablet.html");
                }
                break;
            case 2:
                title.setText(R.string.live_together_home_row_two);
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    webView.loadUrl("file:///android_asset/live_together_two.html");
                } else {
                    webView.loadUrl("file:///android_asset/live_together_two_tablet.html");
                }
                break;
            case 3:
                title.setText(R.string.live_together_home_row_five);
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    webView.loadUrl("file:///android_asset/live_together_three.html");
                } else {
                    webView.loadUrl("file:///android_asset/live_together_three_tablet.html");
                }
                break;
            case 4:
                // A ScrollView may hold only one direct child, so its current content must be
                // removed before viewAssoc inflates the association layout into it.
                scrollView.removeAllViews();
                viewAssoc(scrollView);
                break;
            default:
                break;
        }
    }

    private void viewAssoc(ScrollView scrollView){
        // Passing scrollView as the parent attaches the inflated layout to it; because scrollView
        // lies inside root, the root.findViewById calls below find the new views.
        View.inflate(getActivity(), R.layout.view_live_together_assoc, scrollView);
        PhoneButton blocOnePhone = (PhoneButton) root.findViewById(R.id.live_together_assoc_bloc_1_phone);
        PhoneButton blocTwoPhone = (PhoneButton) root.findViewById(R.id.live_together_assoc_bloc_2_phone);
        PhoneButton blocThreePhone = (PhoneButton) root.findViewById(R.id.live_together_assoc_bloc_3_phone);
        PhoneButton blocThreeMobile = (PhoneButton) root.findViewById(R.id.live_together_assoc_bloc_3_mobile);
        PhoneButton blocFourPhone = (PhoneButton) root.findViewById(R.id.live_together_assoc_bloc_4_phone);

        MyTextView blocOneMail = (MyTextView) root.findViewById(R.id.live_together_assoc_bloc_1_mail);
        MyTextView blocTwoMail = (MyTextView) root.findViewById(R.id.live_together_assoc_bloc_2_mail);
        MyTextView blocThreeMail = (MyTextView) root.findViewById(R.id.live_together_assoc_bloc_3_mail);
        MyTextView blocFourMail = (MyTextView) root.findViewById(R.id.live_together_assoc_bloc_4_mail);

        // The mail string resource is used both as the mailto target and as the visible link text,
        // so the link shows exactly the address it opens.
        blocOneMail.setText(Html.fromHtml("<a href=\"mailto:"+getString(R.string.live_together_assoc_bloc_1_mail)+"\">"
                                + getString(R.string.live_together_assoc_bloc_1_mail)
                                + "</a>"), TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the anchor would be styled as a link, but tapping it would do
        // nothing.
        blocOneMail.setMovementMethod(LinkMovementMethod.getInstance());

        blocTwoMail.setText(Html.fromHtml("<a href=\"mailto:"+getString(R.string.live_together_assoc_bloc_2_mail)+"\">"
                + getString(R.string.live_together_assoc_bloc_2_mail)
                + "</a>"), TextView.BufferType.SPANNABLE);
        blocTwoMail.setMovementMethod(LinkMovementMethod.getInstance());

        blocThreeMail.setText(Html.fromHtml("<a href=\"mailto:"+getString(R.string.live_together_assoc_bloc_3_mail)+"\">"
                + getString(R.string.live_together_assoc_bloc_3_mail)
                + "</a>"), TextView.BufferType.SPANNABLE);
        blocThreeMail.setMovementMethod(LinkMovementMethod.getInstance());

        blocFourMail.setText(Html.fromHtml("<a href=\"mailto:"+getString(R.string.live_together_assoc_bloc_4_mail)+"\">"
                + getString(R.string.live_together_assoc_bloc_4_mail)
                + "</a>"), TextView.BufferType.SPANNABLE);
        blocFourMail.setMovementMethod(LinkMovementMethod.getInstance());

        // Each tap builds a new CallBuilder from the activity and the number's string resource and
        // shows it; block three has two numbers, a phone and a mobile, each with its own button.
        blocOnePhone.setOnClickListener(view -> {
            CallBuilder cb = new CallBuilder(getActivity(),
                    getString(R.string.live_together_assoc_bloc_1_phone));
            cb.show();
        });

        blocTwoPhone.setOnClickListener(view -> {
            CallBuilder cb = new CallBuilder(getActivity(),
                    getString(R.string.live_together_assoc_bloc_2_phone));
            cb.show();
        });

        blocThreePhone.setOnClickListener(view -> {
            CallBuilder cb = new CallBuilder(getActivity(),
                    getString(R.string.live_together_assoc_bloc_3_phone));
            cb.show();
        });

        blocThreeMobile.setOnClickListener(view -> {
            CallBuilder cb = new CallBuilder(getActivity(),
                    getString(R.string.live_together_assoc_bloc_3_mobile));
            cb.show();
        });

        blocFourPhone.setOnClickListener(view -> {
            CallBuilder cb = new CallBuilder(getActivity(),
                    getString(R.string.live_together_assoc_bloc_4_phone));
            cb.show();
        });
    }
}
