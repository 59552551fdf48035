/*
 * Dialog where the user writes a message about buying a housing, sent through AuthenticateHandler
 * to the given email address. The send button starts disabled when shown, and a text watcher
 * enables it only while the message field holds text. isNew chooses between the new-housing and
 * existing-housing requests, and cancel hides the soft keyboard before dismissing.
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

import fr.dorrario.android.R;
import fr.dorrario.android.core.AuthenticateHandler;

public class BuyHousingDialog extends AlertDialog {

    Activity activity;
    View layout;
    String email;

    public BuyHousingDialog(final Activity activity, Boolean isNew, final String email) {
        super(activity);
        this.activity = activity;
        this.email = email;
        LayoutInflater factory = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = factory.inflate(R.layout.template_owner_buy_form, null);

        setTitle("À "+email);
        setView(layout);

        // One field shared by the watcher and both buttons below.
        final MyEditText contentText = (MyEditText) layout.findViewById(R.id.template_owner_buy_form_content);

        contentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(Editable s) {
                // getButton returns null until the dialog has been shown, so this watcher relies
                // on edits happening only after show.
                if (contentText.getText() == null || contentText.getText().toString().isEmpty())
                    BuyHousingDialog.this.getButton(BUTTON_POSITIVE).setEnabled(false);
                else
                    BuyHousingDialog.this.getButton(BUTTON_POSITIVE).setEnabled(true);
            }
        });

        setButton(BUTTON_POSITIVE, "Envoyer", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                final String content = contentText.getText().toString();
                if (isNew) {
                    AuthenticateHandler.sendRequestBuyNewHousing(activity, email, content);
                } else {
                    AuthenticateHandler.sendRequestBuyExistingHousing(activity, email, content);
                }
                dismiss();
            }
        });

        setButton(BUTTON_NEGATIVE, "Annuler", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(contentText.getWindowToken(), 0);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show because the buttons exist only from then; the field starts empty,
        // so sending stays off until the watcher sees text.
        this.getButton(BUTTON_POSITIVE).setEnabled(false);
    }
}
