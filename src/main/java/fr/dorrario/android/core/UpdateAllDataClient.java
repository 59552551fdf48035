/*
 * Runs the post-login data load for one client as an Android AsyncTask. onPreExecute covers the
 * activity's login_container with a grey overlay that swallows touches. doInBackground fetches the
 * client and its related records with one token, stores each in the AppConf singleton and writes
 * the non-null ones through DatabaseHandler. onPostExecute removes the overlay and opens the next
 * screen or shows a toast. The fetches run in a fixed order because later requests are built from
 * fields of earlier results, and params must hold at least fourteen strings, the first a decimal
 * client reference.
 */
package fr.dorrario.android.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.HomeActivity;
import fr.dorrario.android.activities.RGPDActivity;
import fr.dorrario.android.activities.RenewPasswordActivity;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.database.DatabaseHandler;
import fr.dorrario.android.jsons.ClientJson;
import fr.dorrario.android.jsons.MaturityNoticeJson;
import fr.dorrario.android.jsons.ModelsJson;
import fr.dorrario.android.jsons.WaterConsumptionJson;
import fr.dorrario.android.xmls.NewsXmlHandler;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;

/**
 * Gets new data from webservice for the client then save it in DB
 *
 */
public class UpdateAllDataClient extends AsyncTask<String, Void, Boolean> {

    /**
     * Activity that hosts the overlay and serves as the Context for the token lookup, the database
     * and navigation; the UI work with it happens in onPreExecute and onPostExecute, which
     * AsyncTask runs on the main thread.
     */
    private Activity activity;

    /**
     * Password kept only so it can be passed to RenewPasswordActivity when the stored password has
     * expired.
     */
    private String pass;

    /**
     * Created in onPreExecute and removed in onPostExecute from the same login_container, so both
     * methods must find that container.
     */
    private LinearLayout overlay;

    private ProgressBar progressBar;

    private RelativeLayout content;

    public UpdateAllDataClient(Activity context, String pass) {

        this.activity = context;

        this.pass = pass;
    }


