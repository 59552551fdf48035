/*
 * Alert dialog created on the given activity; no content, title or buttons are set here.
 */
package fr.dorrario.android.components;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

public class ErrorPasswordDialog extends AlertDialog {

    private Activity activity;
    private View layout;

    public ErrorPasswordDialog(Activity activity) {
        super(activity);
    }
}
