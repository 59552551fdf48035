/*
 * A dialog for changing the client's mobile number, prefilled from the client held by AppConf.
 * Valider starts disabled and is enabled only while the text differs from the stored number. show
 * replaces the button's click handler with validateListener, so a failed check leaves the dialog
 * open with a toast. The checks run in order: at least 10 digits once spaces are removed, no more
 * than 10, not ten identical digits, and a 06 or 07 prefix. Only a number passing all of them
 * reaches AuthenticateHandler.updateMobileNumber and closes the dialog.
 */
package fr.dorrario.android.components;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import fr.dorrario.android.R;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;

@SuppressWarnings("deprecation")
public class MobileNumberDialog extends AlertDialog{
	private Activity activity;
	private View layout;
	private DialogInterface.OnClickListener validateListener;
	
	public MobileNumberDialog(Activity activity) {
		super(activity);
		this.activity = activity;
		
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.layout = inflater.inflate(R.layout.template_mobile_number_dialog, null);
		
		this.setTitle(R.string.account_mobile_title);
		this.setView(this.layout);
		
		final MyEditText mobileText = (MyEditText) this.layout.findViewById(R.id.template_mobile_number);
		// The value "{}" counts as no number, leaving the field empty.
		if(AppConf.getInstance().getClient().getMobileNumber() != null && !AppConf.getInstance().getClient().getMobileNumber().trim().equals("{}")) {
			mobileText.setText(AppConf.getInstance().getClient().getMobileNumber());
		}
		// The prefill happens before this watcher is added, so the watcher never runs before show
		// has created the buttons that getButton returns.
		mobileText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Compares the raw text, spaces included; with "0612345678" stored, typing "06
				// 12345678" still enables Valider.
				if(mobileText.getText().toString().equals(AppConf.getInstance().getClient().getMobileNumber())) {
					getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
				} else {
					getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
				}
			}
		});
		
		this.validateListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Spaces are removed first; "06 12 34 56 78" becomes "0612345678", length 10.
				String newMobileNumber = mobileText.getText().toString().replace(" ", "");
				
				// For example "061234567" has 9 digits and is rejected here.
				if(newMobileNumber.length() < 10) {
					Toast badFormat = Toast.makeText(activity, "Votre numéro de télephone n'est pas valide", Toast.LENGTH_SHORT);
					badFormat.show();
					
					return;
				} else if(!checkClientPhone(newMobileNumber)) {
					Toast badFormat = Toast.makeText(activity, "Votre numéro de télephone fait plus de 10 caractères", Toast.LENGTH_SHORT);
					badFormat.show();
					
					return;
				} else if(newMobileNumber.equals("0000000000") || 
						  newMobileNumber.equals("1111111111") ||
						  newMobileNumber.equals("2222222222") ||
						  newMobileNumber.equals("3333333333") ||
						  newMobileNumber.equals("4444444444") ||
						  newMobileNumber.equals("5555555555") ||
						  newMobileNumber.equals("6666666666") ||
						  newMobileNumber.equals("7777777777") ||
						  newMobileNumber.equals("8888888888") ||
						  newMobileNumber.equals("9999999999")) {
					Toast badFormat = Toast.makeText(activity, "Votre numéro de télephone n'est pas valide", Toast.LENGTH_SHORT);
					badFormat.show();
					
					return;
				} else if(!checkClientPhoneWithSubrange(mobileText.getText().toString())) {
					Toast badFormat = Toast.makeText(activity, "Votre numéro de téléphone doit commencer par 06 ou 07", Toast.LENGTH_LONG);
					badFormat.show();
				} else {
					// The only path that saves the number and closes the dialog.
					AuthenticateHandler.updateMobileNumber(activity, newMobileNumber);
					dismiss();
				}
			}
		};
		this.setButton(BUTTON_POSITIVE ,"Valider" ,this.validateListener);
		this.setButton(BUTTON_NEGATIVE ,"Annuler", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(mobileText.getWindowToken(), 0);
				dismiss();
			}
		});
	}
	
	/**
	 * Verification que le numéro de téléphone du client commence par 06 ou 07
	 * @return <code>true</code> si le numéro respecte les spécifications, sinon <code>false</code>
	 */
	public Boolean checkClientPhoneWithSubrange(String phoneNumber) {
		// substring(0, 2) throws on fewer than two characters; in the validate flow the length is
		// already at least 10 by this point.
		phoneNumber = phoneNumber.replace(" ", "");
		String subrange = phoneNumber.substring(0, 2);
		if(subrange.equals("06") || subrange.equals("07")) {
			return true;
		} 
		
		return false;
	}
	
	/**
	 * Vérification du numéro
	 */
	public Boolean checkClientPhone(String clientPhone) {
		// Since stripping spaces never lengthens a string, the second test implies the first;
		// "0612345678" returns true and "06123456789" returns false.
		if((clientPhone.length() >= 10) && (clientPhone.replace(" ", "").length() > 10)) {
			return false;
		}
		
		return true;
	}

	@Override
	public void show() {
		// getButton only returns the buttons after super.show has created them, so the lines below
		// must come after it.
		super.show();
		this.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
		// The button's own listener keeps the dialog open; it is closed only on a valid number.
		this.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				validateListener.onClick(MobileNumberDialog.this, DialogInterface.BUTTON_POSITIVE);
			}
		});
	}
}
