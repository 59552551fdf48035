/*
 * Shows the profile step of account creation. It fills the reference, name, birthday and password
 * fields from the Client passed to newInstance, and colours the password rule labels as the user
 * types. On the next button it checks the input and then hands it to
 * AuthenticateHandler.authenticateForCreatingUser. The Client travels as a serializable argument,
 * is read back in onCreate and is bound to the views only after onCreateView inflates root, so
 * every listener here depends on that lifecycle order having run. The host activity must implement
 * OnClickNextButtonProfileListener, which onAttach enforces.
 */
package fr.dorrario.android.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;
import fr.dorrario.android.models.Client;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateUserProfileFragment extends Fragment {

    /**
     * Bundle key used by newInstance to store the Client and by onCreate to read it back; both
     * must use this same constant or the account comes back null.
     */
    private static final String USER_FORM_PROFILE = "user_form_profile";
    /**
     * Client being edited on this step; it is null only when null was given to newInstance, in
     * which case bindDataAccount leaves every field empty.
     */
    private Client account;
    private OnClickNextButtonProfileListener callback;
    private LayoutInflater inflater;
    /**
     * Inflated layout root; every findViewById in the methods and listeners below searches it, so
     * none of them may run before onCreateView assigns it.
     */
    private View root;
    private TextInputEditText password;
    private TextInputEditText passwordConf;
    private Boolean passwordValid = false;
    private Boolean passwordEquals = false;

    /**
     * Stores the account in the arguments bundle rather than a field, so a fragment rebuilt by the
     * framework gets the same Client back in onCreate.
     */
    public static final CreateUserProfileFragment newInstance(Client account){

        CreateUserProfileFragment fragment = new CreateUserProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(USER_FORM_PROFILE, account);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Returns the host listener assigned in onAttach; it is null until the fragment is attached.
     */
    public OnClickNextButtonProfileListener getCallback() {
        return callback;
    }


    /**
     * Contract the hosting activity must implement to receive the Client at the end of the profile
     * step.
     */
    public interface OnClickNextButtonProfileListener{
        void onClickNextButtonProfile(Client account);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the listener fails here at attach time with a
        // ClassCastException naming the activity.
        try {
            this.callback = (OnClickNextButtonProfileListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()+ " must implement OnCategorySelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        Bundle bundle = getArguments();
        this.account = (Client) bundle.getSerializable(USER_FORM_PROFILE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        this.inflater = inflater;
        // attachToRoot is false because the framework adds the returned view to container itself.
        this.root = inflater.inflate(R.layout.fragment_createuser_profile, container, false);

        // Fonts
        final Typeface newFont = getResources().getFont(R.font.ubuntu_medium);
        // Each input gets the medium font twice, once directly and once through its
        // TextInputLayout's inner edit text.
        final TextInputEditText refClient = (TextInputEditText)root.findViewById(R.id.createuser_profile_ref_client);
        final TextInputLayout refInputLayout = (TextInputLayout)root.findViewById(R.id.referenceInputLayout);
        refClient.setTypeface(newFont);
        refInputLayout.getEditText().setTypeface(newFont);

        final TextInputEditText lastname = (TextInputEditText)root.findViewById(R.id.createuser_profile_lastname);
        final TextInputLayout lastnameInputLayout = (TextInputLayout)root.findViewById(R.id.nameInputLayout);
        lastname.setTypeface(newFont);
        lastnameInputLayout.getEditText().setTypeface(newFont);

        final TextInputEditText firstName = (TextInputEditText)root.findViewById(R.id.createuser_profile_firstname);
        final TextInputLayout firstNameInputLayout = (TextInputLayout)root.findViewById(R.id.nameInputLayout);
        firstName.setTypeface(newFont);
        firstNameInputLayout.getEditText().setTypeface(newFont);

        final TextInputEditText password = (TextInputEditText)root.findViewById(R.id.createuser_profile_password);
        final TextInputLayout passwordInputLayout = (TextInputLayout)root.findViewById(R.id.passwordInputLayout);
        password.setTypeface(newFont);
        passwordInputLayout.getEditText().setTypeface(newFont);

        final TextInputEditText passwordConf = (TextInputEditText)root.findViewById(R.id.createuser_profile_passwor_conf);
        final TextInputLayout passwordInputConfLayout = (TextInputLayout)root.findViewById(R.id.password2InputLayout);
        passwordConf.setTypeface(newFont);
        passwordInputConfLayout.getEditText().setTypeface(newFont);

        // Keeps the password views in fields as well as in the locals above.
        this.password = (TextInputEditText) root.findViewById(R.id.createuser_profile_password);
        this.passwordConf = (TextInputEditText) root.findViewById(R.id.createuser_profile_passwor_conf);

        final MyTextView error = (MyTextView) root.findViewById(R.id.createuser_profile_error);

        this.password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });

        // The cast requires the layout's top element to be a ScrollView; scrollbars are kept
        // permanently visible.
        ScrollView scrollView = (ScrollView)root;
        scrollView.setScrollbarFadingEnabled(false);

        // Records this screen's path and name with AppConf on every view creation.
        AppConf.getInstance().setScreen("/create/user/profile", "CreateUserProfile", getActivity().getApplicationContext());

        // Must follow the assignment of root, because initComponents and bindDataAccount both
        // search it.
        initComponents();

        return root;
    }

    /**
     * Wires the next button first, then binds the account, which is also where the password
     * watchers get attached.
     */
    private void initComponents(){

        final MyButton buttonNext = (MyButton)root.findViewById(R.id.createuser_profile_next);
        buttonNext.setOnClickListener(this.onClickNextButton);
        buttonNext.setTtf("ubuntu_medium.ttf");

        bindDataAccount();
    }

    /**
     * Copies each non-null Client value into its view, and null values leave the layout defaults.
     * The watchers are added after the setText calls, so preloaded passwords do not recolour the
     * rule labels. Because of the early return, no watcher is attached when account is null.
     */
    private void bindDataAccount(){
        if (this.account == null) return;

        final TextInputEditText refClient = (TextInputEditText)root.findViewById(R.id.createuser_profile_ref_client);
        final TextInputEditText lastname = (TextInputEditText)root.findViewById(R.id.createuser_profile_lastname);
        final TextInputEditText firstname = (TextInputEditText)root.findViewById(R.id.createuser_profile_firstname);
        final DatePicker birthday = (DatePicker) root.findViewById(R.id.createuser_profile_birthday);
        final TextInputEditText password = (TextInputEditText)root.findViewById(R.id.createuser_profile_password);
        final TextInputEditText passwordConf = (TextInputEditText)root.findViewById(R.id.createuser_profile_passwor_conf);

        if(this.account.getReference() != null){
            refClient.setText(this.account.getReference());
        }
        if(this.account.getLastname() != null){
            lastname.setText(this.account.getLastname());
        }
        if(this.account.getFirstname() != null){
            firstname.setText(this.account.getFirstname());
        }
        if(this.account.getBirthday() != null){
            // DatePicker.updateDate takes a zero-based month, so the Client's getMonth value is
            // used as that index unchanged.
            birthday.updateDate(
                    this.account.getBirthday().getYear(),
                    this.account.getBirthday().getMonth(),
                    this.account.getBirthday().getDay()
            );
        }
        if(this.account.getPassword() != null){
            password.setText(this.account.getPassword());
        }
        if(this.account.getPasswordConfirmation() != null){
            passwordConf.setText(this.account.getPasswordConfirmation());
        }

        password.addTextChangedListener(passwordTextWatch);
        passwordConf.addTextChangedListener(passwordConfTextWatcher);

    }

    /**
     * Hides the keyboard, reads the fields and builds the birthday string. It then checks, in
     * order, for empty fields, the password pattern and the confirmation match, stopping with a
     * toast at the first failure. Only input that passes all three reaches AuthenticateHandler.
     */
    private View.OnClickListener onClickNextButton = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Hides the soft keyboard of whichever view has focus; with no focused view this step
            // is skipped.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            final TextInputEditText refClient = (TextInputEditText)root.findViewById(R.id.createuser_profile_ref_client);
            final TextInputEditText lastname = (TextInputEditText)root.findViewById(R.id.createuser_profile_lastname);
            final TextInputEditText firstname = (TextInputEditText)root.findViewById(R.id.createuser_profile_firstname);
            final DatePicker birthday = (DatePicker) root.findViewById(R.id.createuser_profile_birthday);
            final TextInputEditText password = (TextInputEditText)root.findViewById(R.id.createuser_profile_password);
            final TextInputEditText passwordConf = (TextInputEditText)root.findViewById(R.id.createuser_profile_passwor_conf);


            String ref = refClient.getText().toString();
            String lastName = lastname.getText().toString();
            String firstName = firstname.getText().toString();

            // Zero-pads day and month to two digits, adding one to the zero-based month. For
            // example, 5 March 1990 gives getMonth 2, so month is "03", day is "05" and birthDay
            // is "1990-03-05".
            String dayOfMonth = String.valueOf(birthday.getDayOfMonth()).length() == 1 ? "0" + String.valueOf(birthday.getDayOfMonth()) : String.valueOf(birthday.getDayOfMonth());
            String month = String.valueOf(birthday.getMonth() + 1).length() == 1 ? "0" + String.valueOf(birthday.getMonth() + 1) : String.valueOf(birthday.getMonth() + 1);
            String year = String.valueOf(birthday.getYear());

            String birthDay = year + "-" + month + "-" + dayOfMonth;

            // An empty reference, last name or first name stops the flow here, before the password
            // is looked at.
            if(ref.isEmpty() || lastName.isEmpty()
                    || firstName.isEmpty() || birthDay.isEmpty()
            ){
                Toast.makeText(getActivity(), "Les informations ne sont pas correctes",
                        Toast.LENGTH_SHORT).show();


                return;

            }


            // Only lookaheads anchored at the start, so find succeeds when the whole text is 8 to
            // 30 characters and contains a digit, a lowercase letter, an uppercase letter and one
            // listed special or accented character. "Abcdefg1!" passes, while "abcdefg1!" fails
            // for lack of an uppercase letter.
            String PASSWORD_PATTERN =
                    "(?=^.{8,30}$)"+
                    "(?=.*\\d)"+
                    "(?=.*[a-z])"+
                    "(?=.*[A-Z])"+
                    "(?=.*[!@#-$%^&;*()9áàâäãåçéèêëíìîïñóòôöõúùûüýÿæœÁÀÂÄÃÅÇÉÈÊËÍÌÎÏÑÓÒÔÖÕÚÙÛÜÝŸÆŒ" +
                    "_+!@#$%^&*(),.?:{}|<>-])"

                    ;
            Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
            java.util.regex.Matcher matcher = pattern.matcher(password.getText());

            if(!matcher.find()){
                Toast.makeText(getActivity(), "Le mot de passe n'est pas valide",
                        Toast.LENGTH_SHORT).show();
                return ;
            }

            // Compared as plain strings only after the pattern check has passed.
            if(!password.getText().toString().equals(passwordConf.getText().toString())){
                Toast.makeText(getActivity(), "Les mots de passe ne sont pas similaires",
                        Toast.LENGTH_SHORT).show();
                return ;
            }

            // Sends the fragment itself, the Client and the raw field texts with the yyyy-MM-dd
            // birthday; the text is not trimmed.
            AuthenticateHandler.authenticateForCreatingUser(
                    getActivity(),
                    CreateUserProfileFragment.this,
                    CreateUserProfileFragment.this.account,
                    ref,
                    lastName,
                    firstName,
                    birthDay,
                    password.getText().toString()
            );

        }
    };

    /**
     * Live checklist: every text change tests the current text against five separate patterns.
     * Each rule label turns valid_label when its rule is met and ap_gray otherwise. Typing "abc1"
     * turns the lowercase and digit labels valid, while the length, uppercase and special labels
     * stay grey.
     */
    private TextWatcher passwordTextWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Labels are looked up in root on every keystroke, not cached.
            final MyTextView error2 = (MyTextView) root.findViewById(R.id.createuser_profile_error2);
            final MyTextView error3 = (MyTextView) root.findViewById(R.id.createuser_profile_error3);
            final MyTextView error4 = (MyTextView) root.findViewById(R.id.createuser_profile_error4);
            final MyTextView error5 = (MyTextView) root.findViewById(R.id.createuser_profile_error5);
            final MyTextView error6 = (MyTextView) root.findViewById(R.id.createuser_profile_error6);

            // Anchored at both ends, so the entire text must be 8 to 30 characters long.
            String PASSWORD_PATTERN = "(?=^.{8,30}$).*$";
            Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
            Matcher matcher = pattern.matcher(s);

            if(matcher.find()){
                error2.setTextColor(getResources().getColor(R.color.valid_label));
            }else {
                error2.setTextColor(getResources().getColor(R.color.ap_gray));
            }

            PASSWORD_PATTERN = "(?=.*[a-z]).*$";
            pattern = Pattern.compile(PASSWORD_PATTERN);
            matcher = pattern.matcher(s);

            if(matcher.find()){
                error3.setTextColor(getResources().getColor(R.color.valid_label));
            }else {
                error3.setTextColor(getResources().getColor(R.color.ap_gray));
            }

            PASSWORD_PATTERN = "(?=.*[A-Z]).*$";
            pattern = Pattern.compile(PASSWORD_PATTERN);
            matcher = pattern.matcher(s);

            if(matcher.find()){
                error4.setTextColor(getResources().getColor(R.color.valid_label));
            }else {
                error4.setTextColor(getResources().getColor(R.color.ap_gray));
            }

            PASSWORD_PATTERN = "(?=.*\\d).*$";
            pattern = Pattern.compile(PASSWORD_PATTERN);
            matcher = pattern.matcher(s);

            if(matcher.find()){
                error5.setTextColor(getResources().getColor(R.color.valid_label));
            }else {
                error5.setTextColor(getResources().getColor(R.color.ap_gray));
            }

            // A single character from this punctuation and accented-letter set anywhere in the
            // text is enough to mark the last label valid.
            PASSWORD_PATTERN = "(?=.*[!@#$%^&;*()9áàâäãåçéèêëíìîïñóòôöõúùûüýÿæœÁÀÂÄÃÅÇÉÈÊËÍÌÎÏÑÓÒÔÖÕÚÙÛÜÝŸÆŒ_+!@#$%^&*(),.?\\\":{}|<>-]).*$";
            pattern = Pattern.compile(PASSWORD_PATTERN);
            matcher = pattern.matcher(s);

            if(matcher.find()){
                error6.setTextColor(getResources().getColor(R.color.valid_label));
            }else {
                error6.setTextColor(getResources().getColor(R.color.ap_gray));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    };

    private TextWatcher passwordConfTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
