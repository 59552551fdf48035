/*
 * Displays the data protection text from a bundled HTML asset in a WebView and takes over the
 * hosting BaseActivity's back button. The back handler is installed in onCreate, before the view
 * exists. It pops the fragment back stack when the stack has entries and finishes the activity
 * otherwise. initComponents, run from onCreateView, picks one of two asset pages from the isTablet
 * resource boolean.
 */
package fr.dorrario.android.fragments.dataprotection;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fr.dorrario.android.R;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.core.AppConf;

public class DataProtectionHomeFragment extends Fragment
{
    private View root;

    /**
     * Static constructor of the DataProtectionHome
     * @return DataProtectionHomeFragment
     */
    public static final DataProtectionHomeFragment newInstance() {
        final DataProtectionHomeFragment fragment = new DataProtectionHomeFragment();

        return fragment;
    }

    /**
     * Override the onCreate
     * @param savedInstanceState The Bundle of the instance state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a BaseActivity; setOnClickListener replaces any listener already set on
        // backBtn.
        final BaseActivity activity = (BaseActivity)getActivity();
        activity.showBackBtn();
        activity.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final FragmentManager manager = getFragmentManager();

                // With one fragment on the back stack, a tap pops it; with none, the activity
                // closes.
                if (manager.getBackStackEntryCount() > 0) {
                    manager.popBackStack();
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Overrides the onCreateView
     * @param inflater The LayoutInflater Object.
     * @param container The ViewGroup Object.
     * @param savedInstanceState The Bundle of the instance state.
     * @return View of DataProtectionHome Fragment
     */
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_legal_information_home, container, false);
        AppConf.getInstance().setScreen("/dataprotection/home", "DataProtectionHome", getActivity().getApplicationContext());

        initComponents();
        return root;
    }

    private void initComponents() {
        WebView web = (WebView)root.findViewById(R.id.legal_information_home_web);
        web.setWebViewClient(new MyWebViewClient(getActivity()));

        final Resources resources = getContext().getResources();
        // This boolean resource is read at runtime, so its value depends on the resource set
        // Android selects for the device configuration.
        if (resources.getBoolean(R.bool.isTablet)) {
            web.loadUrl("file:///android_asset/data_protection.html");
        }
        else {
            web.loadUrl("file:///android_asset/data_protection_tablet.html");
        }
    }
}
