/*
 * Shows a yearly anniversary screen for the current housing client. It works out how many calendar
 * years have passed since the housing entry date, loads a matching animated image into a web view
 * and writes a caption. Building the view also records in shared preferences that the screen was
 * shown and for which year count. The single button swaps this fragment for the home fragment in
 * frame_container.
 */
package fr.dorrario.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BirthdayFragment extends Fragment {

    private View root;

    public static BirthdayFragment newInstance() {
        BirthdayFragment fragment = new BirthdayFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_birthday, container, false);
        initComponents();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initComponents()
    {
        // The flag and the year count go to two separate preference files, each opened privately
        // to the app.
        SharedPreferences.Editor firstBirthdayView = getActivity().getSharedPreferences("birthday_view_key", Context.MODE_PRIVATE).edit();
        SharedPreferences.Editor firstBirthdayYear = getActivity().getSharedPreferences("birthday_year_key", Context.MODE_PRIVATE).edit();

        final Date client_date_entry = AppConf.getInstance().getHousing().getDateEntry();
        String currentyear = new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date());
        String client_year_entry = new SimpleDateFormat("yyyy", Locale.getDefault()).format(client_date_entry);
        // Only the year fields are compared, so an entry in December 2020 viewed in January 2021
        // counts as 1 even though only one month has passed.
        int number_year_spend = Integer.parseInt(currentyear) - Integer.parseInt(client_year_entry);

        final WebView birthdayImage = (WebView) root.findViewById(R.id.birthday_image);
        final MyTextView birthdayText = (MyTextView)root.findViewById(R.id.birthday_text1);
        MyButton buttonBackHome = (MyButton)root.findViewById(R.id.birthday_btn_backhome);

        // The asset name follows the count, so a count of 3 loads birthday_3.gif from the app
        // assets.
        birthdayImage.loadUrl("file:///android_asset/birthday_" + number_year_spend + ".gif");

        // Uses the singular form only for exactly 1; a count of 0 or 2 both take the plural form.
        String year = number_year_spend == 1 ? "1 an":number_year_spend + " ans";

        firstBirthdayView.putBoolean("birthday_view", true).apply();
        firstBirthdayYear.putInt("birthday_year", number_year_spend).apply();
        birthdayText.setText("Nous vous comptons parmi nos clients depuis " + year);

        buttonBackHome.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                HomeFragment fragment = HomeFragment.newInstance();
                // The transaction is not added to the back stack, so going back does not return to
                // this screen.
                getParentFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
            }
        });
    }

}
