/*
 * Builds a settings screen of switches for email and notification preferences, plus an analytics
 * consent flag. onCreate rewires the host activity's back button. onCreateView inflates the
 * layout, reports the screen to AppConf and calls initComponents, which sets each switch before
 * attaching its listener. Each preference listener writes the new value into the client-parameters
 * object held by AppConf and then pushes the whole object with AuthenticateHandler.sendParams; the
 * notification ones also set a OneSignal user tag. The analytics switch is not sent to the server:
 * its state goes into a private SharedPreferences file that initComponents reads back the next
 * time the view is built.
 */
package fr.dorrario.android.fragments.parameters;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.onesignal.OneSignal;

import fr.dorrario.android.R;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;
import fr.dorrario.android.models.Client;

public class ParameterHomeFragment extends Fragment
{
    /**
     * Inflated view, assigned in onCreateView and read by initComponents, so initComponents must
     * run only after inflation.
     */
    private View root;
    /**
     * Client taken from AppConf in initComponents; it supplies only the starting switch states,
     * while later edits go to the client-parameters object instead.
     */
    private Client client;
    private Boolean hasSomethingEdited = false;

    /**
     * Takes no arguments, because every value shown is read from AppConf and SharedPreferences
     * when the view is built.
     */
    public static final ParameterHomeFragment newInstance()
    {
        ParameterHomeFragment fragment = new ParameterHomeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The cast assumes the host extends BaseActivity and throws ClassCastException otherwise;
        // setting the listener replaces the back button's previous handler, so the fragment that
        // last ran onCreate owns the button.
        BaseActivity a = (BaseActivity) getActivity();
        a.showBackBtn();
        a.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                FragmentManager fragmentmanager = getFragmentManager();
                // With fragments on the back stack the button steps back one entry; with an empty
                // stack there is nothing to return to, so the whole activity closes.
                if(fragmentmanager.getBackStackEntryCount() > 0)
                {
                    fragmentmanager.popBackStack();
                }
                else
                {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        root = inflater.inflate(R.layout.fragment_parameter_home, container, false);

        // Reports this screen's path and name to AppConf before the components are wired.
        AppConf.getInstance().setScreen("/parameters/home", "ParameterHome", getActivity().getApplicationContext());
        initComponents();

        return root;
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    private View.OnClickListener onClickSaveButton = view -> {
        AuthenticateHandler.sendParams(getActivity(), AppConf.getInstance().getClientParameters());
    };

    private CompoundButton.OnCheckedChangeListener onCheckedChangeEmailMaturity = (compoundButton, b) -> {
        AppConf.getInstance().getClientParameters().setHasMaturityNoticeFromEmail(b);
        AuthenticateHandler.sendParams(getActivity(), AppConf.getInstance().getClientParameters());
    };

    /**
     * Pattern shared by the preference listeners: set one flag on AppConf's client parameters,
     * then send the full parameter object, so each toggle is saved on its own without a save
     * button.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeEmailInfoWork = (compoundButton, b) -> {
        AppConf.getInstance().getClientParameters().setHasFileInfoWorkFromEmail(b);
        AuthenticateHandler.sendParams(getActivity(), AppConf.getInstance().getClientParameters());
    };

    private CompoundButton.OnCheckedChangeListener onCheckedChangeEmailOffer = (compoundButton, b) -> {
        AppConf.getInstance().getClientParameters().setHasOfferHousingSellFromEmail(b);
        AuthenticateHandler.sendParams(getActivity(), AppConf.getInstance().getClientParameters());
    };

    private CompoundButton.OnCheckedChangeListener onCheckedChangeEmailSurvey = (compoundButton, b) -> {
        AppConf.getInstance().getClientParameters().setHasSurveySLSFromEmail(b);
        AuthenticateHandler.sendParams(getActivity(), AppConf.getInstance().getClientParameters());
    };

    /**
     * Besides saving the flag, mirrors it into the OneSignal user tag notif_AvisEch, as "O" when
     * switched on and "N" when switched off.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeNotifMaturity = (compoundButton, b) -> {
        AppConf.getInstance().getClientParameters().setHasMaturityNoticeFromNotif(b);
        AuthenticateHandler.sendParams(getActivity(), AppConf.getInstance().getClientParameters());

        if(b)
            OneSignal.getUser().addTag("notif_AvisEch", "O");
        else
            OneSignal.getUser().addTag("notif_AvisEch", "N");
    };

    /**
     * Same save-then-tag sequence as the maturity listener, using the notif_InfoTravaux tag.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeNotifInfoWork = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            AppConf.getInstance().getClientParameters().setHasFileInfoWorkFromNotif(isChecked);
            AuthenticateHandler.sendParams(getActivity(), AppConf.getInstance().getClientParameters());

            if(isChecked)
                OneSignal.getUser().addTag("notif_InfoTravaux", "O");
            else
                OneSignal.getUser().addTag("notif_InfoTravaux", "N");
        }
    };

    /**
     * Same sequence again for the housing-offer flag and the notif_LogementVente tag.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeNotifOffer = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            AppConf.getInstance().getClientParameters().setHasOfferHousingSellFromNotif(isChecked);
            AuthenticateHandler.sendParams(getActivity(), AppConf.getInstance().getClientParameters());

            if(isChecked)
                OneSignal.getUser().addTag("notif_LogementVente", "O");
            else
                OneSignal.getUser().addTag("notif_LogementVente", "N");
        }
    };

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeNotifSurveySls = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            AuthenticateHandler.sendParams(getActivity(), AppConf.getInstance().getClientParameters());
        }
    };

    /**
     * Consent stays on the device: stored as int 1 or 0 under consent_analytics in the
     * consents_data_key file, the same file and key that initComponents reads, so renaming either
     * one breaks the round trip.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeConsentAnalytics = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            SharedPreferences dataConsents = getActivity().getSharedPreferences("consents_data_key", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = dataConsents.edit();

            if(isChecked)
                edit.putInt("consent_analytics", 1);
            else
                edit.putInt("consent_analytics", 0);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the toggle does not block the main thread.
            edit.apply();
        }
    };

    /**
     * Order matters here: every setChecked call comes before any setOnCheckedChangeListener.
     * Otherwise, setting a switch to true would fire its listener and send the parameters to the
     * server each time the screen opens.
     */
    private void initComponents()
    {
        // Same preferences file that the consent listener writes to.
        SharedPreferences dataConsents = getActivity().getSharedPreferences("consents_data_key", Context.MODE_PRIVATE);

        client = AppConf.getInstance().getClient();
        SwitchCompat emailInfoWork = root.findViewById(R.id.parameter_email_info_work);
        SwitchCompat emailMaturityNotice = root.findViewById(R.id.parameter_email_announcement);
        SwitchCompat emailSurveySLS = root.findViewById(R.id.parameter_email_survey_sls);
        SwitchCompat notifMaturityNotice = root.findViewById(R.id.parameter_sms_maturity_notice);
        SwitchCompat notifInfoWork = root.findViewById(R.id.parameter_sms_info_work);
        SwitchCompat notifMaturityOffer = root.findViewById(R.id.parameter_sms_announcement);
        SwitchCompat consentAnalytics = root.findViewById(R.id.parameter_consent_analytics);

        emailInfoWork.setChecked(client.getHasFileInfoWorkFromEmail());
        emailMaturityNotice.setChecked(client.getHasOfferHousingSellFromEmail());
        emailSurveySLS.setChecked(client.getHasSurveySLSFromEmail());
        notifMaturityNotice.setChecked(client.getHasMaturityNoticeFromNotif());
        notifInfoWork.setChecked(client.getHasFileInfoWorkFromNotif());
        notifMaturityOffer.setChecked(client.getHasOfferHousingSellFromNotif());
        // A missing key reads as 0, so consent starts switched off until the user turns it on; any
        // stored value other than 1 also shows as off.
        if(dataConsents.getInt("consent_analytics", 0) == 1)
            consentAnalytics.setChecked(true);
        else
            consentAnalytics.setChecked(false);

        emailInfoWork.setOnCheckedChangeListener(onCheckedChangeEmailInfoWork);
        emailMaturityNotice.setOnCheckedChangeListener(onCheckedChangeEmailOffer);
        emailSurveySLS.setOnCheckedChangeListener(onCheckedChangeEmailSurvey);
        notifMaturityNotice.setOnCheckedChangeListener(onCheckedChangeNotifMaturity);
        notifInfoWork.setOnCheckedChangeListener(onCheckedChangeNotifInfoWork);
        notifMaturityOffer.setOnCheckedChangeListener(onCheckedChangeNotifOffer);
        consentAnalytics.setOnCheckedChangeListener(onCheckedChangeConsentAnalytics);
    }

    private void displayButtonSave()
    {
        if(!hasSomethingEdited)
        {
            RelativeLayout layout = root.findViewById(R.id.parameter_home_container);
            MyButton btn = new MyButton(getActivity());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
            int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
            int bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

            params.setMargins(
                    left,
                    top,
                    right,
                    bottom
            );
            params.addRule(RelativeLayout.BELOW, R.id.parameter_home_notif_table);

            btn.setLayoutParams(params);
            btn.setText("Valider");
            btn.setIcon(R.drawable.icon_valid, 35, 35);
            btn.setOnClickListener(this.onClickSaveButton);

            layout.addView(btn);
            hasSomethingEdited = true;
        }
    }
}
