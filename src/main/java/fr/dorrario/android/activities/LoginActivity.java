/*
 * Login screen: it reads a numeric login and password, sends them to
 * AuthenticateHandler.authenticateWithLoginAndPasswordV2 and acts on the JSON it returns. On an
 * "ok" response it builds an AuthUser from the datas.client and token objects and stores it and
 * the password in the AppConf singleton. It also records the login in the app-wide settings file
 * and per-client preferences, then calls AuthenticateHandler.addAll. Any other response is matched
 * by its "title" text to a dialog, several of which open CreateUserActivity or the support web
 * page. initComponents runs on every onResume, prefilling fields from saved preferences and
 * binding all listeners again, while the static BaseActivity.REFERENCE_CLIENT_VALUE_KEY names the
 * per-client preferences file read and written here.
 */
package fr.dorrario.android.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.dorrario.android.R;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;
import fr.dorrario.android.models.AuthUser;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    private static final String TAG = "LoginActivity";
    /**
     * Request code for every startActivityForResult call in this class that opens
     * CreateUserActivity, whether from the create button or from a failure dialog.
     */
    public static final int CODE_CREATION_USER_DONE = 100;

    public static final int CODE_CREATION_LOGIN_DONE = 101;

    /**
     * Assigned in onCreate from R.id.login_home_scroll; onStart uses it directly, so it must be
     * set before the first onStart, which the lifecycle order guarantees.
     */
    public ScrollView scrollView;

    public ScrollView getScrollView() {
        return scrollView;
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        scrollView=findViewById(R.id.login_home_scroll);
        // Posting defers the scroll until the view has been laid out, so fullScroll sees the full
        // content height and lands at the bottom of the form.
        getScrollView().post(new Runnable() {
            @Override
            public void run() {
                getScrollView().fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Repeats the jump to the bottom on each start, including returns from CreateUserActivity
        // or from the browser.
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Date currentTime = new Date();

        // The file name is the current value of the static REFERENCE_CLIENT_VALUE_KEY, which
        // initComponents may change just after, so date_refresh_key is zeroed in the file of the
        // client known before this resume.
        SharedPreferences preferences = (this.getSharedPreferences(BaseActivity.REFERENCE_CLIENT_VALUE_KEY, Context.MODE_PRIVATE));
        Editor editor = preferences.edit();
        editor.putLong("date_refresh_key", 0);
        editor.apply();
        // Runs on every resume, not once in onCreate, so fields are refilled from saved values and
        // each listener is replaced by a fresh one whenever the screen comes back.
        initComponents();


    }

    private void initComponents() {
        Typeface newFont = getResources().getFont(R.font.ubuntu_bold);
        TextInputLayout loginInputLayout = findViewById(R.id.loginInputLayout);
        loginInputLayout.getEditText().setTypeface(newFont);
        TextInputLayout passwordInputLayout = findViewById(R.id.passwordInputLayout);
        passwordInputLayout.getEditText().setTypeface(newFont);
        // Declared final because the anonymous listeners below capture them; the password editor
        // action clicks loginButton and the login click reads all three.
        final MyButton loginButton = findViewById(R.id.login_button_log);
        final TextInputEditText loginField = findViewById(R.id.login_client);
        final TextInputEditText passField = findViewById(R.id.login_password);
        final CheckBox passwordCB = findViewById(R.id.login_save_user);
        int checkBoxId = Resources.getSystem().getIdentifier("btn_check_holo_light", "drawable", "android");

        if (loginField.getText().toString().equals("Intitulé de compte")){
        }

        // The app-wide settings file keeps the last successful login as an int under refClientKey;
        // 0, the default, means none was saved and the field is left as it is.
        SharedPreferences sharedPrefs=LoginActivity.this.getSharedPreferences("DorraRioSharedSettings",MODE_PRIVATE);
        if(sharedPrefs!=null) {
            int reffoyer = sharedPrefs.getInt("refClientKey", 0);
            if(reffoyer!=0){
                loginField.setText(String.valueOf(reffoyer));
                // Setting the static key here makes the per-client lookup below, and later
                // screens, use the preferences file of that saved client.
                BaseActivity.REFERENCE_CLIENT_VALUE_KEY=String.valueOf(reffoyer);
            }
        }

        // With refClientKey 12345 saved, this reads the file named "12345"; keep_password_key
        // false leaves the box unchecked and the password field untouched.
        SharedPreferences sharedPreferences= this.getSharedPreferences(BaseActivity.REFERENCE_CLIENT_VALUE_KEY, Context.MODE_PRIVATE);
        if(sharedPreferences !=null) {
            Boolean savePass = sharedPreferences.getBoolean("keep_password_key", false);
            passwordCB.setChecked(savePass);
            if (savePass) {
                // Read only when the keep flag is true; if the flag is set but the string is
                // absent, the field is set to an empty string.
                passField.setText(sharedPreferences.getString("client_password_key", ""));
            }
        }
        loginField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint is cleared only while it still equals one of the two placeholder texts,
                // so later clicks on the field change nothing.
                String hintText = loginField.getHint().toString();
                if (hintText.equals("Intitulé de compte")){
                    loginField.setHint("");
                }

                if(hintText.equals("Référence foyer")){
                    loginField.setHint("");
                }
            }
        });

        passField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hintText = passField.getHint().toString();
                if (hintText.equals("Mot de passe")){
                    passField.setHint("");
                }
            }
        });

        // Next on the login field hides the keyboard, moves focus to the password field and asks
        // for the keyboard again there; any other action returns false, so the system handles it.
        loginField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(loginField.getWindowToken(), 0);
                    passField.requestFocus();
                    imm.showSoftInput(passField, InputMethodManager.SHOW_IMPLICIT);
                    handled = true;
                }
                return handled;
            }
        });

        passField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                                @Override
                                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                    boolean handled = false;
                                                    // Done and Go both submit through performClick, so
                                                    // the keyboard path runs exactly the same checks and
                                                    // branches as tapping the button.
                                                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId==EditorInfo.IME_ACTION_GO) {
                                                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        imm.hideSoftInputFromWindow(passField.getWindowToken(), 0);
                                                        loginButton.performClick();
                                                        handled = true;
                                                    }
                                                    return handled;
                                                }
                                            }

        );

        // Keeps the soft keyboard closed when the window opens; it appears only once a field takes
        // focus.
        getWindow().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text is read at click time, so both values refilled by initComponents and values
                // typed by the user are sent.
                String loginStr = loginField.getEditableText().toString();
                String passwordStr = passField.getEditableText().toString();

                // Both fields must be non-empty; otherwise the click does nothing and shows no
                // message.
                if (loginStr != null && !loginStr.isEmpty() && passwordStr != null && !passwordStr.isEmpty()) {
                    // The parsed response is returned directly and used at once; a null result
                    // ends the click with nothing shown.
                    final JSONObject jsonAuthenticateObject = AuthenticateHandler.authenticateWithLoginAndPasswordV2(LoginActivity.this, loginStr, passwordStr);

                    if (jsonAuthenticateObject != null) {
                        if (jsonAuthenticateObject.equals(null)){
                            AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                            builder.setMessage("Un problème est survenu, veuillez réesayer.");
                            builder.setCancelable(true);
                            builder.setNegativeButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                            return;
                        }
                        try {
                            // getBoolean throws JSONException when "ok" is missing or not a
                            // boolean; that reaches the catch at the end, which shows the generic
                            // error dialog.
                            if (jsonAuthenticateObject.getBoolean("ok")) {
                                // These writes happen before the client data is parsed, so they
                                // stay in place even if parsing below fails and the click returns
                                // early.
                                AppConf.getInstance().setPassword(passwordStr);
                                BaseActivity.REFERENCE_CLIENT_VALUE_KEY=loginStr;

                                SharedPreferences sharedPrefs=LoginActivity.this.getBaseContext().getSharedPreferences("DorraRioSharedSettings",MODE_PRIVATE);
                                Editor reffoyInSharedPrefs = sharedPrefs.edit();
                                // parseInt needs the login to be digits within int range; the
                                // stored int is what initComponents puts back into the login
                                // field, so a login typed as "00123" comes back as "123".
                                reffoyInSharedPrefs.putInt("refClientKey",Integer.parseInt(loginStr));
                                reffoyInSharedPrefs.apply();


                                // Built locally and published to AppConf only after every field
                                // below has been read.
                                final AuthUser authUser = new AuthUser();
                                // Missing datas, client or token objects throw JSONException
                                // outside the inner try, so they reach the outer catch and its
                                // generic dialog.
                                JSONObject client = jsonAuthenticateObject.getJSONObject("datas").getJSONObject("client");
                                JSONObject token = jsonAuthenticateObject.getJSONObject("token");
                                try {
                                    // Timestamps must match year-month-day followed by 24-hour
                                    // time with seconds; any other shape throws ParseException,
                                    // caught below.
                                    SimpleDateFormat lastConnectionFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                                    // Each field is copied only when its key is present, otherwise
                                    // the AuthUser keeps its default; cliRef and foyRef arrive as
                                    // strings and throw NumberFormatException if not numeric.
                                    if (client.has("cliRef")) {
                                        authUser.setReference(Integer.parseInt(client.getString("cliRef")));
                                    }
                                    if (client.has("foyRef")) {
                                        authUser.setReffoyer(Integer.parseInt(client.getString("foyRef")));
                                    }
                                    if (client.has("email_AvisEch")) {
                                        authUser.setAvisEchEmail(client.getString("email_AvisEch"));
                                    }
                                    if (client.has("email_EnqueteSLS")) {
                                        authUser.setEnqueteSlsEmail(client.getString("email_EnqueteSLS"));
                                    }
                                    if (client.has("email_InfoTravaux")) {
                                        authUser.setInfoTravauxEmail(client.getString("email_InfoTravaux"));
                                    }
                                    if (client.has("first_log")) {
                                        authUser.setFirstLog(lastConnectionFormat.parse(client.getString("first_log")));
                                    }
                                    if (client.has("last_log")) {
                                        authUser.setLastLog(lastConnectionFormat.parse(client.getString("last_log")));
                                    }
                                    // Without a token string the click ends here with no dialog:
                                    // the AuthUser is not stored in AppConf and none of the
                                    // preferences below are written.
                                    if (!token.has("token")) {
                                        return;
                                    }
                                    authUser.setToken(token.getString("token"));
                                    if (client.has("notif_AvisEch")) {
                                        authUser.setAvisEchNotif(client.getString("notif_AvisEch"));
                                    }
                                    if (client.has("notif_InfoTravaux")) {
                                        authUser.setInfoTravauxNotif(client.getString("notif_InfoTravaux"));
                                    }
                                    if (client.has("notif_LogementVente")) {
                                        authUser.setLogementVenteNotif(client.getString("notif_LogementVente"));
                                    }
                                    // Reached only when every present field parsed and the token
                                    // was found.
                                    AppConf.getInstance().setAuthUser(authUser);

                                } catch (Exception e) {
                                    // Catches date and reference parse failures from the fields
                                    // above; the generic dialog is shown and the keep-password
                                    // choice and refresh reset below are skipped.
                                    new AlertDialog.Builder(LoginActivity.this).setMessage("Un problème est survenu, veuillez réesayer.").setCancelable(true).setNegativeButton("OK", null).show();
                                    return;
                                }

                                // Named by the login just stored in REFERENCE_CLIENT_VALUE_KEY, so
                                // each login has its own file holding the keep-password choice
                                // that initComponents reads back.
                                SharedPreferences savePref=LoginActivity.this.getSharedPreferences(BaseActivity.REFERENCE_CLIENT_VALUE_KEY,Context.MODE_PRIVATE);
                                Editor editor = savePref.edit();

                                // A checked box stores the typed password under
                                // client_password_key for prefilling; unchecked only writes the
                                // flag as false, so initComponents no longer reads any password
                                // kept in that file.
                                if (passwordCB.isChecked()) {
                                    editor.putBoolean("keep_password_key", true);
                                    editor.putString("client_password_key", passwordStr);
                                    editor.apply();

                                } else {
                                    editor.putBoolean("keep_password_key", false);
                                    editor.apply();
                                }

                                if (authUser.equals(null)) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                                    builder.setMessage("Un problème est survenu, veuillez réesayer.");
                                    builder.setCancelable(true);
                                    builder.setNegativeButton("OK",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                }
                                            });
                                    return;
                                }
                                // Same per-client file as above; removing date_refresh_key makes a
                                // later getLong fall back to 0, while onResume stores an explicit
                                // 0 instead.
                                SharedPreferences dateRefreshPreferences = LoginActivity.this.getSharedPreferences(BaseActivity.REFERENCE_CLIENT_VALUE_KEY, Context.MODE_PRIVATE);
                                Editor editRefresh = dateRefreshPreferences.edit();
                                editRefresh.remove("date_refresh_key");
                                editRefresh.apply();
                                editRefresh.commit();

                                Long dateRefresh = dateRefreshPreferences.getLong("date_refresh_key", 0);

                                // Receives the household reference parsed from foyRef, not the
                                // typed login, together with the typed password.
                                AuthenticateHandler.addAll(LoginActivity.this, Integer.toString(authUser.getReffoyer()), passwordStr);
                            }

                            else {

                                // Failure titles are tested in this order and the first match
                                // wins; this exact title gets a fixed message saying the details
                                // are wrong.
                                if (jsonAuthenticateObject.getString("title").equals("No brotherhood : datas verification failed !")) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                                    builder.setMessage("Les informations ne sont pas correctes");
                                    builder.setCancelable(true);
                                    builder.setNegativeButton("OK",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                }
                                            });
                                    AlertDialog notification = builder.create();
                                    notification.show();
                                    return ;
                                }
                                else if (jsonAuthenticateObject.getString("title").contains("support")) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                                    // Html.fromHtml renders any markup in the server title as
                                    // styled text in the message.
                                    builder.setMessage(Html.fromHtml(jsonAuthenticateObject.getString("title")));
                                    builder.setCancelable(true);
                                    builder.setPositiveButton("Contacter le support",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();

                                                    // The positive button opens the support web page
                                                    // through ACTION_VIEW, handled by whichever app
                                                    // claims the URL, usually a browser.
                                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.habitanor.example/support/"));
                                                    startActivity(i);
                                                }
                                            });
                                    // Annuler only closes the dialog and leaves the filled fields
                                    // as they are.
                                    builder.setNegativeButton("Annuler",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                }
                                            });
                                    AlertDialog notification = builder.create();
                                    notification.show();
                                    return ;
                                }

                                else {
                                    if (jsonAuthenticateObject.getString("title").contains("support")) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                                        builder.setMessage(Html.fromHtml(jsonAuthenticateObject.getString("title")));
                                        builder.setCancelable(true);
                                        builder.setPositiveButton("Contacter le support",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();

                                                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.habitanor.example/support/"));
                                                        startActivity(i);
                                                    }
                                                });
                                        builder.setNegativeButton("Annuler",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                });
                                        AlertDialog notification = builder.create();
                                        notification.show();
                                    } else if (jsonAuthenticateObject.getString("title").contains("été bloqué pour des raisons")) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                                        builder.setMessage(Html.fromHtml(jsonAuthenticateObject.getString("title")));
                                        builder.setCancelable(true);
                                        builder.setPositiveButton("Créer un compte",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();

                                                        Intent creationUserIntent = new Intent(LoginActivity.this, CreateUserActivity.class);
                                                        LoginActivity.this.startActivityForResult(creationUserIntent, CODE_CREATION_USER_DONE);
                                                    }
                                                });
                                        builder.setNegativeButton("OK",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                });
                                        AlertDialog notification = builder.create();
                                        notification.show();
                                    } else if (jsonAuthenticateObject.getString("title").contains("Le mot de passe que vous avez saisi est incorrect")) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                                        builder.setMessage(Html.fromHtml(jsonAuthenticateObject.getString("title")));
                                        builder.setCancelable(true);
                                        builder.setNegativeButton("OK",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                });
                                        AlertDialog notification = builder.create();
                                        notification.show();
                                    } else if (jsonAuthenticateObject.getString("title").equals("Aucune référence Vivest ne correspond")) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                                        builder.setMessage("L'intitulé de compte ne correspond à aucun locataire Habitanor");
                                        builder.setCancelable(true);
                                        builder.setNegativeButton("OK",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                });
                                        AlertDialog notification = builder.create();
                                        notification.show();
                                    } else if (jsonAuthenticateObject.getString("title").equals("ce client n’est plus locataire Vivest")) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                                        builder.setMessage("Ce client n'est plus locataire Habitanor");
                                        builder.setCancelable(true);
                                        builder.setNegativeButton("OK",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                });
                                        AlertDialog notification = builder.create();
                                        notification.show();
                                    } else if (jsonAuthenticateObject.getString("title").toLowerCase().equals("login failed")) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                                        builder.setMessage("Identification impossible, le mot de passe est incorrect. Si vous ne l'avez jamais fait ou si vous avez perdu votre mot de passe, merci de créer un compte au préalable");
                                        builder.setCancelable(true);
                                        builder.setPositiveButton("Créer mon compte",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();

                                                        Intent creationUserIntent = new Intent(LoginActivity.this, CreateUserActivity.class);
                                                        LoginActivity.this.startActivityForResult(creationUserIntent, CODE_CREATION_USER_DONE);
                                                    }
                                                });
                                        builder.setNegativeButton("Réessayer",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                });
                                        AlertDialog notification = builder.create();
                                        notification.show();
                                    } else if (jsonAuthenticateObject.getString("title").toLowerCase().equals("désolé, nous ne trouvons aucun compte avec cette référence.")) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                                        builder.setMessage("Identification impossible, le mot de passe est incorrect. Si vous ne l'avez jamais fait ou si vous avez perdu votre mot de passe, merci de créer un compte au préalable");
                                        builder.setCancelable(true);
                                        builder.setPositiveButton("Créer mon compte",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();

                                                        Intent creationUserIntent = new Intent(LoginActivity.this, CreateUserActivity.class);
                                                        LoginActivity.this.startActivityForResult(creationUserIntent, CODE_CREATION_USER_DONE);
                                                    }
                                                });
                                        builder.setNegativeButton("Réessayer",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                });
                                        AlertDialog notification = builder.create();
                                        notification.show();
                                    } else if (jsonAuthenticateObject.getString("title").equals("Email et/ou Mobile manquant")) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                                        builder.setMessage("Suite à une mise à jour de votre profil, merci de bien vouloir recréer votre compte");
                                        builder.setCancelable(true);
                                        builder.setPositiveButton("Créer mon compte",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();

                                                        Intent creationUserIntent = new Intent(LoginActivity.this, CreateUserActivity.class);
                                                        LoginActivity.this.startActivityForResult(creationUserIntent, CODE_CREATION_USER_DONE);
                                                    }
                                                });
                                        builder.setNegativeButton("Réessayer",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                });
                                        AlertDialog notification = builder.create();
                                        notification.show();
                                    } else if (jsonAuthenticateObject.getString("title").contains("votre compte est bloquée")) {

                                        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                                        builder.setMessage(jsonAuthenticateObject.getString("title"));
                                        builder.setCancelable(true);
                                        builder.setPositiveButton("Créer mon compte",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();

                                                        Intent creationUserIntent = new Intent(LoginActivity.this, CreateUserActivity.class);
                                                        LoginActivity.this.startActivityForResult(creationUserIntent, CODE_CREATION_USER_DONE);
                                                    }
                                                });
                                        builder.setNegativeButton("Réessayer",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                });
                                        AlertDialog notification = builder.create();
                                        notification.show();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            new AlertDialog.Builder(LoginActivity.this).setMessage("Un problème est survenu, veuillez réesayer.").setCancelable(true).setNegativeButton("OK", null).show();
                        }
                    }
                }
            }
        });
        // Font file names are passed to the inherited MyButton setter after the listeners are
        // bound.
        loginButton.setTtf("ubuntu_medium.ttf");
        MyButton createAccountButton = (MyButton) findViewById(R.id.login_create_user);
        createAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent creationUserIntent = new Intent(LoginActivity.this, CreateUserActivity.class);
                // Same request code as the dialog buttons that open account creation.
                LoginActivity.this.startActivityForResult(creationUserIntent, CODE_CREATION_USER_DONE);
            }
        });
        createAccountButton.setTtf("ubuntu_medium.ttf");

        TextView passLost = (TextView) findViewById(R.id.login_pass_lost);
        // Offers no reset: the dialog only tells the user to create the account again, and its OK
        // button closes it.
        passLost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(v.getContext());
                alertDialog.setTitle("Habitanor").setMessage("Vous avez oublié votre mot de passe, pas d'inquiétude, merci de créer à nouveau votre compte à l'aide de votre intitulé de compte et de vos informations personnelles.").setNeutralButton("OK", null);
                AlertDialog passLostDialog = alertDialog.create();
                passLostDialog.show();
            }
        });

        TextView problemes = (TextView) findViewById(R.id.troublesText);
        problemes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same support page as the support dialog button, again through
                // ACTION_VIEW.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.habitanor.example/support/"));
                startActivity(i);
            }
        });
    }
}
