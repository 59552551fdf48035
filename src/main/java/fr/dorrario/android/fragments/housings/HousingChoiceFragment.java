/*
 * Shows a choice page inside a HousingActivity. newInstance stores an int level in the fragment
 * arguments, onCreate reads it back, and onCreateView inflates the layout, reports the screen to
 * AppConf and then calls initComponents. For level 10 the host activity's title, header image and
 * logo visibility are changed, and one of two local HTML asset pages is loaded into the web view.
 * Any other level leaves the web view without a page.
 */
package fr.dorrario.android.fragments.housings;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.HousingActivity;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.core.AppConf;

public class HousingChoiceFragment extends Fragment {

    /**
     * Argument key written by newInstance and read by onCreate, so the level is restored when the
     * framework re-creates the fragment from its arguments.
     */
    private static final String HOUSING_CHOICE_KEY = "housing_choice_key";
    private int level;
    private View root;

    public static final HousingChoiceFragment newInstance(int level) {
        HousingChoiceFragment f = new HousingChoiceFragment();
        Bundle bdl = new Bundle();
        bdl.putInt(HOUSING_CHOICE_KEY, level);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, level keeps its default of 0, which matches no case in
        // initComponents.
        if (getArguments() != null) {
            level = getArguments().getInt(HOUSING_CHOICE_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.root = inflater.inflate(R.layout.fragment_housing_choice,
                container, false);
        AppConf.getInstance().setScreen("/housing/choice", "HousingChoice", this.getActivity().getApplicationContext());
        this.initComponents();
        return this.root;
    }

    private void initComponents() {
        WebView choiceWeb = (WebView) this.root.findViewById(R.id.housing_choice_web);
        choiceWeb.setWebViewClient(new MyWebViewClient(this.getActivity()));
        // Each cast of getActivity() to HousingActivity below requires that activity as the host;
        // any other host throws ClassCastException.
        switch (level) {
            // insurance level
            case 10:
                ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_insurance_title);
                Drawable df = getResources().getDrawable(R.drawable.nav_header_without_logo);
                ((HousingActivity) getActivity()).headerBackgroundImage.setImageDrawable(df);
                ((HousingActivity) getActivity()).logoDorraRioImage.setVisibility(View.INVISIBLE);

                // The isTablet boolean resource decides which of the two asset pages is loaded.
                if (this.getContext().getResources().getBoolean(R.bool.isTablet)) {
                    choiceWeb.loadUrl("file:///android_asset/housing_insurance_choice.html");
                }
                else {
                    choiceWeb.loadUrl("file:///android_asset/housing_insurance_choice_tablet.html");
                }


                break;
            default:
                break;
        }
    }
}
