/*
 * Static helpers that show an HTML message in a simple alert dialog with tappable links. Both
 * showDialog variants do nothing when the activity is null or finishing, render the message in a
 * padded TextView, and differ only in the title and the button label. addWebLinks turns bare web
 * addresses into links while keeping the links the HTML anchors already made.
 */
package fr.dorrario.android.components;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

public class DialogUtil {

    public static void showDialog(Activity activity, String message) {
        // check activity
        if(activity == null || activity.isFinishing()) {
            return;
        }

        // build dialog and show it
        TextView textview = new TextView(activity);
        // Padding is in raw pixels, not dp.
        textview.setPadding(10, 10, 10, 10);
        // Html.fromHtml turns anchor tags into URLSpans; the SpannableString wrapper lets
        // addWebLinks change the spans.
        SpannableString s = new SpannableString(Html.fromHtml(message));
        addWebLinks(s);
        textview.setText(s);
        // Without LinkMovementMethod the links would be drawn but would not respond to taps.
        textview.setMovementMethod(LinkMovementMethod.getInstance());

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(textview)
                .setCancelable(true)
                .setNeutralButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
        dialog.show();
    }

    public static void showDialog(Activity activity, String title, String message) {
        // check activity
        if(activity == null || activity.isFinishing()) {
            return;
        }

        // build dialog and show it
        TextView textview = new TextView(activity);
        textview.setPadding(10, 10, 10, 10);
        SpannableString s = new SpannableString(Html.fromHtml(message));
        addWebLinks(s);
        textview.setText(s);
        textview.setMovementMethod(LinkMovementMethod.getInstance());

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(textview)
                .setCancelable(true)
                .setNeutralButton("Fermer",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
        dialog.show();
    }

    private static void addWebLinks(SpannableString s) {
        // Linkify.addLinks removes existing URLSpans before adding its own, so the anchors from
        // the HTML are recorded first with their start, end and flags.
        URLSpan[] old = s.getSpans(0, s.length(), URLSpan.class);
        int[] starts = new int[old.length];
        int[] ends = new int[old.length];
        int[] flags = new int[old.length];
        for (int i = 0; i < old.length; i++) {
            starts[i] = s.getSpanStart(old[i]);
            ends[i] = s.getSpanEnd(old[i]);
            flags[i] = s.getSpanFlags(old[i]);
        }
        Linkify.addLinks(s, Linkify.WEB_URLS);
        // Reattaches each recorded span at its original range.
        for (int i = 0; i < old.length; i++) {
            s.setSpan(old[i], starts[i], ends[i], flags[i]);
        }
    }
}
