/*
 * Runs the account-creation check against the API on a background thread and drives the profile
 * form around it. onPreExecute lays a touch-blocking overlay with a spinner over the form.
 * doInBackground sends the six form values through CreationJson, then either posts an error dialog
 * to the UI thread or builds the checked Client, its token and an AuthUser. onPostExecute removes
 * the overlay and hands the Client on to the next step. The fields user, token, pg and containerPG
 * are written in one phase and read in a later one, so the task must be started with execute() for
 * the three phases to run in that order. A null result means failure and the string "ok" lets the
 * form advance.
 */
package fr.dorrario.android.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.CreateUserActivity;
import fr.dorrario.android.fragments.CreateUserProfileFragment;
import fr.dorrario.android.jsons.CreationJson;
import fr.dorrario.android.models.AuthUser;
import fr.dorrario.android.models.Client;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Effectue la vérification les données utilisateurs pour pouvoir les envoyer à l'api lors da création d'un compte
 */
public class CreationCheckAsyncTask extends AsyncTask<String, Void, String>{

    /**
     * Hosting activity, used for view lookups, dialogs, toasts and starting other activities; it
     * receives the token and account on success when it is a CreateUserActivity.
     */
    private Activity activity;
    /**
     * Fragment whose callback advances the creation flow; it is used only when it is a
     * CreateUserProfileFragment.
     */
    private Fragment fragment;
    /**
     * Client given by the caller. doInBackground replaces it with the one CreationJson builds from
     * the checked response, and onPostExecute adds the passwords to it before passing it on.
     */
    private Client user;
    /**
     * Full-screen overlay created in onPreExecute and removed in onPostExecute; it is null until
     * onPreExecute has run.
     */
    private RelativeLayout containerPG;
    /**
     * Spinner inside the overlay, hidden again in onPostExecute.
     */
    private ProgressBar pg;
    /**
     * Session token read from the response's nested "token" object; it stays null when the check
     * fails.
     */
    private String token;

    /**
     * Constructeur
     */
    public CreationCheckAsyncTask(Activity activity, Fragment fragment, Client user){
        super();

        this.activity = activity;
        this.fragment = fragment;
        this.user = user;
    }

    /**
     * Runs on the UI thread before the request. It scrolls the form to the top so the overlay
     * covers what the user sees, then adds the overlay to the profile container.
     */
    @Override
    protected void onPreExecute() {
        ((ScrollView)this.activity.findViewById(R.id.createuser_profile_scroll)).fullScroll(ScrollView.FOCUS_UP);
        RelativeLayout container = (RelativeLayout)this.activity.findViewById(R.id.createuser_profile_container);
        // FILL_PARENT is replaced just below by the screen size in pixels, for example 1080 by
        // 1920, so the overlay covers the whole display even when the container is smaller.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        params.width = this.activity.getResources().getDisplayMetrics().widthPixels;
        params.height = this.activity.getResources().getDisplayMetrics().heightPixels;
        this.containerPG = new RelativeLayout(this.activity);
        this.containerPG.setLayoutParams(params);
        this.containerPG.bringToFront();
        // Alpha 105 of 255 gives about 41% opacity, so the form stays visible behind a grey veil.
        this.containerPG.setBackgroundColor(Color.argb(105, 105, 105, 105));
        this.containerPG.setClickable(true);
        // Making the overlay clickable and returning true for every touch keeps taps from reaching
        // the form fields and buttons while the request runs.
        this.containerPG.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 is the value of RelativeLayout.TRUE, so this centres the spinner in the overlay.
        params2.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        this.pg = new ProgressBar(this.activity);
        this.pg.setLayoutParams(params2);
        this.pg.setIndeterminate(false);
        this.pg.setActivated(true);
        this.pg.setVisibility(View.VISIBLE);
        this.containerPG.addView(this.pg);

        // The overlay is added last, so it draws above the container's other children.
        // onPostExecute looks the container up by the same id to remove it.
        container.addView(this.containerPG);

        super.onPreExecute();
    }

