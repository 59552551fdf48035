/*
 * Shows the email and push-notification preference step of account creation, writing each switch
 * straight into the Client passed to newInstance. The email switches only set flags on that
 * Client. The notification switches also set a OneSignal user tag to "O" or "N". The previous and
 * next buttons hide the keyboard and pass the same Client to the host activity, which must
 * implement OnClickButtonsSettingListener and decides where navigation goes.
 */
package fr.dorrario.android.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Switch;

import com.onesignal.OneSignal;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.Client;

public class CreateUserSettingFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreate for the Client argument.
     */
    private static final String USER_FORM_SETTING = "user_form_setting";
    /**
     * Client changed in place by the switch listeners and handed to both button callbacks, so the
     * host sees every toggle made on this step.
     */
    private Client account;
    private LayoutInflater inflater;
    private View root;
    private OnClickButtonsSettingListener callback;


    /**
     * Stores the account as a serializable argument so a framework-recreated fragment receives it
     * again in onCreate.
     */
    public static final CreateUserSettingFragment newInstance(Client account){

        CreateUserSettingFragment fragment = new CreateUserSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(USER_FORM_SETTING, account);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails at attach time with a ClassCastException when the host does not implement
            // OnClickButtonsSettingListener.
            this.callback = (OnClickButtonsSettingListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()+ " must implement OnClickButtonsContactListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read without a null check, so the fragment must be built through
        // newInstance.
        Bundle bundle = getArguments();
        this.account = (Client) bundle.getSerializable(USER_FORM_SETTING);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        this.inflater = inflater;
        this.root = inflater.inflate(R.layout.fragment_createuser_setting, container, false);

        // Requires the layout root to be a ScrollView; scrollbars stay visible.
        ScrollView scrollView = (ScrollView) this.root;
        scrollView.setScrollbarFadingEnabled(false);
        AppConf.getInstance().setScreen("/create/user/setting", "CreateUserSetting", getActivity().getApplicationContext());

        // Must run after root is inflated, since initComponents looks up every control in it.
        this.initComponents();

        return root;
    }


    /**
     * Styles and wires the two buttons, then attaches one listener per switch. Each listener
     * writes the switch's new state into account as soon as it changes.
     */
    private void initComponents(){

        MyButton previousButton = (MyButton) root.findViewById(R.id.createuser_setting_previous);
        MyButton nextButton = (MyButton) root.findViewById(R.id.createuser_setting_next);

        previousButton.setTtf("ubuntu_medium.ttf");
        nextButton.setTtf("ubuntu_medium.ttf");

        previousButton.setOnClickListener(onClickPreviousButton);
        nextButton.setOnClickListener(onClickNextButton);

        Switch workEmailSwitch = root.findViewById(R.id.createuser_setting_block_email_switch_info_work);
        Switch offerEmailSwitch = root.findViewById(R.id.createuser_setting_block_email_switch_offer);
        Switch surveyEmailSwitch = root.findViewById(R.id.createuser_setting_block_email_switch_survey_sls);

        Switch maturityNotifSwitch = root.findViewById(R.id.createuser_setting_block_notif_switch_maturity_notice);
        Switch workNotifSwitch = root.findViewById(R.id.createuser_setting_block_notif_switch_info_work);
        Switch offerNotifSwitch = root.findViewById(R.id.createuser_setting_block_notif_switch_offer);

        // Email switches only update their Client flag; no push tag is involved.
        workEmailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                CreateUserSettingFragment.this.account.setHasFileInfoWorkFromEmail(b);
            }
        });

        offerEmailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                CreateUserSettingFragment.this.account.setHasOfferHousingSellFromEmail(b);
            }
        });

        surveyEmailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                CreateUserSettingFragment.this.account.setHasSurveySLSFromEmail(b);
            }
        });

        // Each notification switch updates its Client flag and mirrors the state into a OneSignal
        // tag, "O" when on and "N" when off, so the tag always holds the latest toggle.
        maturityNotifSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                CreateUserSettingFragment.this.account.setHasMaturityNoticeFromNotif(b);
                if(b){
                    OneSignal.getUser().addTag("notif_AvisEch", "O");
                }else {
                    OneSignal.getUser().addTag("notif_AvisEch", "N");
                }
            }
        });

        workNotifSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                CreateUserSettingFragment.this.account.setHasFileInfoWorkFromNotif(b);
                if(b){
                    OneSignal.getUser().addTag("notif_InfoTravaux", "O");
                }else {
                    OneSignal.getUser().addTag("notif_InfoTravaux", "N");
                }
            }
        });

        offerNotifSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                CreateUserSettingFragment.this.account.setHasOfferHousingSellFromNotif(b);
                if(b){
                    OneSignal.getUser().addTag("notif_LogementVente", "O");
                }else {
                    OneSignal.getUser().addTag("notif_LogementVente", "N");
                }
            }
        });
    }

    /**
     * Hides the keyboard, then hands the current Client to the host; no validation is done on this
     * step.
     */
    private View.OnClickListener onClickNextButton = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            CreateUserSettingFragment.this.callback.onClickNextButtonSetting(CreateUserSettingFragment.this.account);
        }
    };

    /**
     * Same keyboard handling as next, then returns the Client, including any toggles already made,
     * to the host's previous handler.
     */
    private View.OnClickListener onClickPreviousButton = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            CreateUserSettingFragment.this.callback.onClickPreviousButtonSetting(CreateUserSettingFragment.this.account);
        }
    };

    /**
     * Contract the host activity implements to receive the Client from either button.
     */
    public interface OnClickButtonsSettingListener{
        void onClickNextButtonSetting(Client account);
        void onClickPreviousButtonSetting(Client account);
    }


}
