/*
 * A confirmation dialog builder: OUI opens a fixed web address through an ACTION_VIEW intent, and
 * NON closes the dialog without action. Callers show the builder themselves.
 */
package fr.dorrario.android.components;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class PayBuilder extends AlertDialog.Builder {
	private Context context;

	@SuppressWarnings("unused")
	public PayBuilder(final Context context) {
		super(context);
		this.context = context;
		
		this.setMessage("Êtes vous sur de vouloir accéder au site de Residalia ?")
		.setPositiveButton("OUI", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// An http URI with ACTION_VIEW lets the system pick a browser to open it.
				Intent intent = new Intent(Intent.ACTION_VIEW,
				        Uri.parse("http://residalia.example/"));
				context.startActivity(intent);
			}
		})
		.setNegativeButton("NON", null);
		AlertDialog alert = this.create();
	}
}
