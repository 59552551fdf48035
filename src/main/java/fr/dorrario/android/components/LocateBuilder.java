/*
 * A confirmation dialog builder for opening Google Maps through an ACTION_VIEW intent. The
 * one-address constructor opens a place page for the destination, and the two-address one opens
 * directions from source to destination. The intent is started only when the user presses OUI; NON
 * just closes the dialog. Callers show the builder themselves.
 */
package fr.dorrario.android.components;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class LocateBuilder extends AlertDialog.Builder {
	private Context context;
	private String destination;
	private String source;

	/**
	 * This constructor sets no message or buttons; the other two chain through it and add them.
	 */
	public LocateBuilder(Context context){
		super(context);
		this.context = context;
	}
	
	@SuppressWarnings("unused")
	public LocateBuilder(final Context context, String destination) {
		this(context);
		// A null destination throws here, because trim is called on it.
		this.destination = destination.trim();
		
		
		this.setMessage("Êtes vous sur de vouloir lancer Google Map ?")
		.setPositiveButton("OUI", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
				        Uri.parse("http://google.fr/maps/place/"+LocateBuilder.this.destination));
				context.startActivity(intent);
			}
		})
		.setNegativeButton("NON", null);
		AlertDialog alert = this.create();
		
	}
	
	@SuppressWarnings("unused")
	public LocateBuilder(final Context context, String source, String destination) {
		this(context);
		// Both addresses are trimmed, so null for either throws.
		this.source = source.trim();
		this.destination = destination.trim();
		
		this.setMessage("Êtes vous sur de vouloir lancer Google Map ?")
		.setPositiveButton("OUI", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW, 
		                Uri.parse("http://maps.google.com/maps?saddr="+Uri.encode(LocateBuilder.this.source)+"&daddr="+Uri.encode(LocateBuilder.this.destination)));
				context.startActivity(intent);
			}
		})
		.setNegativeButton("NON", null);
		
		AlertDialog alert = this.create();
		
	}
}