    @Override
    protected void onPreExecute() {
        //Create overlay on the entire screen
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Replaces the MATCH_PARENT sizes with the display's pixel width and height, so the
        // overlay is sized to the full screen.
        mLayoutParams.width = metrics.widthPixels;
        mLayoutParams.height = metrics.heightPixels;
        overlay = new LinearLayout(activity);
        overlay.setLayoutParams (mLayoutParams);
        overlay.bringToFront();
        // An alpha of 105 out of 255 makes the grey about 41% opaque, so the login form stays
        // visible underneath.
        overlay.setBackgroundColor(Color.argb(105, 105, 105, 105));
        overlay.setClickable(true);
        // Swallow all touches while loading
        overlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch event, so views beneath the overlay receive
                // none while the task runs.
                return true;
            }
        });

        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL, ViewGroup.LayoutParams.MATCH_PARENT);
        content = new RelativeLayout(overlay.getContext());
        content.setLayoutParams(relativeParams);
        content.setGravity(Gravity.CENTER);

        progressBar = new ProgressBar(activity);
        progressBar.setIndeterminate(false);
        progressBar.setActivated(true);
        progressBar.setVisibility(View.VISIBLE);
        content.addView(progressBar);

        overlay.addView(content);

        //Display overlay in the LoginActivity
        RelativeLayout rl = (RelativeLayout) activity.findViewById(R.id.login_container);
        // Requires the activity's layout to contain a RelativeLayout with id login_container;
        // onPostExecute removes the overlay from this same view.
        rl.addView(overlay);

        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(String... params) {

        try {

            // params[0] must be a decimal integer; a value such as "12a" throws
            // NumberFormatException, which the first catch turns into false.
            int reference_client = Integer.parseInt(params[0]);

            // The token is fetched once here and reused for every request below.
            String token = AppConf.getInstance().getToken_2(activity);

            //Get client's data from JSON
            AppConf.getInstance().setClient(ClientJson.getClient(params[1], token));
            // Continues only when the client has a mobile number or an email. With both empty the
            // task returns false without fetching anything else, and a null client throws
            // NullPointerException here, which the catch below turns into false.
            if (!AppConf.getInstance().getClient().getMobileNumber().equals("") || !AppConf.getInstance().getClient().getEmail().equals("")) {

                //Get maturity notice's data from JSON
                AppConf.getInstance().setMaturityNotice(MaturityNoticeJson.getMaturityNotice(params[2], token, reference_client));
                // The three maturity notice calls share params[2] and the client reference; only
                // the first result is written to the database below.
                AppConf.getInstance().setMaturityNotice1(MaturityNoticeJson.getMaturityNotice1(params[2], token, reference_client));

                AppConf.getInstance().setMaturityNotice2(MaturityNoticeJson.getMaturityNotice2(params[2], token, reference_client));

                //Get water consumptions data from JSON
                AppConf.getInstance().setWaterConsumption(WaterConsumptionJson.getWaterConsumption(params[3], token, reference_client));

                //Get building's data from JSON
                AppConf.getInstance().setHousing(ModelsJson.getHousing(params[4], token));
                //Get residence's data from JSON
                String ref_residence = params[5] + AppConf.getInstance().getHousing().getRefResidence();
                // The residence request is the params[5] prefix plus the housing's residence
                // reference, so housing must be fetched first; a prefix P and a reference 42 give
                // P42.
                AppConf.getInstance().setResidence(ModelsJson.getResidence(ref_residence, token));
                //Get agency's data from JSON
                if (AppConf.getInstance().getResidence() != null) {
                    // Agency and sector requests are built from residence fields, so without a
                    // residence both are skipped and this run does not set them in AppConf.
                    String ref_agency = params[6] + AppConf.getInstance().getResidence().getReferenceStringAgency();
                    AppConf.getInstance().setAgency(ModelsJson.getAgency(ref_agency, token));
                    //Get sectors's data from JSON
                    String ref_sector = params[7] + AppConf.getInstance().getResidence().getReferenceSector();
                    AppConf.getInstance().setSector(ModelsJson.getSector(ref_sector, token));
                }

                //Get last news from RSS feed. XML
                AppConf.getInstance().setNews(new NewsXmlHandler().loadXmlFromNetwork(params[8]));

                //Get advices for rent data from JSON
                AppConf.getInstance().setAdvicesRent(ModelsJson.getAdvices(params[9], token));

                //Get advices for housing data from JSON
                AppConf.getInstance().setAdvicesHousing(ModelsJson.getAdvices(params[10], token));

                //Get advices for living together data from JSON
                AppConf.getInstance().setAdvicesLiveTogether(ModelsJson.getAdvices(params[11], token));

                //Get edeals data from JSON
                AppConf.getInstance().setEdeals(ModelsJson.getEdeals(token));

                //Get useful numbers data from JSON
                AppConf.getInstance().setUtils(ModelsJson.getNumUtils(token));

                //Get last works from JSON
                if (AppConf.getInstance().getResidence() != null) {
                    // Works use params[12] plus the residence reference, so they too are fetched
                    // only when a residence exists.
                    String residence_ref = params[12] + AppConf.getInstance().getResidence().getReference();
                    AppConf.getInstance().setWorks(ModelsJson.getWorks(residence_ref, token));
                }
                String dorrario_ref = params[13];
                AppConf.getInstance().setAnnouncements(ModelsJson.getAnnouncement(dorrario_ref, token));

                //save the fetched data in DB
                DatabaseHandler databaseHandler = new DatabaseHandler(activity);

                // save client
                if (AppConf.getInstance().getClient() != null) {

                    // Seven objects are written, each only when non-null; news, advices, edeals,
                    // numbers, works, announcements and the two extra maturity notices stay in
                    // AppConf only.
                    databaseHandler.addClient(AppConf.getInstance().getClient());
                }

                //save the maturity notice
                if (AppConf.getInstance().getMaturityNotice() != null) {

                    databaseHandler.addMaturityNotice(AppConf.getInstance().getMaturityNotice());
                }

                //save the water consumptions
                if (AppConf.getInstance().getWaterConsumption() != null) {

                    databaseHandler.addWaterConsumption(AppConf.getInstance().getWaterConsumption());
                }
                //save agency
                if (AppConf.getInstance().getAgency() != null) {

                    databaseHandler.addAgency(AppConf.getInstance().getAgency());
                }
                //save sector
                if (AppConf.getInstance().getSector() != null) {

                    databaseHandler.addSector(AppConf.getInstance().getSector());
                }
                //save residence
                if (AppConf.getInstance().getResidence() != null) {

                    databaseHandler.addResidence(AppConf.getInstance().getResidence());
                }
                //save housing
                if (AppConf.getInstance().getHousing() != null) {

                    databaseHandler.addHousing(AppConf.getInstance().getHousing());
                }

                // True means every fetch and write above finished without an exception.
                return true;
            } else {

                return false;
            }
        } catch (NumberFormatException e) {

            // Every caught exception maps to the same false, so onPostExecute cannot tell them
            // apart and checks AppConf's client to pick a message.
            return false;
        } catch (JSONException e) {

            return false;
        } catch (ParseException e) {

            return false;
        } catch (IOException e) {

            return false;
        } catch (NullPointerException e) {

            return false;
        } catch (Exception e) {

            return false;
        }

    }

    @Override
    protected void onPostExecute(Boolean client) {
        super.onPostExecute(client);

        // Hiding the progress bar and removing the overlay before branching unblocks the screen on
        // every outcome, failure included.
        progressBar.setIndeterminate(false);
        progressBar.setVisibility(View.GONE);
        //Modify the main view
        RelativeLayout rl = (RelativeLayout) activity.findViewById(R.id.login_container);
        rl.removeView(overlay);

        if (client) {


            // The household reference typed at login (the one LoginActivity saved the password
            // under) stays the shared preferences file name, giving each user a separate private file.
            BaseActivity.REFERENCE_CLIENT_VALUE_KEY=String.valueOf(AppConf.getInstance().getAuthUser().getReffoyer());
            SharedPreferences pref = activity.getSharedPreferences(BaseActivity.REFERENCE_CLIENT_VALUE_KEY, Context.MODE_PRIVATE);
            Editor editor = pref.edit();
            editor.apply();

            String pwdExpired = AppConf.getInstance().getClient().getPwdExpired();
            // The expiry string must match this pattern and is read in the device's default time
            // zone; if it fails to parse, the stack trace is printed and the flow goes on to the
            // charter check as if the password had not expired.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date currentDate = new Date();
            try {
                Date expiredDate = simpleDateFormat.parse(pwdExpired);

                // An expiry instant earlier than now opens RenewPasswordActivity with the typed
                // password, and the return skips the charter and home steps.
                if (currentDate.getTime() > expiredDate.getTime()) {
                    //Go to Renew Password view
                    Intent intent = new Intent(activity, RenewPasswordActivity.class);
                    intent.putExtra("pass", pass);
                    activity.startActivity(intent);
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // A client who has not accepted the charter goes to RGPDActivity; otherwise
            // HomeActivity opens.
            if (!AppConf.getInstance().getClient().getHasAcceptChart()) {
                // Goto privacy view
                Intent i = new Intent(activity, RGPDActivity.class);
                activity.startActivity(i);

            } else {
                //Go to Home view
                Intent intent = new Intent(activity, HomeActivity.class);
                // CLEAR_TOP closes the activities above an existing HomeActivity in the task
                // instead of stacking a new copy, and NEW_TASK launches it with the new-task flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }

        } else {
            //Error message
            if (AppConf.getInstance().getClient()==null){
                // A null client gets the generic message, and the return keeps the contact check
                // below from dereferencing null.
                Toast toast = Toast.makeText(activity, "Un problème est survenu", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            // Any other failure with a loaded client shows the generic message.
            if (AppConf.getInstance().getClient().getMobileNumber().equals("") && AppConf.getInstance().getClient().getEmail().equals("")) {
                // Both contact fields empty is the case where doInBackground returned false at its
                // first check, so this message asks the user to recreate the account.
                Toast toast = Toast.makeText(activity, "Suite à une mise à jour de votre profil, merci de bien vouloir recréer votre compte", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                Toast toast = Toast.makeText(activity, "Un problème est survenu", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        }
    }

}
