/*
 * Shared base screen for the app: it installs a layout with a right-side navigation drawer and a
 * custom action bar, sends drawer taps to other screens, and logs the user out after a period
 * away. onCreate wires the drawer list, the custom bar views and an ActionBarDrawerToggle whose
 * callbacks swap the slider icon, header image, logo and bar text. onPostCreate and
 * onConfigurationChanged keep that toggle in step. onResume and onStop share a timestamp in a
 * per-client preferences file, and onResume returns to login once more than 600 seconds have
 * passed. Static helpers format months and convert Y/O/N flags.
 */
package fr.dorrario.android.components;

import android.app.ActionBar;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentActivity;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.AccountActivity;
import fr.dorrario.android.activities.ApproachActivity;
import fr.dorrario.android.activities.ContactActivity;
import fr.dorrario.android.activities.DataProtectionActivity;
import fr.dorrario.android.activities.HomeActivity;
import fr.dorrario.android.activities.HousingActivity;
import fr.dorrario.android.activities.LegalInformationActivity;
import fr.dorrario.android.activities.LiveTogetherActivity;
import fr.dorrario.android.activities.LoginActivity;
import fr.dorrario.android.activities.OwnerActivity;
import fr.dorrario.android.activities.ParameterActivity;
import fr.dorrario.android.activities.QuestionActivity;
import fr.dorrario.android.activities.RentActivity;
import fr.dorrario.android.adapters.NavDrawerListAdapter;
import fr.dorrario.android.core.AppConf;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BaseActivity extends FragmentActivity {

    public static final String REFERENCE_CLIENT_KEY = "refClientKey";
    /**
     * Mutable static used as the name of the per-client SharedPreferences file that onResume,
     * onStop and the logout entry read and write, so it must hold the current client's value
     * before those run.
     */
    public static String REFERENCE_CLIENT_VALUE_KEY = "";
    public static final String SHARED_SETTINGS_NAME = "DorraRioSharedSettings";
    public SharedPreferences sharedSettings;
    public SharedPreferences authentifiedSettings;

    /**
     * title is the text restored when the drawer closes; onCreate seeds it from the activity
     * label, and setTitle or setTitleText replace it later.
     */
    protected CharSequence title, drawerTitle;
    protected FrameLayout frameLayout;
    protected FullDrawerLayout drawerLayout;
    protected ListView drawerList;
    protected ActionBarDrawerToggle drawerToggle;

    /**
     * Drawer index of the screen this activity stands for; it stays 0 unless a subclass assigns
     * it, and changeActivity compares taps against it.
     */
    protected int currentActivity;

    protected NavDrawerListAdapter adapter;

    public MyTextView titleActionBar;
    public ImageView headerBackgroundImage;
    public ImageView logoDorraRioImage;
    public ImageView backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up views inside activity_base.
        setContentView(R.layout.activity_base);

        drawerTitle = getTitle();
        title = getTitle();

        frameLayout = (FrameLayout) findViewById(R.id.frame_container);
        drawerLayout = (FullDrawerLayout) findViewById(R.id.drawer_layout);
        drawerList = (ListView) findViewById(R.id.list_slidermenu);
        // Taps on drawer rows go through SlideMenuClickListener, which marks the row and calls
        // changeActivity.
        drawerList.setOnItemClickListener(new SlideMenuClickListener());

        adapter = new NavDrawerListAdapter(getApplicationContext());
        drawerList.setAdapter(adapter);

        this.getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getActionBar().setDisplayShowCustomEnabled(true);
        // Every bar view looked up below lives in custom_action_bar, so setCustomView must run
        // first or getCustomView returns nothing to search.
        this.getActionBar().setCustomView(R.layout.custom_action_bar);

        titleActionBar = (MyTextView) this.getActionBar().getCustomView().findViewById(R.id.action_bar_title);
        // Starts blank; the drawer callbacks later fill it with the client's name or the screen
        // title.
        titleActionBar.setText("");

        headerBackgroundImage = (ImageView) this.getActionBar().getCustomView().findViewById(R.id.headerBkg);
        logoDorraRioImage = (ImageView) this.getActionBar().getCustomView().findViewById(R.id.logo_header);

        final RelativeLayout layout = (RelativeLayout) getActionBar().getCustomView().findViewById(R.id.action_bar_container);

        backBtn = (ImageView) this.getActionBar().getCustomView().findViewById(R.id.back_btn);

        final ImageView slider = (ImageView) this.getActionBar().getCustomView().findViewById(R.id.action_bar_silder);
        slider.setImageDrawable(getResources().getDrawable(R.drawable.icon_slide_menu));

        // The whole bar container works as the drawer button: a tap toggles the right-side drawer
        // and swaps the slider between the menu and cross icons to match.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                    slider.setImageDrawable(getResources().getDrawable(R.drawable.icon_slide_menu));
                } else {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    slider.setImageDrawable(getResources().getDrawable(R.drawable.icon_cross));
                }
            }
        });
        this.getActionBar().setHomeButtonEnabled(false);

        // Registered as the drawer listener below, so the icon, header and title are restored
        // however the drawer closes, by swipe or by tap.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                R.string.app_name, R.string.app_name) {
            // Any non-null menu item toggles the drawer the same way as a bar tap and reports it
            // handled; null returns false so the activity falls back to default handling.
            public boolean onOptionsItemSelected(MenuItem item) {
                if (item != null) {
                    if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                        slider.setImageDrawable(getResources().getDrawable(R.drawable.icon_slide_menu));
                    } else {
                        drawerLayout.openDrawer(Gravity.RIGHT);
                        slider.setImageDrawable(getResources().getDrawable(R.drawable.icon_cross));
                    }
                    return true;
                }
                return false;
            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                slider.setImageDrawable(getResources().getDrawable(R.drawable.icon_slide_menu));
                getActionBar().setTitle(title);
                // Exact match on the app's home title: that screen shows the logo on the plain
                // header with no bar text, while any other title is written into the bar and the
                // logo is hidden.
                if (title.equals("Mon Logis")) {
                    titleActionBar.setText("");
                    headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
                    logoDorraRioImage.setVisibility(View.VISIBLE);
                } else {
                    titleActionBar.setText(title);
                    logoDorraRioImage.setVisibility(View.INVISIBLE);
                }
                // Asks the framework to rebuild the menu, which calls onPrepareOptionsMenu again.
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // AppConf may have no client loaded yet; then the bar keeps whatever text it had.
                if (AppConf.getInstance().getClient() != null) {
                    titleActionBar.setText(AppConf.getInstance().getClient().getFirstname() + " " + AppConf.getInstance().getClient().getLastname());
                }
                headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
                logoDorraRioImage.setVisibility(View.INVISIBLE);
                invalidateOptionsMenu();
            }
        };
        drawerLayout.setDrawerListener(drawerToggle);
        // Reports the screen to AppConf with a lowercase key and the shown title; Locale.ROOT
        // keeps the lowering the same whatever the device language.
        AppConf.getInstance().setScreen(title.toString().toLowerCase(Locale.ROOT), title.toString(), getApplicationContext());

    }

    /**
     * Looks up the same back_btn view the backBtn field refers to and makes it visible.
     */
    public void showBackBtn() {
        ImageView backBtn = (ImageView) this.getActionBar().getCustomView().findViewById(R.id.back_btn);
        backBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Seconds since the epoch, the same unit onStop writes.
        Long now = System.currentTimeMillis()/1000;
        SharedPreferences appSharedPrefs = getSharedPreferences(BaseActivity.REFERENCE_CLIENT_VALUE_KEY, Context.MODE_PRIVATE);
        // 0 means no stored timestamp, such as the first resume after a logout cleared it; that
        // case never counts as a timeout.
        Long dateRefresh = appSharedPrefs.getLong("date_refresh_key", 0);

        // back to login after more than 10 minutes away
        if((now - dateRefresh) > 600 && dateRefresh != 0) {
            // Timeout path. Example: stored 1000 and now 1700 give 700 > 600, so the timestamp and
            // stored credentials are removed and login opens in a fresh task (NEW_TASK with
            // CLEAR_TASK drops every activity of the task) before this one finishes; now 1500
            // gives 500 and takes the else branch.
            SharedPreferences.Editor editor = appSharedPrefs.edit();
            editor.remove("date_refresh_key");
            editor.remove("client_password_key");
            editor.remove("keep_password_key");
            editor.remove("registration_id");
            editor.remove("appVersion");
            editor.apply();
            Intent iLogin = new Intent(BaseActivity.this, LoginActivity.class);
            iLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(iLogin);
            finish();
        } else {
            // Within the window, or first resume: store now, so the 600-second window restarts at
            // each resume.
            SharedPreferences.Editor editor = appSharedPrefs.edit();
            editor.putLong("date_refresh_key", now);
            editor.apply();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences appSharedPrefs = getSharedPreferences(BaseActivity.REFERENCE_CLIENT_VALUE_KEY, Context.MODE_PRIVATE);
        // Refreshes only an existing timestamp, so stopping after a logout does not recreate one;
        // the next resume then starts a new window.
        if (appSharedPrefs.contains("date_refresh_key")) {
            appSharedPrefs.edit().putLong("date_refresh_key", System.currentTimeMillis()/1000).apply();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resets the slider to the menu icon whenever the screen becomes visible, since the drawer
        // callbacks may have left the cross showing.
        final ImageView slider = (ImageView) this.getActionBar().getCustomView().findViewById(R.id.action_bar_silder);
        slider.setImageDrawable(getResources().getDrawable(R.drawable.icon_slide_menu));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle with the drawer's open or closed state once the drawer's saved state
        // has been restored, which is why it waits until after onCreate.
        drawerToggle.syncState();
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Returning true with no items added keeps an empty options menu.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the first chance; its override above claims any non-null item.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        Boolean drawerOpen = drawerLayout.isDrawerOpen(drawerList);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // getRunningTasks(10) returns up to ten tasks, the most recent first; when that task holds
        // exactly two activities the user is asked to confirm, and Oui finishes only this
        // activity, otherwise back behaves as usual.
        final ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> services = activityManager
                .getRunningTasks(10);

        System.out.println("TASK LIST : " + services.size());

        if (services.get(0).numActivities == 2) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("Souhaitez-vous quitter l'appli Mon Logis ?");
            dialog.setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    finish();
                }
            });
            // A null listener makes Non just close the dialog.
            dialog.setNegativeButton("Non", null);
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }




    private class SlideMenuClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapter.selectItem(position);
            changeActivity(position);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Stored so onDrawerClosed can restore it, and shown on the action bar at once.
        this.title = title;
        this.getActionBar().setTitle(this.title);
    }

    /**
     * Changes the stored title without touching the bar; the new text appears the next time the
     * drawer closes.
     */
    public void setTitleText(String str) {
        this.title = str;
    }

    /**
     * Hook run when the user taps the row of the screen already shown; empty here, so that tap
     * only closes the drawer unless a subclass overrides it.
     */
    protected void resetCurrentActivity() {

    }

    /**
     * Every branch closes the drawer first. Positions follow the drawer rows in adapter order, and
     * REORDER_TO_FRONT brings an existing instance of the target screen to the top instead of
     * stacking a new copy.
     */
    protected void changeActivity(int position) {
        if (position == this.currentActivity) {
            drawerLayout.closeDrawers();
            this.resetCurrentActivity();
        } else {
            drawerLayout.closeDrawers();
            switch (position) {
                case 0:
                    Intent iHome = new Intent(BaseActivity.this, HomeActivity.class);
                    iHome.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(iHome);
                    break;
                case 1:
                    Intent iRent = new Intent(BaseActivity.this, RentActivity.class);
                    iRent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(iRent);
                    break;
                case 2:
                    Intent iHousing = new Intent(BaseActivity.this, HousingActivity.class);
                    iHousing.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(iHousing);
                    break;
                case 3:
                    Intent iContact = new Intent(BaseActivity.this, ContactActivity.class);
                    iContact.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(iContact);
                    break;
                case 4:
                    Intent iApproach = new Intent(BaseActivity.this, ApproachActivity.class);
                    iApproach.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(iApproach);
                    break;
                case 5:
                    Intent iAccount = new Intent(BaseActivity.this, AccountActivity.class);
                    iAccount.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(iAccount);
                    break;
                case 6:
                    Intent iOwner = new Intent(BaseActivity.this, OwnerActivity.class);
                    iOwner.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(iOwner);
                    break;
                case 7:
                    Intent iQuestion = new Intent(BaseActivity.this, QuestionActivity.class);
                    iQuestion.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(iQuestion);
                    break;
                case 8:
                    Intent iLive = new Intent(BaseActivity.this, LiveTogetherActivity.class);
                    iLive.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(iLive);
                    break;
                case 9:
                    Intent iProtection = new Intent(BaseActivity.this, DataProtectionActivity.class);
                    iProtection.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(iProtection);
                    break;
                case 10:
                    // Position 10 opens a web page in an outside browser rather than an activity
                    // of the app.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://bailleur.example/politique-de-confidentialite/"));
                    startActivity(browserIntent);
                    break;
                case 11:
                    Intent iLegal = new Intent(BaseActivity.this, LegalInformationActivity.class);
                    iLegal.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(iLegal);
                    break;
                case 12:
                    Intent iPref = new Intent(BaseActivity.this, ParameterActivity.class);
                    iPref.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(iPref);
                    break;
                case 13:
                    // Position 13 logs out exactly as the inactivity timeout in onResume does; any
                    // position past 13 opens login without clearing the preferences.
                    SharedPreferences appSharedPrefs = getSharedPreferences(BaseActivity.REFERENCE_CLIENT_VALUE_KEY, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = appSharedPrefs.edit();
                    editor.remove("date_refresh_key");
                    editor.remove("client_password_key");
                    editor.remove("keep_password_key");
                    editor.remove("registration_id");
                    editor.remove("appVersion");
                    editor.apply();
                    Intent iLogin = new Intent(BaseActivity.this, LoginActivity.class);
                    iLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(iLogin);
                    finish();
                    break;
                default:
                    Intent iLogout = new Intent(BaseActivity.this, LoginActivity.class);
                    iLogout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(iLogout);
                    finish();
                    break;
            }
        }
    }

    /**
     * Formats the date as the full French month name and year, e.g. a date in March gives "mars"
     * followed by its four-digit year; the Calendar step passes the same instant through.
     */
    public static String getMonth(Date date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.FRANCE);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Both "Y" and "O" count as true; anything else, including "N" or lowercase letters, is false,
     * and a null argument throws NullPointerException.
     */
    public static Boolean charToBool(String c) {
        return c.equals("Y") || c.equals("O");
    }

    /**
     * Writes "O" for true and "N" for false, which charToBool reads back as true and false; a null
     * Boolean throws when unboxed.
     */
    public static String boolToString (Boolean b) {
        if (b)
            return "O";
        else
            return "N";
    }
}
