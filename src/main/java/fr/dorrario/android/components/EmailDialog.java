/*
 * Builds an AlertDialog around template_email_dialog, filled with the e-mail stored on the client
 * in AppConf. A text watcher enables Valider only when the text differs from that stored value,
 * and show() disables it at first. Valider trims the text and checks it with the platform e-mail
 * pattern before passing it to AuthenticateHandler.updateEmail; Annuler hides the keyboard and
 * closes.
 */
package fr.dorrario.android.components;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import fr.dorrario.android.R;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;

/**
 * Dialog that edits the client's e-mail address. Valider stays disabled until the text differs from
 * the stored address.
 */
@SuppressWarnings("deprecation")
public class EmailDialog extends AlertDialog{
	private Activity activity;
	private View layout;
	
	public EmailDialog(Activity activity) {
		super(activity);
		this.activity = activity;
		
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.layout = inflater.inflate(R.layout.template_email_dialog, null);
		
		this.setTitle("Modifier mon adresse e-mail");
		this.setView(this.layout);
		
		final MyEditText emailText = (MyEditText) this.layout.findViewById(R.id.template_email);
		// A stored value of "{}" (after trimming) counts as no address, so the field stays empty.
		if(AppConf.getInstance().getClient().getEmail() != null && !AppConf.getInstance().getClient().getEmail().trim().equals("{}")) {
			// Filled before the watcher below is added, so this setText does not run
			// afterTextChanged, whose getButton call would find no button before the dialog is
			// shown.
			emailText.setText(AppConf.getInstance().getClient().getEmail());
		}
		emailText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Typing the stored address back in disables Valider again.
				getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(!emailText.getText().toString().equals(AppConf.getInstance().getClient().getEmail()));
			}
		});
		
		this.setButton(BUTTON_POSITIVE ,"Valider" ,new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String newEmail = emailText.getText().toString().trim();
				
				// An empty or malformed address shows a toast and sends nothing.
				if(!Patterns.EMAIL_ADDRESS.matcher(newEmail).matches()) {
					Toast.makeText(activity, "Votre adresse e-mail n'est pas valide", Toast.LENGTH_SHORT).show();
				} else {
					AuthenticateHandler.updateEmail(activity, newEmail);
					dismiss();
				}
			}
		});
		this.setButton(BUTTON_NEGATIVE ,"Annuler", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hides the keyboard through the field's window token before the dialog goes away.
				inputManager.hideSoftInputFromWindow(emailText.getWindowToken(), 0);
				dismiss();
			}
		});
	}

	@Override
	public void show() {
		super.show();
		// Done after super.show() because the button exists only once the dialog is shown; the
		// prefilled address therefore starts with Valider disabled.
		this.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
	}
}
