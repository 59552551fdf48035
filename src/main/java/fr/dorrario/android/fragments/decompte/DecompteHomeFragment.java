/*
 * Home screen of the charge statement ("décompte") section inside RentActivity. It shows a bundled
 * HTML page and a button that asks AuthenticateHandler to email the statement. A second button
 * queues the notice PDF with the system DownloadManager, and four menu rows report a page key to
 * the host through OnClickButtonDecompteHomeListener. The host is cast to that interface in
 * onAttach and to RentActivity in onResume, which sets the action bar title each time the screen
 * is shown. The keys sent here are the ones PageMenuTextFragment switches on.
 */
package fr.dorrario.android.fragments.decompte;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.RentActivity;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;

public class DecompteHomeFragment extends Fragment {

    private View root;
    /**
     * Set in onAttach; the four menu row listeners call it.
     */
    private OnClickButtonDecompteHomeListener callback;

    /**
     * Delegates to AuthenticateHandler with the current activity; that class decides what is sent
     * and how.
     */
    private View.OnClickListener sendRequestClick = v -> {
        AuthenticateHandler.SendRequestDecompteChargeEmail(getActivity());
    };

    /**
     * The toast appears at once, while the file arrives later through the system download, with a
     * notification when it completes.
     */
    private View.OnClickListener noticeButtonClick = v -> {
        Toast toast = Toast.makeText(requireContext(), "Téléchargement de la notice en cours", Toast.LENGTH_SHORT);
        toast.show();

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://habitat.example/wp-content/uploads/2024/05/habitat-notice-decompte-vf.pdf"));
        request.setTitle("Habitat | Notice Décompte de charges");
        request.setDescription("PDF de la notice du décompte de charge en VF");
        // Allows Wi-Fi and mobile data, including metered connections, but not roaming.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverMetered(true);
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved under the public Downloads directory with a fixed name. requireContext
        // throws IllegalStateException if the fragment is not attached when the listener runs.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "habitat-notice-decompte-vf.pdf");

        DownloadManager downloadManager = (DownloadManager)requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue hands the request to the system service, which carries out the transfer in the
        // background.
        downloadManager.enqueue(request);
    };

    /**
     * Contract the host must implement. The first method receives one of the page keys sent by the
     * menu rows, such as "depenses_repartition".
     */
    public interface OnClickButtonDecompteHomeListener {
        void OnClickButtonDecompteHomeListener(String page);
        void OnClickButtonNoticeView();
    }

    /**
     * Uses the same highlight rule as in ContactProblemFragment: the row's first child turns blue
     * on down, move and hover, and dark gray otherwise. It returns false, so the row clicks still
     * fire.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE
                    || event.getAction() == MotionEvent.ACTION_DOWN
                    || event.getAction() == MotionEvent.ACTION_HOVER_ENTER
                    || event.getAction() == MotionEvent.ACTION_HOVER_MOVE) {

                final TableRow row = (TableRow)v;
                final MyTextView textview = (MyTextView)row.getChildAt(0);
                textview.setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
            }
            else {
                final TableRow row = (TableRow)v;
                final MyTextView textview = (MyTextView)row.getChildAt(0);
                textview.setTextColor(Color.DKGRAY);
            }
            return false;
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        callback = (OnClickButtonDecompteHomeListener)activity;
    }

    /**
     * Static constructor for the DecompteHomeFragment
     * @return DecompteHomeFragment
     */
    public static final DecompteHomeFragment newInstance() {
        final DecompteHomeFragment fragment = new DecompteHomeFragment();

        return fragment;
    }

    /**
     * Bootstraps the DecompteHome new Fragment Instance.
     * @return Inflated View
     */
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_decompte_home, container, false);
        AppConf.getInstance().setScreen("/decompte/home", "DecompteHome", getActivity().getApplicationContext());

        initComponents();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // The title is set on every resume, so it is restored each time this screen is shown
        // again.
        final RentActivity activity = (RentActivity)getActivity();
        activity.titleActionBar.setText(R.string.rent_app_name);

        super.onResume();
    }

    private void initComponents() {
        final MyTextView textview = (MyTextView)root.findViewById(R.id.decompte_title);
        final WebView html = (WebView)root.findViewById(R.id.decompte_webview);
        html.setWebViewClient(new MyWebViewClient(getActivity()));
        html.loadUrl("file:///android_asset/rent_decompte.html");

        textview.setText(R.string.decompte_charges_label);

        final MyButton button = (MyButton)root.findViewById(R.id.decompte_receive_by_mail);
        button.setOnClickListener(sendRequestClick);

        final MyButton noticeBtn = (MyButton)root.findViewById(R.id.decompte_notice_view);
        noticeBtn.setOnClickListener(noticeButtonClick);

        final TableLayout table = (TableLayout)root.findViewById(R.id.decompte_menu);

        final TableRow depenses = (TableRow)root.findViewById(R.id.decompte_menu_row_1);
        final TableRow modalite = (TableRow)root.findViewById(R.id.decompte_menu_row_2);
        final TableRow consultation = (TableRow)root.findViewById(R.id.decompte_menu_row_3);
        final TableRow contacts = (TableRow)root.findViewById(R.id.decompte_menu_row_4);

        depenses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnClickButtonDecompteHomeListener("depenses_repartition");
            }
        });

        modalite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnClickButtonDecompteHomeListener("modalite_reglement");
            }
        });

        consultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnClickButtonDecompteHomeListener("consultation_justificatifs");
            }
        });

        contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnClickButtonDecompteHomeListener("mes_contacts");
            }
        });

        // Only TableRow children get the highlight listener, which keeps the TableRow cast inside
        // onTouch valid; any other child of the table is skipped.
        for (int i = 0 ; i < table.getChildCount(); i++) {
            View row = table.getChildAt(i);
            if (row instanceof TableRow) {
                row.setOnTouchListener(onTouchListener);
            }
        }
    }

}
