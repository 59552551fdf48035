package fr.dorrario.android.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import fr.dorrario.android.R;
import fr.dorrario.android.components.FormPhone;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.Client;
import fr.dorrario.android.models.ClientPhone;

import java.util.ArrayList;

/**
 * Contact step of the account-creation form: e-mail, mobile and the other phones the server
 * returned with the checked client. Next writes them into the shared account object and hands it
 * to the activity.
 */
public class CreateUserContactFragment extends Fragment {

    private static final String USER_FORM_CONTACT = "user_form_contact";
    private Client account;
    private LayoutInflater inflater;
    private View root;
    private OnClickButtonsContactListener callback;


    /**
     * The account travels as a Serializable argument and is read back in onCreate.
     */
    public static final CreateUserContactFragment newInstance(Client account){

        CreateUserContactFragment fragment = new CreateUserContactFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(USER_FORM_CONTACT, account);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The host activity must implement OnClickButtonsContactListener, or attaching fails at once
     * with a ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.callback = (OnClickButtonsContactListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()+ " must implement OnClickButtonsContactListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        this.account = (Client) bundle.getSerializable(USER_FORM_CONTACT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        this.inflater = inflater;
        this.root = inflater.inflate(R.layout.fragment_createuser_contact, container, false);

        ScrollView scrollView = (ScrollView) this.root;
        scrollView.setScrollbarFadingEnabled(false);
        AppConf.getInstance().setScreen("/create/user/contact", "CreateUserContact", getActivity().getApplicationContext());

        this.initComponents();

        return root;
    }

    /**
     * Fills the fields from the account, so values kept by the server or typed before show again,
     * and adds one FormPhone row per phone of the account.
     */
    private void initComponents(){

        MyButton previousButton = (MyButton) root.findViewById(R.id.createuser_contact_previous);
        MyButton nextButton = (MyButton) root.findViewById(R.id.createuser_contact_next);

        previousButton.setTtf("ubuntu_medium.ttf");
        nextButton.setTtf("ubuntu_medium.ttf");

        previousButton.setOnClickListener(onClickPreviousButton);
        nextButton.setOnClickListener(onClickNextButton);

        TextInputEditText email = root.findViewById(R.id.createuser_contact_email);
        TextInputEditText mobile = root.findViewById(R.id.createuser_contact_mobile);
        email.setText(this.account.getEmail());
        mobile.setText(this.account.getMobileNumber());

        LinearLayout phones = root.findViewById(R.id.createuser_contact_block_phone_numbers);
        if (this.account.getClientPhones() != null) {
            for (ClientPhone phone : this.account.getClientPhones()) {
                phones.addView(new FormPhone(getActivity(), phone));
            }
        }
        // Without other phones the block's title has nothing to head.
        if (phones.getChildCount() == 0) root.findViewById(R.id.createuser_contact_label_block_phone_numbers).setVisibility(View.GONE);
    }

    /**
     * Hides the keyboard, checks the fields, then passes the account with its e-mail, mobile
     * (without spaces) and phones to the activity. At least an e-mail or a mobile is needed, since
     * the login refuses an account with neither. The mobile goes through the checks of
     * MobileNumberDialog, in the same order and with the same messages.
     */
    private View.OnClickListener onClickNextButton = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Losing focus makes a FormPhone copy the number being typed into its ClientPhone.
                view.clearFocus();
            }

            TextInputEditText emailText = root.findViewById(R.id.createuser_contact_email);
            TextInputEditText mobileText = root.findViewById(R.id.createuser_contact_mobile);
            String email = emailText.getText().toString().trim();
            String mobile = mobileText.getText().toString().replace(" ", "");

            String error = null;
            if (email.isEmpty() && mobile.isEmpty()) {
                error = "Les informations ne sont pas correctes";
            } else if (!email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                error = "Votre adresse e-mail n'est pas valide";
            } else if (mobile.isEmpty()) {
                // No mobile: nothing more to check.
            } else if (mobile.length() < 10 || mobile.matches("(\\d)\\1{9}")) {
                error = "Votre numéro de télephone n'est pas valide";
            } else if (mobile.length() > 10) {
                error = "Votre numéro de télephone fait plus de 10 caractères";
            } else if (!mobile.startsWith("06") && !mobile.startsWith("07")) {
                error = "Votre numéro de téléphone doit commencer par 06 ou 07";
            }
            if (error != null) {
                Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                return;
            }

            CreateUserContactFragment.this.account.setEmail(email);
            CreateUserContactFragment.this.account.setMobileNumber(mobile);
            ArrayList<ClientPhone> clientPhones = new ArrayList<ClientPhone>();
            LinearLayout phones = root.findViewById(R.id.createuser_contact_block_phone_numbers);
            for (int i = 0; i < phones.getChildCount(); i++) {
                clientPhones.add(((FormPhone) phones.getChildAt(i)).getClientPhone());
            }
            CreateUserContactFragment.this.account.setClientPhones(clientPhones);

            CreateUserContactFragment.this.callback.onClickNextButtonContact(CreateUserContactFragment.this.account);
        }
    };

    /**
     * Passes the account back unchanged: what is typed here is kept only by Next.
     */
    private View.OnClickListener onClickPreviousButton = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            CreateUserContactFragment.this.callback.onClickPreviousButtonContact(CreateUserContactFragment.this.account);
        }
    };

    /**
     * Implemented by the host activity to move between steps. Both methods receive the account.
     */
    public interface OnClickButtonsContactListener{
        void onClickNextButtonContact(Client account);
        void onClickPreviousButtonContact(Client account);
    }


}
