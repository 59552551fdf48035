package fr.dorrario.android.fragments.rents;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.core.AuthenticateHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * A  {@link Fragment} subclass.
 */
public class QuittanceDwnHomeFragment extends Fragment {

    private static final int PERMISSION_REQUEST_CODE = 1001;
    private View root;
    private Spinner spinnerMonths;
    private Spinner spinnerYears;
    /**
     * Zero-based Calendar month (0 = January) of the date 37 months back. The oldest year's month
     * list starts just after it.
     */
    public int lastPastMonth;
    public int lastPastYear;
    /**
     * Zero-based month before the current one. The newest year's month list ends at it.
     */
    public int lastCurrentMonth;
    
    // Variables pour stocker les données en attente de permission
    private String pendingMonth;
    /**
     * Held because the permission answer arrives later in onRequestPermissionsResult. Not saved in
     * instance state.
     */
    private String pendingYear;

    public QuittanceDwnHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment QuittanceDwnHomeFragment.
     */

    public static QuittanceDwnHomeFragment newInstance() {
        return new QuittanceDwnHomeFragment();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_quittance_dwn_home, container, false);
        this.initComponents();
        return this.root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initComponents() {
        // Load HTML data in web view
        WebView webView = (WebView) this.root.findViewById(R.id.quittance_dwn_webview);
        webView.setWebViewClient(new MyWebViewClient(getActivity()));
        webView.loadUrl("file:///android_asset/quittance.html");

        Calendar currentCalendar =  Calendar.getInstance();

        Calendar pastCalendar =  Calendar.getInstance();
        // Example: in May of year Y this gives April of Y-3. lastPastMonth becomes 3 and
        // lastPastYear becomes Y-3.
        pastCalendar.add(Calendar.MONTH, -37);

        Calendar lastPastCalendar =  Calendar.getInstance();
        lastPastCalendar.add(Calendar.MONTH, -1);

        this.lastPastMonth = pastCalendar.get(Calendar.MONTH);
        this.lastPastYear = pastCalendar.get(Calendar.YEAR);
        this.lastCurrentMonth = lastPastCalendar.get(Calendar.MONTH);

        spinnerMonths = this.root.findViewById(R.id.quittance_dwn_months);
        spinnerYears = this.root.findViewById(R.id.quittance_dwn_years);

        ArrayList<String> months1 = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.quittance_months)));
        // Keeps January through last month. In May (lastCurrentMonth 3) four entries remain and
        // April is preselected. In January lastCurrentMonth is 11, so all twelve remain.
        months1.subList(lastCurrentMonth+1, 12).clear();

        ArrayAdapter<String> aa1 = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, months1);
        // Built-in sliding list of options
        aa1.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        spinnerMonths.setAdapter(aa1);
        spinnerMonths.setSelection(months1.size() -1);


        ArrayList<String> years = new ArrayList<String>();

        int thisYear = lastPastCalendar.get(Calendar.YEAR);
        // Newest year first. With the example above the list is Y, Y-1, Y-2, Y-3, so it always has
        // at least three entries.
        while(thisYear > lastPastYear || (thisYear == lastPastYear && lastPastMonth < 11)) {
            years.add("" + thisYear);
            thisYear--;
        }

        ArrayAdapter<String> aa2 = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, years);
        // Built-in sliding list of options
        aa2.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        spinnerYears.setAdapter(aa2);
        spinnerYears.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int p, long arg3) {
                // The oldest year sits at the last index because the year list is in descending
                // order.
                int lastPastIndex = arg0.getCount() - 1;
                ArrayList<String> months = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.quittance_months)));
                // Position 0 is the current year. Middle years show all twelve months.
                if(p == 0) {
                    months.subList(lastCurrentMonth+1, 12).clear();
                } else if (p == lastPastIndex) {
                    // For the oldest year this drops January through lastPastMonth. With
                    // lastPastMonth 3 the list starts at May, 36 months back.
                    months.subList(0, lastPastMonth+1).clear();
                }
                ArrayAdapter<String> aa = new ArrayAdapter<String>(arg0.getContext(), android.R.layout.simple_spinner_dropdown_item, months);
                // Built-in sliding list of options
                aa.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
                spinnerMonths.setAdapter(aa);
                // Only the current year preselects its latest month. Other years fall back to the
                // first entry.
                if(p == 0) {
                    spinnerMonths.setSelection(months.size() -1);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {}
        });

        MyButton sendBtn = this.root.findViewById(R.id.quittance_dwn_send);
        sendBtn.setOnClickListener(thisView -> {
            String monthSelected = spinnerMonths.getSelectedItem().toString();
            String yearSelected = spinnerYears.getSelectedItem().toString();
            
            ArrayList<String> months = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.quittance_months)));
            // The spinner labels come from this same array, so the index in the full list gives
            // the month number 1–12 even when the spinner list was trimmed.
            String selectedMonth = "" + (months.indexOf(monthSelected) + 1);
            
            // Stocker les données temporairement
            pendingMonth = selectedMonth;
            pendingYear = yearSelected;
            
            // Vérifier les permissions avant de télécharger
            handleDownloadPermission();
        });
    }
    
    /**
     * Gère les permissions pour le téléchargement selon la version d'Android
     */
    private void handleDownloadPermission() {
        // Pour Android 10+, pas de permission de stockage nécessaire
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            proceedWithDownload();
            return;
        }
        
        // Pour Android 9 et inférieur, vérifier les permissions de stockage
        if (checkStoragePermission()) {
            proceedWithDownload();
        } else {
            requestStoragePermission();
        }
    }
    
    /**
     * Vérifie si la permission de stockage est accordée
     */
    private boolean checkStoragePermission() {
        // Repeats the API check so the method stays correct if it is called on its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ : pas besoin de permission
            return true;
        }
        
        // Android 9 et inférieur : vérifier la permission de stockage
        return ContextCompat.checkSelfPermission(requireActivity(), 
            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
    
    /**
     * Demande la permission de stockage
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ : pas de demande de permission nécessaire
            return;
        }
        
        // Android 9 et inférieur
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // L'utilisateur a refusé la permission, expliquer pourquoi elle est nécessaire
            Toast.makeText(getContext(), 
                "Cette permission est nécessaire pour télécharger votre quittance", 
                Toast.LENGTH_LONG).show();
        }
        
        // Demander la permission
        requestPermissions(
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
            PERMISSION_REQUEST_CODE
        );
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, 
                                         @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        // Ignores results for any other request code.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // grantResults can be empty when the request is interrupted, so the length is checked
            // before reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission accordée, poursuivre le téléchargement
                proceedWithDownload();
            } else {
                // Permission refusée
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), 
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(getContext(), 
                        "Permission refusée. Impossible de télécharger la quittance.", 
                        Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), 
                        "Permission refusée définitivement. Activez-la dans les paramètres de l'application.", 
                        Toast.LENGTH_LONG).show();
                }
            }
        }
    }
    
    /**
     * Poursuit le téléchargement une fois les permissions vérifiées
     */
    private void proceedWithDownload() {
        // Clearing after sending stops a later permission grant from downloading the same receipt
        // again. Null means no tap is waiting.
        if (pendingMonth != null && pendingYear != null) {
            AuthenticateHandler.SendRequestQuittanceAPI(getActivity(), pendingMonth, pendingYear);
            // Nettoyer les variables temporaires
            pendingMonth = null;
            pendingYear = null;
        }
    }


}
