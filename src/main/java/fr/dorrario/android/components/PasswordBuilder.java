/*
 * A change-password dialog with fields for the old password, the new password and its
 * confirmation, plus a label for messages. Two flags shared by the listeners record whether the
 * new password matches the rule pattern and whether the confirmation equals it. Each edit of the
 * new password re-checks the rule, clears the confirmation and disables Valider. Edits of the
 * confirmation compare the two fields and enable Valider only when they match and the rule flag
 * holds. Valider passes the old and new passwords to AuthenticateHandler.updatePassword and
 * dismisses the dialog.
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

import fr.dorrario.android.R;
import fr.dorrario.android.core.AuthenticateHandler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Change-password dialog. Valider is enabled only while the confirmation matches the new password and
 * that password follows the rules.
 */
@SuppressWarnings("deprecation")
public class PasswordBuilder extends AlertDialog {
	private Activity activity;
	private View layout;
	private Boolean isPasswordRespectRules = false;
	private Boolean isPasswordEqual = false;
	
	public PasswordBuilder(Activity activity) {
		super(activity);
		
		this.activity = activity;
		
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.layout = inflater.inflate(R.layout.template_password_dialog, null);
		
		final MyEditText oldPasswordET = (MyEditText) this.layout.findViewById(R.id.template_old_password);
		final MyEditText password = (MyEditText) this.layout.findViewById(R.id.template_password);
		final MyEditText passwordConf = (MyEditText) this.layout.findViewById(R.id.template_password_conf);
		
		final MyTextView error = (MyTextView) layout.findViewById(R.id.template_password_error);
		
		password.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				String passwordStr = password.getText().toString();
				// The password needs 8 to 30 characters, with at least one digit, one lowercase
				// letter, one uppercase letter and one of the listed symbols, and no whitespace.
				// "Abcdef1!" passes, while "abcdef1!" fails for lack of an uppercase letter.
				Pattern pattern = Pattern.compile("(?=^.{8,30}$)(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^&*()_+}{\":;'?/>.<,])(?!.*\\s).*$");
				
				Matcher matcher = pattern.matcher(passwordStr);
				if(matcher.find()) {
					isPasswordRespectRules = true;
				} else { 
					isPasswordRespectRules = false; 
					getButton(BUTTON_POSITIVE).setEnabled(false);
				}
				
				// Clearing the confirmation forces it to be typed again; this setText fires the
				// confirmation watcher, which sees empty text and clears the label.
				passwordConf.setText("");
				isPasswordEqual = false;
				getButton(BUTTON_POSITIVE).setEnabled(false);
			}
		});
		
		password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// On focus loss the rule text is shown in red, and the equality flag is reset even
				// if the password is valid.
				if(!hasFocus) {
					error.setText(R.string.account_password_law);
					error.setTextColor(PasswordBuilder.this.activity.getResources().getColor(R.color.red));
					isPasswordEqual = false;
					getButton(BUTTON_POSITIVE).setEnabled(false);
				}
			}
		});
		
		passwordConf.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				String passwordStr = password.getText().toString();
				String passwordConfStr = passwordConf.getText().toString();
				// If either field is empty only the label is cleared, and the flags and button
				// stay as they were.
				if(!passwordConfStr.isEmpty() && !passwordStr.isEmpty()) {
					if(passwordStr.equals(passwordConfStr)) {
						error.setText(R.string.account_password_equal);
						error.setTextColor(PasswordBuilder.this.activity.getResources().getColor(R.color.blue_title));
						isPasswordEqual = true;
						// A match alone is not enough: the button follows the rule flag set by the
						// password watcher.
						getButton(BUTTON_POSITIVE).setEnabled(isPasswordRespectRules);
					} else {
						error.setText(R.string.account_password_inequal);
						error.setTextColor(PasswordBuilder.this.activity.getResources().getColor(R.color.red));
						isPasswordEqual = false;
						getButton(BUTTON_POSITIVE).setEnabled(false);
					}
				} else {
					error.setText("");
				}
			}
		});
		
		this.setTitle(R.string.account_change_pass);
		this.setView(layout);
		this.setButton(BUTTON_POSITIVE, "Valider", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The flag is only true after a matching confirmation, and any later change to the
				// new password resets it.
				if(isPasswordEqual) {
					String oldPasswordStr = oldPasswordET.getText().toString();
					if(oldPasswordStr.isEmpty()) {
						error.setText("");
						return;
					}
					// This looks up the same view already held in password.
					MyEditText newPassword = (MyEditText) layout.findViewById(R.id.template_password);
					AuthenticateHandler.updatePassword(PasswordBuilder.this.activity, oldPasswordStr, newPassword.getText().toString(), false);
					dismiss();
				}
			}
		});
		this.setButton(BUTTON_NEGATIVE, "Annuler", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dismiss();
			}
		});
	}
	
	@Override
	public void show() {
		super.show();
		// getButton works only after super.show, and Valider must start disabled until both checks
		// pass.
		this.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
	}
}