    /**
     * Runs off the UI thread. param must hold at least six strings, passed in order to
     * CreationJson.getUserForCreating. It returns null on a refused check or on a network or JSON
     * error, and "ok" otherwise.
     */
    @Override
    protected String doInBackground(String... param) {
        try {
            // Blocking API call; its JSON reply decides between the refusal path and the success
            // path below.
            final JSONObject jsonFinal = CreationJson.getUserForCreating(param[0], param[1], param[2], param[3], param[4], param[5]);
            // A response without an "ok" key skips both branches, and the method still returns
            // "ok" without setting user or token.
            if (jsonFinal.has("ok")){
                // A refused check: the server message in "title" selects which dialog to show.
                if (!jsonFinal.getBoolean("ok")){
                    if (!jsonFinal.getBoolean("ok")){
                        // Dialogs must be built on the UI thread, so the choice is posted to the
                        // activity. doInBackground returns null at once without waiting, so
                        // onPostExecute also shows its failure toast.
                        this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Titles are tested in order and the first match wins. Some
                                    // use an exact equals, others a substring contains, and a
                                    // title that matches none shows no dialog. For this exact
                                    // title, the server text is replaced by a fixed message.
                                    if (jsonFinal.getString("title").equals("No brotherhood : datas verification failed !")){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(CreationCheckAsyncTask.this.activity);
                                        builder.setMessage("Les informations ne sont pas correctes");
                                        builder.setCancelable(true);
                                        builder.setNegativeButton(
                                                "OK",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                }
                                        );

                                        AlertDialog alert = builder.create();
                                        alert.show();
                                        return;
                                    }
                                    else if (jsonFinal.getString("title").contains("support")){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(CreationCheckAsyncTask.this.activity);
                                        builder.setMessage(Html.fromHtml(jsonFinal.getString("title")));
                                        builder.setCancelable(true);
                                        builder.setPositiveButton(
                                                "Contacter le support",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.maisonia.example/support/"));
                                                        CreationCheckAsyncTask.this.activity.startActivity(intent);
                                                    }
                                                }
                                        );
                                        builder.setNegativeButton("Annuler",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                }
                                        );

                                        AlertDialog alert = builder.create();
                                        alert.show();
                                        return;
                                    }
                                    else if (jsonFinal.getString("title").contains("restantes")){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(CreationCheckAsyncTask.this.activity);
                                        builder.setMessage(Html.fromHtml(jsonFinal.getString("title")));
                                        builder.setCancelable(true);
                                        builder.setNegativeButton(
                                                "OK",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                }
                                        );
                                        AlertDialog alert = builder.create();
                                        alert.show();
                                        return;
                                    }
                                    else if (jsonFinal.getString("title").contains("support")){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(CreationCheckAsyncTask.this.activity);
                                        builder.setMessage(Html.fromHtml(jsonFinal.getString("title")));
                                        builder.setCancelable(true);
                                        builder.setPositiveButton(
                                                "Contacter le support",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.maisonia.example/support/"));
                                                        CreationCheckAsyncTask.this.activity.startActivity(intent);
                                                    }
                                                }
                                        );
                                        builder.setNegativeButton("Annuler",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                }
                                        );

                                        AlertDialog alert = builder.create();
                                        alert.show();
                                        return;
                                    }
                                    else if (jsonFinal.getString("title").contains("été bloqué pour des raisons")){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(CreationCheckAsyncTask.this.activity);
                                        builder.setMessage(Html.fromHtml(jsonFinal.getString("title")));
                                        builder.setCancelable(true);
                                        builder.setPositiveButton(
                                                "Créer un compte",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                        Intent intent = new Intent(CreationCheckAsyncTask.this.activity, CreateUserActivity.class);
                                                        CreationCheckAsyncTask.this.activity.startActivityForResult(intent, 100);
                                                    }
                                                }
                                        );
                                        builder.setNegativeButton("OK",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                }
                                        );

                                        AlertDialog alert = builder.create();
                                        alert.show();
                                        return;
                                    }
                                    else if (jsonFinal.getString("title").contains("Le mot de passe que vous avez saisi est incorrect")) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(CreationCheckAsyncTask.this.activity);
                                        builder.setMessage(Html.fromHtml(jsonFinal.getString("title")));
                                        builder.setCancelable(true);
                                        builder.setNegativeButton(
                                                "OK",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                }
                                        );

                                        AlertDialog alert = builder.create();
                                        alert.show();
                                        return;
                                    }
                                    else if (jsonFinal.getString("title").equals("Aucune référence Vivest ne correspond")){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(CreationCheckAsyncTask.this.activity);
                                        builder.setMessage("L\'intitulé de compte ne correspond à aucun locataire Maisonia");
                                        builder.setCancelable(true);
                                        builder.setNegativeButton(
                                                "OK",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                }
                                        );

                                        AlertDialog alert = builder.create();
                                        alert.show();
                                        return;
                                    }
                                    else if (jsonFinal.getString("title").equals("ce client n’est plus locataire vivest")){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(CreationCheckAsyncTask.this.activity);
                                        builder.setMessage("Ce client n\'est plus locataire Maisonia");
                                        builder.setCancelable(true);
                                        builder.setNegativeButton(
                                                "OK",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                }
                                        );

                                        AlertDialog alert = builder.create();
                                        alert.show();
                                        return;
                                    }
                                    else if (jsonFinal.getString("title").toLowerCase().equals("login failed")) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(CreationCheckAsyncTask.this.activity);
                                        builder.setMessage("Identification impossible, le mot de passe est incorrect. Si vous ne l'avez jamais fait ou si vous avez perdu votre mot de passe, merci de créer un compte au préalable");
                                        builder.setCancelable(true);
                                        builder.setPositiveButton(
                                                "Créer mon compte",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                        Intent intent = new Intent(CreationCheckAsyncTask.this.activity, CreateUserActivity.class);
                                                        CreationCheckAsyncTask.this.activity.startActivityForResult(intent, 100);
                                                    }
                                                }
                                        );
                                        builder.setNegativeButton("Réessayer",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                }
                                        );

                                        AlertDialog alert = builder.create();
                                        alert.show();
                                        return;
                                    }
                                    else if (jsonFinal.getString("title").toLowerCase().equals("désolé, nous ne trouvons aucun compte avec cette référence.")) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(CreationCheckAsyncTask.this.activity);
                                        builder.setMessage("Identification impossible, le mot de passe est incorrect. Si vous ne l'avez jamais fait ou si vous avez perdu votre mot de passe, merci de créer un compte au préalable");
                                        builder.setCancelable(true);
                                        builder.setPositiveButton(
                                                "Créer mon compte",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                        Intent intent = new Intent(CreationCheckAsyncTask.this.activity, CreateUserActivity.class);
                                                        CreationCheckAsyncTask.this.activity.startActivityForResult(intent, 100);
                                                    }
                                                }
                                        );
                                        builder.setNegativeButton("Réessayer",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                }
                                        );

                                        AlertDialog alert = builder.create();
                                        alert.show();
                                        return;
                                    }
                                    else if (jsonFinal.getString("title").equals("Email et/ou Mobile manquant")){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(CreationCheckAsyncTask.this.activity);
                                        builder.setMessage("Suite à une mise à jour de votre profil, merci de bien vouloir recréer votre compte");
                                        builder.setCancelable(true);
                                        builder.setPositiveButton(
                                                "Créer mon compte",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                        Intent intent = new Intent(CreationCheckAsyncTask.this.activity, CreateUserActivity.class);
                                                        CreationCheckAsyncTask.this.activity.startActivityForResult(intent, 100);
                                                    }
                                                }
                                        );
                                        builder.setNegativeButton("Réessayer",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                }
                                        );

                                        AlertDialog alert = builder.create();
                                        alert.show();
                                        return;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    // Null makes onPostExecute show the failure toast and leave the form on the
                    // current step.
                    return null;
                }
                else {
                    try {
                        // Success branch: it builds the checked Client, and a null Client is
                        // treated as failure.
                        this.user = CreationJson.getUserAfterCheck(jsonFinal);
                        if (this.user == null)
                            return null;
                        // getJSONObject throws JSONException when "token" is missing or not an
                        // object, and the outer catch turns that into a null result.
                        this.token = jsonFinal.getJSONObject("token").getString("token");
                        //Creation user

                        AuthUser user = new AuthUser();
                        if (jsonFinal == null)
                            return null;

                        // From here, user means the local AuthUser, which shadows the Client
                        // field; this.user still holds the Client that onPostExecute passes on.
                        // Dates must match yyyy-MM-dd HH:mm:ss with a 24-hour hour, or parse
                        // throws ParseException.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // cliRef arrives as a string and is parsed to an int. A non-numeric value
                        // throws NumberFormatException, which none of the catches in this method
                        // handle.
                        if (jsonFinal.has("cliRef"))
                            user.setReference(Integer.parseInt(jsonFinal.getString("cliRef")));
                        // Each optional key is copied only when present, so absent keys leave the
                        // AuthUser's defaults in place.
                        if (jsonFinal.has("email_AvisEch"))
                            user.setAvisEchEmail(jsonFinal.getString("email_AvisEch"));
                        if (jsonFinal.has("email_EnqueteSLS"))
                            user.setEnqueteSlsEmail(jsonFinal.getString("email_EnqueteSLS"));
                        if (jsonFinal.has("email_InfoTravaux"))
                            user.setInfoTravauxEmail(jsonFinal.getString("email_InfoTravaux"));
                        // A first_log or last_log that fails to parse jumps to the ParseException
                        // catch, which skips setAuthUser.
                        if (jsonFinal.has("first_log"))
                            user.setFirstLog(simpleDateFormat.parse(jsonFinal.getString("first_log")));
                        if (jsonFinal.has("last_log"))
                            user.setLastLog(simpleDateFormat.parse(jsonFinal.getString("last_log")));
                        if (jsonFinal.has("token")){
                            user.setToken(jsonFinal.getJSONObject("token").getString("token"));
                        }
                        else return null;
                        if (jsonFinal.has("notif_AvisEch"))
                            user.setAvisEchNotif(jsonFinal.getString("notif_AvisEch"));
                        if (jsonFinal.has("notif_InfoTravaux"))
                            user.setInfoTravauxNotif(jsonFinal.getString("notif_InfoTravaux"));
                        if (jsonFinal.has("notif_LogementVente"))
                            user.setLogementVenteNotif(jsonFinal.getString("notif_LogementVente"));

                        // Publishes the session user through the AppConf singleton. This is
                        // reached only when every parse above has succeeded.
                        AppConf.getInstance().setAuthUser(user);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // Reached on full success, after a date parse failure, and when the response has no "ok"
        // key.
        return "ok";
    }

    /**
     * Runs on the UI thread with the doInBackground result. It removes the overlay whatever the
     * result; on success it copies the two password fields into the checked Client and passes it
     * on.
     */
    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // The container is looked up by the same id as in onPreExecute, so removeView finds the
        // overlay added there.
        RelativeLayout container = (RelativeLayout)this.activity.findViewById(R.id.createuser_profile_container);
        TextInputEditText et1 = (TextInputEditText) container.findViewById(R.id.createuser_profile_password);
        TextInputEditText et2 = (TextInputEditText) container.findViewById(R.id.createuser_profile_passwor_conf);
        this.pg.setIndeterminate(false);
        this.pg.setVisibility(View.GONE);
        container.removeView(this.containerPG);
        // Null covers both refused checks and errors, so this toast appears even when a dialog was
        // already posted.
        if (s == null) {
            Toast.makeText(this.activity, "Les informations ne sont pas correctes", Toast.LENGTH_LONG).show();
            return;
        }

        // Only a CreateUserActivity receives the token and account. With any other activity, a
        // successful check changes nothing on screen once the overlay is gone.
        if (this.activity instanceof CreateUserActivity){
            // The passwords are read from the form at this point, after the check, and stored on
            // the Client together with the confirmation.
            this.user.setPassword(et1.getText().toString());
            this.user.setPasswordConfirmation(et2.getText().toString());
            ((CreateUserActivity) this.activity).token = this.token;
            ((CreateUserActivity) this.activity).account = this.user;
            // The fragment's callback moves the flow to the next step with the completed Client.
            // Any other fragment type leaves the form in place.
            if (this.fragment instanceof CreateUserProfileFragment){
                ((CreateUserProfileFragment) this.fragment).getCallback().onClickNextButtonProfile(this.user);
            }
        }
    }
}
