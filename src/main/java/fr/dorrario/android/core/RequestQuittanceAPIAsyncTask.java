/*
 * Posts a month and a year as JSON with a bearer token, and saves the reply to the shared
 * Downloads folder when it is a PDF. onPreExecute puts a grey, touch-blocking overlay with a
 * spinner over the quittance screen. doInBackground runs sendRequestAPI, which sniffs the first
 * bytes of the reply to choose between a JSON message, a PDF handed to savePDF, or an unknown
 * format. The Boolean outcome returns as the text true or false, and onPostExecute toasts whether
 * the quittance was saved, then detaches the overlay from whatever parent holds it.
 */
package fr.dorrario.android.core;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import fr.dorrario.android.R;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestQuittanceAPIAsyncTask extends AsyncTask<String, Void, String> {

    RelativeLayout containerPB;
    ProgressBar pb;

    Activity activity;

    /**
     * The activity must contain quittance_dwn_home_scroll and quittance_dwn_home_container, which
     * onPreExecute uses without null checks.
     */
    public RequestQuittanceAPIAsyncTask(Activity act) {
        this.activity = act;
    }

    @Override
    protected void onPreExecute() {

        // Scroll up
        ScrollView scroll = activity.findViewById(R.id.quittance_dwn_home_scroll);
        scroll.fullScroll(View.FOCUS_UP);

        RelativeLayout container = activity.findViewById(R.id.quittance_dwn_home_container);
        RelativeLayout.LayoutParams paramContainerPB = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Replaces the MATCH_PARENT size with the screen's pixel width and height.
        paramContainerPB.width = activity.getResources().getDisplayMetrics().widthPixels;
        paramContainerPB.height = activity.getResources().getDisplayMetrics().heightPixels;
        containerPB = new RelativeLayout(activity);
        containerPB.setLayoutParams(paramContainerPB);
        containerPB.bringToFront();
        // Alpha 105 of 255 gives a grey about 41% opaque.
        containerPB.setBackgroundColor(Color.argb(105, 105, 105, 105));
        containerPB.setClickable(true);
        // Consuming every touch keeps the screen underneath inert during the download.
        containerPB.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        RelativeLayout.LayoutParams paramsPB = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout's TRUE value, centring the spinner.
        paramsPB.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        pb = new ProgressBar(activity);
        pb.setLayoutParams(paramsPB);
        pb.setIndeterminate(false);
        pb.setActivated(true);
        pb.setVisibility(View.VISIBLE);
        containerPB.addView(pb);

        container.addView(containerPB);

        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {

        String url = params[0];
        // The token is the fourth parameter, with month and year second and third, so execute must
        // be called with url, month, year and token in that order.
        String token = params[3];
        String month = params[1];
        String year = params[2];

        try {
            // Boolean.toString gives the text true or false, which onPostExecute compares as a
            // string.
            return sendRequestAPI(url, month, year, token).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;

    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        // Objects.equals accepts a null result, which is reported as not saved.
        if (Objects.equals(result, "true"))
            Toast.makeText(activity, "Quittance sauvegardée", Toast.LENGTH_LONG).show();
        else
            Toast.makeText(activity, "Quittance non sauvegardée", Toast.LENGTH_LONG).show();

        // The null checks let this run even if the overlay was never created or is already
        // detached; removal goes through its actual parent instead of a fresh lookup.
        if (containerPB != null && containerPB.getParent() != null) {
            ((RelativeLayout)containerPB.getParent()).removeView(containerPB);
        }

    }

    /**
     * Returns true only when the reply starts with the PDF signature and savePDF succeeds. Every
     * JSON reply, an empty or missing body, an unknown format or any exception gives false.
     */
    protected Boolean sendRequestAPI(String url, String month, String year, String token) throws JSONException {
        try {
            HttpPost request = new HttpPost(url);
            request.setHeader("Authorization", "Bearer " + token);
            String json = createJsonMonthYear(month, year);
            // Builds a body holding month and year as JSON strings, taken exactly as passed to
            // execute.
            StringEntity params =new StringEntity(json);
            params.setContentType(new BasicHeader("Content-Type", "application/json"));
            request.setEntity(params);
            request.setHeader("Accept", "application/json");
            request.setHeader("Content-type", "application/json");
            HttpResponse response = AppConf.getInstance().getHttpClient().execute(request);
            HttpEntity respEntity = response.getEntity();

            if (respEntity != null) {
                InputStream is = respEntity.getContent();
                BufferedInputStream bis = new BufferedInputStream(is);
                // The 1024-byte mark limit exceeds the 500-byte peek, so the reset in the PDF
                // branch can rewind to the first byte.
                bis.mark(1024);
                byte[] peek = new byte[500];
                // A single read may return fewer than 500 bytes even for a longer body; the checks
                // below use only what arrived.
                int readBytes = bis.read(peek);
                // -1 at end of stream, or 0 bytes read, means an empty body and counts as failure.
                if (readBytes <= 0) {
                    return false;
                }

                // Decoded with the platform default charset, which on Android is UTF-8.
                String firstChars = new String(peek, 0, readBytes);
                // Leading whitespace is ignored, and both an object start and an array start count
                // as JSON.
                if (firstChars.trim().startsWith("{") || firstChars.trim().startsWith("[")) {
                    // C'est du JSON
                    // Reads the rest of the reply so the client's single connection is released.
                    EntityUtils.consume(respEntity);
                    try {
                        // Only the peeked text is parsed. A JSON reply cut short by the peek fails
                        // here and takes the catch, returning false.
                        JSONObject json1 = new JSONObject(firstChars);
                        boolean ok = json1.getBoolean("ok");
                        if (!ok) {
                            // Posted to the UI thread because this method runs on the task's
                            // background thread.
                            activity.runOnUiThread(() -> Toast.makeText(activity, "Votre solde n'est pas à jour.", Toast.LENGTH_LONG).show());
                            return false;
                        }
                    } catch (JSONException e) {
                        return false;
                    }
                    return false;
                } else if (readBytes >= 4 && peek[0] == 0x25 && peek[1] == 0x50 && peek[2] == 0x44 && peek[3] == 0x46) {
                    // C'est un PDF (signature correcte)
                    bis.reset();
                    // Wraps the rewound buffered stream in a new entity so savePDF reads the PDF
                    // from its first byte, keeping the original length and content type.
                    BasicHttpEntity pdfEntity = new BasicHttpEntity();
                    pdfEntity.setContent(bis);
                    pdfEntity.setContentLength(respEntity.getContentLength());
                    pdfEntity.setContentType(respEntity.getContentType());
                    return savePDF(pdfEntity, month, year);
                } else {
                    // Format inconnu
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    protected String createJsonMonthYear (String month, String year) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("month", month);
        jsonObject.put("year", year);
        return jsonObject.toString();
    }

    /**
     * Copies the entity's stream into a new MediaStore entry under Downloads/Mon Habitat named
     * quittance-<year>-<month>.pdf. It returns true once the copy and the pending-flag update
     * finish. It returns false if external storage is not mounted, if the copy fails (the entry is
     * then deleted) or on any other exception.
     */
    protected Boolean savePDF(HttpEntity entity, String month, String year) {
        try {
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return false;
            }

            InputStream inputStream = entity.getContent();
            ContentResolver resolver = activity.getContentResolver();
            OutputStream outputStream = null;
            Uri uri = null;

            String rootDir = Environment.DIRECTORY_DOWNLOADS;
            if (!TextUtils.isEmpty("Mon Habitat"))
                rootDir += File.separator + "Mon Habitat";
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "quittance-" + year + "-" + month + ".pdf");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
            // RELATIVE_PATH puts the file in a sub-folder of Downloads; MediaStore honours this
            // column from Android 10 on.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, rootDir);
            contentValues.put(MediaStore.MediaColumns.TITLE, "quittance-" + year + "-" + month);
            // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, hence the division by 1000
            // only on the first.
            contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());

            ContentResolver resolverPDF = activity.getContentResolver();
            // Inserting into the external Files collection creates the entry and returns the
            // content URI that is opened for writing below.
            uri = resolverPDF.insert(MediaStore.Files.getContentUri("external"), contentValues);
            try {
                ParcelFileDescriptor pfd = null;
                FileOutputStream fileOutputStream2 = null;
                try {
                    pfd = activity.getContentResolver().openFileDescriptor(uri, "w");
                    fileOutputStream2 = new FileOutputStream(pfd.getFileDescriptor());

                    // Copies in 4096-byte chunks; the loop ends when read returns -1 at end of
                    // stream.
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = inputStream.read(buffer)) > 0) {
                        fileOutputStream2.write(buffer, 0, read);
                    }

                    fileOutputStream2.close();
                    inputStream.close();
                    pfd.close();
                } catch (Exception e) {
                    // A failed copy releases its streams, removes the inserted entry and returns
                    // false.
                    e.printStackTrace();
                    closeQuietly(fileOutputStream2);
                    closeQuietly(pfd);
                    closeQuietly(inputStream);
                    if (uri != null) {
                        resolver.delete(uri, null, null);
                    }
                    return false;
                }

                contentValues.clear();
                // IS_PENDING set to 0 marks the entry as complete, so it becomes visible to other
                // apps.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                activity.getContentResolver().update(uri, contentValues, null, null);
                outputStream = resolver.openOutputStream(uri);
            } catch (IOException e) {
                resolver.delete(uri, null, null);
                return false;
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
            }
            if (outputStream == null) {
                Toast.makeText(this.activity, "Problème de communication avec le serveur.", Toast.LENGTH_LONG).show();
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Closes c when present and swallows any IOException, so cleanup after a failed copy cannot
     * raise a second error over the first.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

}
