/*
 * Shows the required-documents page for one approach code chosen by the caller. The code is read
 * from the arguments in onCreate. In onCreateView, initComponents uses it to set the action bar
 * title and load a local HTML asset into the WebView. Depending on the code, the same pass also
 * relabels and rewires the button, fills in the extra text, or removes either view from the
 * container. Button taps and any page link whose URL contains "ALUR" are forwarded to the host
 * activity through OnClickButtonsApproachDocumentRequired.
 */
package fr.dorrario.android.fragments.approachs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.ApproachActivity;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.core.AppConf;

public class ApproachDocumentRequiredFragment extends Fragment {

    /**
     * Inflated layout, kept so initComponents can look up its child views.
     */
    private View                                            root;
    private OnClickButtonsApproachDocumentRequired          callback;
    /**
     * Approach code read in onCreate; it stays 0 without arguments, and 0 or any unlisted code
     * matches no case, so no page is loaded and both views stay.
     */
    private int                                             level;
    /**
     * Bundle key shared by newInstance and onCreate, so the writer and the reader cannot drift
     * apart.
     */
    private final static String DOCUMENT_REQUIRED_APPROACH = "document_required_approach";

    /**
     * The type value becomes the level that the switch in initComponents branches on.
     */
    public static ApproachDocumentRequiredFragment newInstance(int type) {
        ApproachDocumentRequiredFragment fragment;
        Bundle arguments;

        fragment = new ApproachDocumentRequiredFragment();
        arguments = new Bundle();
        arguments.putInt(DOCUMENT_REQUIRED_APPROACH, type);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast runs before super.onAttach and throws ClassCastException when the host does not
        // implement the interface.
        callback = (OnClickButtonsApproachDocumentRequired) activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The level is read in onCreate, which the fragment lifecycle runs before onCreateView, so
        // the switch sees the value.
        if (getArguments() != null) {
            level = getArguments().getInt(DOCUMENT_REQUIRED_APPROACH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_approach_document_required, container, false);

        // Reports this screen to AppConf before the views are configured.
        AppConf.getInstance().setScreen("/approaches/document-required", "ApproachDocumentRequired", getActivity().getApplicationContext());
        initComponents();

        return root;
    }

    /**
     * Looks up the views and sets the shared listeners first, then lets the switch override or
     * remove them per code.
     */
    private void initComponents() {
        RelativeLayout  container;
        MyTextView      articleText;
        WebView         articleWebView;
        MyButton        articlePrevent;
        MyTextView      documentExtra;

        container = (RelativeLayout) root.findViewById(R.id.document_container);
        articleText = (MyTextView) root.findViewById(R.id.approach_doc_title);
        articleWebView = (WebView) root.findViewById(R.id.approach_doc_web);
        articlePrevent = (MyButton) root.findViewById(R.id.approach_doc_button);
        documentExtra = (MyTextView) root.findViewById(R.id.approach_doc_extra);

        // Routes link clicks through MyBrowser so URLs containing "ALUR" reach the host activity.
        articleWebView.setWebViewClient(new MyBrowser(getActivity()));
        // Default button action; case 600 replaces it, and cases 610 and 620 keep it.
        articlePrevent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnPreventButtonDocumentRequired();
            }
        });

        // Every listed case sets the action bar title; codes 100 to 500 differ only in their title
        // and asset names.
        switch (level) {
            case 100:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach_family_situation_wedding);
                // The isTablet boolean resource selects one of two asset variants for each page.
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    articleWebView.loadUrl("file:///android_asset/approach_family_situation_wedding_docs.html");
                } else {
                    articleWebView.loadUrl("file:///android_asset/approach_family_situation_wedding_docs_tablet.html");
                }
                // Removing both views leaves only the title and the web page in the container.
                container.removeView(articlePrevent);
                container.removeView(documentExtra);
                break;
            case 200:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach_family_situation_pacs);
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    articleWebView.loadUrl("file:///android_asset/approach_family_situation_pacs_docs.html");
                } else {
                    articleWebView.loadUrl("file:///android_asset/approach_family_situation_pacs_docs_tablet.html");
                }
                container.removeView(articlePrevent);
                container.removeView(documentExtra);
                break;
            case 300:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach_family_situation_divorce);
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    articleWebView.loadUrl("file:///android_asset/approach_family_situation_divorce_docs.html");
                } else {
                    articleWebView.loadUrl("file:///android_asset/approach_family_situation_divorce_docs_tablet.html");
                }
                container.removeView(articlePrevent);
                container.removeView(documentExtra);
                break;
            case 400:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach_family_situation_birth);
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    articleWebView.loadUrl("file:///android_asset/approach_family_situation_birth_docs.html");
                } else {
                    articleWebView.loadUrl("file:///android_asset/approach_family_situation_birth_docs_tablet.html");
                }
                container.removeView(articlePrevent);
                container.removeView(documentExtra);
                break;
            case 500:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach_family_situation_death);
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    articleWebView.loadUrl("file:///android_asset/approach_family_situation_death_docs.html");
                } else {
                    articleWebView.loadUrl("file:///android_asset/approach_family_situation_death_docs_tablet.html");
                }
                container.removeView(articlePrevent);
                container.removeView(documentExtra);
                break;
            // Code 600 is the only case that keeps both views and rebinds the button, so a tap
            // asks the host for the notice template instead.
            case 600:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach_will_move);
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    articleWebView.loadUrl("file:///android_asset/approach_will_move.html");
                } else {
                    articleWebView.loadUrl("file:///android_asset/approach_will_move_tablet.html");
                }
                articleText.setText(R.string.document_required);
                // The newline splits the button label over two lines.
                articlePrevent.setText("Recevoir par e-mail\nun modèle de préavis de départ");
                articlePrevent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.OnPreventAskModelPreavis();
                    }
                });
                // Html.fromHtml renders the <b> tag as bold inside the text view.
                documentExtra.setText(Html.fromHtml("<b>Attention</b> : veillez à bien réfléchir avant l'envoi de votre préavis. Celui-ci signifie votre volonté définitive de quitter votre logement et de résilier votre contrat de location avec Habitat Exemple."));
                break;
            // Code 610 loads a single asset with no tablet variant and keeps the button with its
            // default listener.
            case 610:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach_will_move);
                articleWebView.loadUrl("file:///android_asset/approach_period_move.html");
                articleText.setText(R.string.period_notice);
                container.removeView(documentExtra);
                break;
            // Code 620 keeps the default button listener and the button label from the layout, and
            // adds an explanatory extra text.
            case 620:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach_will_move);
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    articleWebView.loadUrl("file:///android_asset/approach_send_pieces_move.html");
                } else {
                    articleWebView.loadUrl("file:///android_asset/approach_send_pieces_move_tablet.html");
                }

                articleText.setText(R.string.where_send);
                documentExtra.setText(Html.fromHtml("Ce message permettra à votre conseiller habitat de prendre contact avec vous (après réception des pièces justificatives par le service location) afin d'organiser une visite de pré-état des lieux avant votre départ."));
                break;
            // Code 640 keeps the web page and title but removes the button and the extra text.
            case 640:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach_will_move);
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    articleWebView.loadUrl("file:///android_asset/approach_period_alur.html");
                } else {
                    articleWebView.loadUrl("file:///android_asset/approach_period_alur_tablet.html");
                }
                articleText.setText(R.string.period_notice);
                container.removeView(articlePrevent);
                container.removeView(documentExtra);
                break;
            // Code 700 loads no page, so only the title and an empty WebView remain.
            case 700:
                ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach_damage);
                container.removeView(articlePrevent);
                container.removeView(documentExtra);
                break;
        }
    }

    /**
     * Implemented by the host activity; the third method is fired by page links and not by a
     * button.
     */
    public interface OnClickButtonsApproachDocumentRequired {
        void OnPreventButtonDocumentRequired();
        void OnPreventAskModelPreavis();
        void OnPreventAlurDocumentRequired();
    }

    /**
     * Declared as an inner (non-static) class so it can reach the fragment's callback field.
     */
    private class MyBrowser extends MyWebViewClient {

        public MyBrowser(Context context) {
            super(context);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The match is case-sensitive and looks anywhere in the URL; returning false after
            // notifying the host still lets the WebView load the link itself.
            if (url.contains("ALUR")) {
                callback.OnPreventAlurDocumentRequired();
                return false;
            }

            // All other URLs fall back to MyWebViewClient's handling.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
