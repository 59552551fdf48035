// Stand-in for the AppRater library (im.delight.apprater.AppRater): once the app has been opened enough times
// over enough days, asks the user to rate it in the store; "later" starts the wait again, "never" ends it.
package im.delight.apprater;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppRater {

    private final Context context;
    private int daysBeforePrompt;
    private int launchesBeforePrompt;
    private String title, message, rate, later, never;
    private String targetUri;

    public AppRater(Context context) {
        this.context = context;
    }

    public void setDaysBeforePrompt(int days) {
        this.daysBeforePrompt = days;
    }

    public void setLaunchesBeforePrompt(int launches) {
        this.launchesBeforePrompt = launches;
    }

    public void setPhrases(String title, String message, String rate, String later, String never) {
        this.title = title;
        this.message = message;
        this.rate = rate;
        this.later = later;
        this.never = never;
    }

    public void setTargetUri(String uri) {
        this.targetUri = uri;
    }

    /** Counts this launch and shows the prompt when both the days and the launches are reached. */
    public void show() {
        final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("never", false)) {
            return;
        }
        final long now = System.currentTimeMillis();
        long first = prefs.getLong("first_launch", now);
        int launches = prefs.getInt("launches", 0) + 1;
        prefs.edit().putLong("first_launch", first).putInt("launches", launches).apply();
        if (launches < launchesBeforePrompt || now - first < daysBeforePrompt * 86400000L) {
            return;
        }
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(rate, (d, w) -> {
                    prefs.edit().putBoolean("never", true).apply();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(targetUri)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                })
                .setNeutralButton(later, (d, w) -> prefs.edit().putLong("first_launch", now).putInt("launches", 0).apply())
                .setNegativeButton(never, (d, w) -> prefs.edit().putBoolean("never", true).apply())
                .show();
    }
}
