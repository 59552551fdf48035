/*
 * Wraps the activity_login layout, a ScrollView root holding the client and password fields with
 * their input layouts, two buttons, a save-user checkbox, two image views and four text views.
 * inflate builds the tree and passes the root to bind, which first looks up the optional
 * layoutLogin and then checks fourteen required children in order. It aborts at the first missing
 * child with a NullPointerException that names it. The root is exposed twice, through getRoot()
 * and through loginHomeScroll.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Null when the inflated layout lacks layoutLogin; the only field that can be null.
     */
    @Nullable
    public final LinearLayout layoutLogin;

    @NonNull
    public final MyButton loginButtonLog;

    @NonNull
    public final TextInputEditText loginClient;

    @NonNull
    public final RelativeLayout loginContainer;

    @NonNull
    public final MyButton loginCreateUser;

    @NonNull
    public final ImageView loginHeader;

    /**
     * Same object as rootView: bind casts the root rather than searching for it, since the child
     * search never matches the root itself.
     */
    @NonNull
    public final ScrollView loginHomeScroll;

    @NonNull
    public final TextInputLayout loginInputLayout;

    @NonNull
    public final ImageView loginOu;

    @NonNull
    public final MyTextView loginPassLost;

    @NonNull
    public final TextInputEditText loginPassword;

    @NonNull
    public final CheckBox loginSaveUser;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final MyTextView titleCreate;

    /**
     * Required here, so a layout without title_login makes bind throw.
     */
    @NonNull
    public final MyTextView titleLogin;

    @NonNull
    public final MyTextView troublesText;

    /**
     * Private; reached only from bind after every required lookup has passed, with layoutLogin the
     * only argument allowed to be null.
     */
    private ActivityLoginBinding(@NonNull ScrollView rootView, @Nullable LinearLayout layoutLogin,
            @NonNull MyButton loginButtonLog, @NonNull TextInputEditText loginClient,
            @NonNull RelativeLayout loginContainer, @NonNull MyButton loginCreateUser,
            @NonNull ImageView loginHeader, @NonNull ScrollView loginHomeScroll,
            @NonNull TextInputLayout loginInputLayout, @NonNull ImageView loginOu,
            @NonNull MyTextView loginPassLost, @NonNull TextInputEditText loginPassword,
            @NonNull CheckBox loginSaveUser, @NonNull TextInputLayout passwordInputLayout,
            @NonNull MyTextView titleCreate, @NonNull MyTextView titleLogin,
            @NonNull MyTextView troublesText) {
        this.rootView = rootView;
        this.layoutLogin = layoutLogin;
        this.loginButtonLog = loginButtonLog;
        this.loginClient = loginClient;
        this.loginContainer = loginContainer;
        this.loginCreateUser = loginCreateUser;
        this.loginHeader = loginHeader;
        this.loginHomeScroll = loginHomeScroll;
        this.loginInputLayout = loginInputLayout;
        this.loginOu = loginOu;
        this.loginPassLost = loginPassLost;
        this.loginPassword = loginPassword;
        this.loginSaveUser = loginSaveUser;
        this.passwordInputLayout = passwordInputLayout;
        this.titleCreate = titleCreate;
        this.titleLogin = titleLogin;
        this.troublesText = troublesText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until it is added to one
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params for the root; attaching is a separate addView
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each required child sets id before lookup so the error names the missing one
        int id;
        missingId: {
            // Optional view: not present in every layout variant
            LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, R.id.layoutLogin);

            id = R.id.login_button_log;
            // Each lookup below follows the same steps: set id, search, break on null; the order
            // decides which id is reported when several are missing.
            MyButton loginButtonLog = ViewBindings.findChildViewById(rootView, id);
            if (loginButtonLog == null) {
                break missingId;
            }

            id = R.id.login_client;
            // login_client is matched anywhere in the tree below the root, not only among its
            // direct children.
            TextInputEditText loginClient = ViewBindings.findChildViewById(rootView, id);
            if (loginClient == null) {
                break missingId;
            }

            id = R.id.login_container;
            RelativeLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginContainer == null) {
                break missingId;
            }

            id = R.id.login_create_user;
            MyButton loginCreateUser = ViewBindings.findChildViewById(rootView, id);
            if (loginCreateUser == null) {
                break missingId;
            }

            id = R.id.login_header;
            ImageView loginHeader = ViewBindings.findChildViewById(rootView, id);
            if (loginHeader == null) {
                break missingId;
            }

            // If the root is not a ScrollView, ClassCastException is thrown here only when the
            // five lookups above succeeded; a missing login_header would be reported first.
            ScrollView loginHomeScroll = (ScrollView) rootView;

            id = R.id.loginInputLayout;
            TextInputLayout loginInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginInputLayout == null) {
                break missingId;
            }

            id = R.id.login_ou;
            ImageView loginOu = ViewBindings.findChildViewById(rootView, id);
            if (loginOu == null) {
                break missingId;
            }

            id = R.id.login_pass_lost;
            MyTextView loginPassLost = ViewBindings.findChildViewById(rootView, id);
            if (loginPassLost == null) {
                break missingId;
            }

            id = R.id.login_password;
            TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginPassword == null) {
                break missingId;
            }

            id = R.id.login_save_user;
            CheckBox loginSaveUser = ViewBindings.findChildViewById(rootView, id);
            if (loginSaveUser == null) {
                break missingId;
            }

            id = R.id.passwordInputLayout;
            TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }

            id = R.id.title_create;
            MyTextView titleCreate = ViewBindings.findChildViewById(rootView, id);
            if (titleCreate == null) {
                break missingId;
            }

            id = R.id.title_login;
            MyTextView titleLogin = ViewBindings.findChildViewById(rootView, id);
            if (titleLogin == null) {
                break missingId;
            }

            id = R.id.troublesText;
            MyTextView troublesText = ViewBindings.findChildViewById(rootView, id);
            if (troublesText == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly, because several neighbours share
            // a type (two TextInputEditText, two TextInputLayout, two MyButton, four MyTextView)
            // and a swap would still compile.
            return new ActivityLoginBinding((ScrollView) rootView, layoutLogin, loginButtonLog, loginClient,
                    loginContainer, loginCreateUser, loginHeader, loginHomeScroll, loginInputLayout, loginOu,
                    loginPassLost, loginPassword, loginSaveUser, passwordInputLayout, titleCreate, titleLogin,
                    troublesText);
        }
        // id holds the last required id set before the break; with login_password missing, for
        // example, the message ends in id/login_password.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
