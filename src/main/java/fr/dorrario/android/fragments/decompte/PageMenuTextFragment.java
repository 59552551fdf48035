/*
 * Shows one text page of the charge statement section, chosen by a page key passed in the
 * arguments bundle. newInstance stores the key, and onCreate reads it back into page.
 * initComponents, run from onCreateView, then maps the key to a title string and loads the asset
 * decompte/<page>.html into a WebView. It then either wires the contact block or removes it. Only
 * the "mes_contacts" key keeps the contact block, filled from the AppConf sector and given a phone
 * button.
 */
package fr.dorrario.android.fragments.decompte;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.CallBuilder;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.components.PhoneButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.Sector;

public class PageMenuTextFragment extends Fragment
{
    private View root;
    /**
     * Bundle key for the page name; newInstance and onCreate share it, so both read and write the
     * same entry.
     */
    private static final String DECOMPTE_PAGE_NAME = "";
    private String page;

    /**
     * The public no-argument constructor lets the framework recreate the fragment, and the
     * arguments survive recreation, which is why the page travels through the bundle.
     */
    public PageMenuTextFragment() {}

    public static final PageMenuTextFragment newInstance(final String pageName) {
        final PageMenuTextFragment fragment = new PageMenuTextFragment();

        Bundle bundle = new Bundle();
        bundle.putString(DECOMPTE_PAGE_NAME, pageName);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Override the onCreate
     * @param savedInstanceState The Bundle of the instance state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reading the key in onCreate means page is set before onCreateView calls initComponents.
        if (getArguments() != null) {
            page = getArguments().getString(DECOMPTE_PAGE_NAME);
        }
    }

    /**
     * Overrides the onCreateView
     * @param inflater The LayoutInflater Object.
     * @param container The ViewGroup Object.
     * @param savedInstanceState The Bundle of the instance state.
     * @return View of PageMenuText Fragment
     */
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_decompte_page_menu, container, false);

        initComponents();
        return root;
    }

    private void initComponents() {
        final MyTextView titleView = (MyTextView)root.findViewById(R.id.page_menu_title);
        final WebView html_content = (WebView)root.findViewById(R.id.page_menu_webview);
        final MyTextView contact_fullname = (MyTextView)root.findViewById(R.id.page_menu_contact_fullname_head);
        String title = "";
        Boolean isContactPage = false;

        // A key that matches no case leaves the title empty and isContactPage false, but the asset
        // load below still uses the key.
        switch (page) {
            case "depenses_repartition":
                title = getResources().getString(R.string.decompte_menu_text_1);
                break;

            case "modalite_reglement":
                title = getResources().getString(R.string.decompte_menu_text_2);
                break;

            case "consultation_justificatifs":
                title = getResources().getString(R.string.decompte_menu_text_3);
                break;

            case "mes_contacts":
                title = getResources().getString(R.string.decompte_menu_text_4);
                isContactPage = true;
                break;
        }

        titleView.setText(title);

        html_content.setScrollbarFadingEnabled(true);
        html_content.setVerticalScrollBarEnabled(false);
        html_content.setWebViewClient(new MyWebViewClient(getActivity()));
        html_content.loadUrl("file:///android_asset/decompte/" + page + ".html");

        if (isContactPage) {
            final Sector sector = AppConf.getInstance().getSector();

            // With no sector, the name view keeps whatever text the layout gives it.
            if (sector != null) {
                contact_fullname.setText(sector.getFirstnameHead() + " " + sector.getLastnameHead());
            }

            final PhoneButton phone = (PhoneButton)root.findViewById(R.id.page_menu_contact_phone_button);
            phone.setOnClickListener(v -> {
                // The number comes from a string resource and is read when the button is clicked.
                final String number = getResources().getString(R.string.vivest_phone_number);
                CallBuilder callBuilder = new CallBuilder(getActivity(), number);
                callBuilder.show();
            });
        } else {
            final RelativeLayout container = (RelativeLayout)root.findViewById(R.id.page_menuu_container);
            final LinearLayout contact_container = (LinearLayout)root.findViewById(R.id.page_menu_contact_container);
            // For every page except the contacts one, the contact block is removed from the layout
            // rather than hidden.
            container.removeView(contact_container);
        }
    }

}
