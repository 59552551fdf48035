/*
 * Builder for a dialog that confirms and then places a phone call. Without the CALL_PHONE
 * permission the two-argument constructor shows a toast and returns, leaving a builder with no
 * message or buttons. Otherwise it strips spaces from the number and adds OUI and NON buttons, OUI
 * starting an ACTION_CALL intent; it creates the dialog but does not show it.
 */
package fr.dorrario.android.components;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

public class CallBuilder extends AlertDialog.Builder {

    private Context context;
    private String phoneNumber;

    public CallBuilder(Context context) {
        super(context);
        this.context = context;
    }

    public CallBuilder(Context context, String phoneNumber) {
        this(context);
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context, "Vous devez activer la permission 'Téléphone' pour cette fonction.", Toast.LENGTH_LONG).show();
            return;
        }
        // Example: " 01 23 45 " becomes "012345", the form placed after "tel:" when the call
        // starts.
        this.phoneNumber = phoneNumber.trim().replace(" ","");
        this.setMessage(
                "Êtes-vous sûr de vouloir appeler le " + phoneNumber + " ?")
                .setPositiveButton("OUI", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:" + CallBuilder.this.phoneNumber));
                        CallBuilder.this.context.startActivity(callIntent);
                    }
                })
                .setNegativeButton("NON", null);
        this.create();
    }
}
