/*
 * Shows the multiservice housing screen: it inflates its layout, reports the screen to AppConf,
 * and loads a bundled HTML page into a web view and wires two controls, but only when AppConf
 * holds a housing. The send button passes the host activity to AuthenticateHandler with the
 * "multiservice" key. The row delegates to the host through OnClickButtonsHousingListener, which
 * onAttach obtains by casting the activity.
 */
package fr.dorrario.android.fragments.housings;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;

public class HousingMultiserviceFragment extends Fragment {

    private View root;
    private OnClickButtonsHousingListener callback;
    private int level;

    /**
     * Implemented by the host activity; the fragment does no navigation of its own and calls this
     * when the multiservice row is tapped.
     */
    public interface OnClickButtonsHousingListener {
        void OnClickNumbersEmergencyHousing();
    }

    public HousingMultiserviceFragment() {
        // Required empty public constructor
    }

    /**
     * Newly created instance
     *
     * @return
     */
    public final static HousingMultiserviceFragment newInstance() {
        return new HousingMultiserviceFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnClickButtonsHousingListener, otherwise this cast
        // throws ClassCastException at attach time.
        callback = (OnClickButtonsHousingListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_housing_multiservice, container, false);

        // Runs each time the view is recreated, for instance on return from the back stack, so the
        // screen is reported again each time.
        AppConf.getInstance().setScreen(
                "/housing/multiservice",
                "HousingMultiservice",
                getActivity().getApplicationContext());

        initComponents();

        return root;
    }

    private void initComponents() {
        // Without a housing in AppConf nothing is wired: the button and the row get no listeners
        // and the web view loads no page.
        if (AppConf.getInstance().getHousing() != null) {
            MyButton sendRequest = root.findViewById(R.id.housing_multiservice_btn);
            // sendRequestClick and changePage are instance field initializers, so they are already
            // set when initComponents runs from onCreateView.
            sendRequest.setOnClickListener(sendRequestClick);

            RelativeLayout document = root.findViewById(R.id.document_container);
            WebView docuemntMultiservice = root.findViewById(R.id.housing_multiservice_web);
            // I check if it is tablet
            if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                // load default
                docuemntMultiservice.loadUrl("file:///android_asset/housing_multiservice.html");
            } else {
                // tablet
                docuemntMultiservice.loadUrl("file:///android_asset/housing_multiservice_tablet.html");
            }

            TableRow changePageMultiservices = root.findViewById(R.id.housing_row_multiservices_button);
            changePageMultiservices.setOnClickListener(changePage);
        }
    }

    // Events

    private View.OnClickListener sendRequestClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AuthenticateHandler.sendRequestReceive(getActivity(), "multiservice");
        }
    };

    private View.OnClickListener changePage = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            callback.OnClickNumbersEmergencyHousing();
        }
    };

}
