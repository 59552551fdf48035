/*
 * Home screen of the navigation shell. onCreate asks the User Messaging Platform for an updated
 * consent status and, when a form exists, loadForm shows it while consent is required; it also
 * logs the stored client into OneSignal, adds the home fragment on a first start and sets up an
 * app rating prompt. onResume records the refresh time and, when AppConf holds no client, clears
 * stored credentials and replaces the task with login. onStart shows a payment confirmation once
 * per preference flag, and home fragment clicks go to changeActivity.
 */
package fr.dorrario.android.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.onesignal.OneSignal;

import fr.dorrario.android.R;
import fr.dorrario.android.classes.Article;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;
import fr.dorrario.android.fragments.HomeFragment;
import fr.dorrario.android.fragments.MessageWarningFragment;

import im.delight.apprater.AppRater;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class HomeActivity extends BaseActivity implements HomeFragment.OnItemClickHomeListener, MessageWarningFragment.OnItemClickWarningListener {
    public static final String EXTRA_MESSAGE = "message";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static final String PROPERTY_APP_REFERENCE = "ref";
    private static final String PROPERTY_APP_VERSION = "appVersion";
    public static final String PROPERTY_REG_ID = "reg_id";
    static final String TAG = "GCM Demo";
    /**
     * Static, so it lasts for the process and is shared by every instance; retrieveNews fetches
     * articles only while it is false.
     */
    public static Boolean haveDownloadedArticles = false;
    Activity activity;
    public ArrayList<Article> articles;
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;
    Context context;
    TextView mDisplay;
    SharedPreferences prefs;
    String regid;
    String SENDER_ID = "YOUR_SENDER_ID";
    AtomicInteger msgId = new AtomicInteger();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.title = getString(R.string.home_app_name);
        this.titleActionBar.setText("");
        this.headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        this.currentActivity = 0;
        this.activity = this;

        // Declares the user as not under the age of consent for the consent request.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        this.consentInformation = consentInformation;
        // The success callback runs after the status update and loads the form only when one
        // exists; the error callback ignores failures, so the home screen still opens.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    }
                },
                formError -> {
                }

        );

        if (AppConf.getInstance().getClient() != null) {
            // The client's reference is turned into a string and used as the OneSignal external
            // id.
            OneSignal.login(String.valueOf(AppConf.getInstance().getClient().getRefFoy()));
        }
        // Only on a first creation: after recreation the fragment manager restores the existing
        // home fragment, and adding another would stack two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, HomeFragment.newInstance()).commit();
        }

        AppRater appRater = new AppRater(this);
        // Thresholds handed to AppRater for when its rating prompt may appear; show() decides
        // whether to display it now.
        appRater.setDaysBeforePrompt(14);
        appRater.setLaunchesBeforePrompt(5);
        appRater.setPhrases("Vivest", "Vous trouvez que l'application est pratique ? Notez-la et laissez-nous un commentaire sympa dans l'apple store / play store. Merci !", "J'accepte", "Plus tard ", "Ne plus me redemander");
        appRater.setTargetUri("https://play.google.com/store/apps/details?id=fr.dorrario.android&hl=fr");
        appRater.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Seconds since the Unix epoch by integer division, e.g. 1234567 ms becomes 1234 s.
        Long currentSecondSinceUnixTime = Long.valueOf(System.currentTimeMillis() / 1000);
        SharedPreferences settings = getSharedPreferences(BaseActivity.REFERENCE_CLIENT_VALUE_KEY, 0);
        SharedPreferences.Editor editorLast = settings.edit();
        editorLast.putLong("date_refresh_key", currentSecondSinceUnixTime.longValue());
        editorLast.apply();
        editorLast.commit();
        this.adapter.selectItem(this.currentActivity);
        // No client in AppConf means no session: the saved password, keep-password flag,
        // registration id and app version are removed, then LoginActivity replaces the whole task.
        if (AppConf.getInstance().getClient() == null) {
            SharedPreferences.Editor editorPwd = getSharedPreferences(BaseActivity.REFERENCE_CLIENT_VALUE_KEY, 0).edit();
            editorPwd.remove("client_password_key");
            editorPwd.remove("keep_password_key");
            editorPwd.remove("registration_id");
            editorPwd.remove("appVersion");
            editorPwd.apply();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns the stored id, or an empty string when none is stored or it was saved under another
     * versionCode; a missing version reads as Integer.MIN_VALUE, so such an id counts as stale.
     */
    private String getRegistrationId(Context context) {
        SharedPreferences prefs = getGCMPreferences(context);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        if (registrationId.isEmpty()) {
            return "";
        }
        int registeredVersion = prefs.getInt("appVersion", Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        return registeredVersion != currentVersion ? "" : registrationId;
    }

    private SharedPreferences getGCMPreferences(Context context) {
        // A preferences file named after this class, separate from the client preferences file.
        return getSharedPreferences(HomeActivity.class.getSimpleName(), 0);
    }

    private static int getAppVersion(Context context) {
        try {
            // Looks up this app's own package, and a lookup failure is rethrown as an unchecked
            // exception.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Writes the id, the client reference and the current versionCode together, so
     * getRegistrationId can later compare versions; it expects AppConf to hold a client.
     */
    private void storeRegistrationId(Context context, String regId) {
        SharedPreferences prefs = getGCMPreferences(context);
        int appVersion = getAppVersion(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putString("ref", AppConf.getInstance().getClient().getReference());
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        editor.commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences settings = getSharedPreferences(BaseActivity.REFERENCE_CLIENT_VALUE_KEY, 0);
        // The flag is cleared right after the dialog is shown, so the message appears once per
        // completed payment.
        if (settings.getBoolean("payment_done_key", false)) {
            SharedPreferences.Editor editor = settings.edit();
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage(getResources().getString(R.string.payment_done)).setPositiveButton("Ok", (DialogInterface.OnClickListener) null);
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
            editor.putBoolean("payment_done_key", false);
            editor.apply();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void OnItemClickHome(int index) {
        changeActivity(index);
    }

    private void retrieveNews() {
        // Fetches only on the first call in the process; later calls keep the existing list.
        if (!haveDownloadedArticles.booleanValue()) {
            this.articles = AuthenticateHandler.getNews();
            haveDownloadedArticles = true;
        }
    }

    /**
     * Called when the warning message is acknowledged; adds a new home fragment to the frame.
     */
    public void userUnderstandMessage() {
        getSupportFragmentManager().beginTransaction().add(R.id.frame_container, HomeFragment.newInstance()).commit();
    }

    /**
     * Loads the consent form and shows it only while the status is REQUIRED; its dismiss callback
     * calls loadForm again, which checks the status anew, so the form returns until consent is no
     * longer required. Load errors are ignored.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(this, consentForm -> {
                    this.consentForm = consentForm;
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        // Reload the form once it is dismissed so it stays available
                        consentForm.show(HomeActivity.this,
                                formError -> loadForm());
                    }
                }, formError -> {

                }
        );
    }

}
