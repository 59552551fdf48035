/*
 * Shows the survey page as a bundled HTML asset in a WebView, with MyWebViewClient attached as its
 * client. onCreate reads the client's survey flag from AppConf. onCreateView inflates the layout,
 * reports the screen to AppConf and loads the page.
 */
package fr.dorrario.android.fragments.approachs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.core.AppConf;

public class ApproachSurveyFragment extends Fragment {

    private View root;

    private static final String SURVEY_SLS = "survey_sls";
    private Boolean haveSurvey = false;





    public static final ApproachSurveyFragment newInstance(Boolean havesurvey){
        ApproachSurveyFragment Obj = new ApproachSurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SURVEY_SLS, havesurvey);

        return Obj;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Taken from the client configuration in AppConf, not from the fragment arguments.
        haveSurvey = AppConf.getInstance().getClient().haveSurveySlsOrNot();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_approach_survey, container, false);
        AppConf.getInstance().setScreen("/approaches/survey", "ApproachSurvey", getActivity().getApplicationContext());
        initComponents();


        return root;
    }

    private void initComponents(){

        final MyTextView  approachTitle = (MyTextView) root.findViewById(R.id.approach_survey_title);
        final WebView approachWebView =  (WebView) root.findViewById(R.id.approach_survey_web);
        // The client is attached before loadUrl, so it is in place for the first page load.
        approachWebView.setWebViewClient(new MyWebViewClient(getActivity()));

        // The isTablet boolean resource decides which of the two asset pages loads; Android
        // resolves that resource from the device configuration.
        if(getContext().getResources().getBoolean(R.bool.isTablet)){
            approachWebView.loadUrl("file:///android_asset/approach_survey_sls.html");
        }
        else{
            approachWebView.loadUrl("file:///android_asset/approach_survey_sls_tablet.html");
        }


    }

}
