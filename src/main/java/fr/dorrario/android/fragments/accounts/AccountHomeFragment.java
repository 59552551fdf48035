/*
 * Shows the user's account page from the client and housing held by AppConf: name, client
 * reference, entry date, address, email, mobile number and extra phone numbers. All fields are
 * read-only, and the edit icons open EmailDialog, MobileNumberDialog and PasswordBuilder instead.
 * When either the client or the housing is missing, the layout is shown unfilled. getAllPhones
 * reads the phone rows back by their position in the table and pairs each with the client's phone
 * at the same index.
 */
package fr.dorrario.android.fragments.accounts;

import android.graphics.Color;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.EmailDialog;
import fr.dorrario.android.components.MobileNumberDialog;
import fr.dorrario.android.components.MyEditText;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.PasswordBuilder;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.Client;
import fr.dorrario.android.models.ClientPhone;
import fr.dorrario.android.models.Housing;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.WordUtils;

/**
 * Fragment d'accueil du compte utilisateur
 */
public class AccountHomeFragment extends Fragment {

    /**
     * Set in onCreateView before iniComponents runs, and read by both private methods.
     */
    private View root;

    public static final AccountHomeFragment newInstance() {
        AccountHomeFragment fragment = new AccountHomeFragment();
        return fragment;
    }

    /* CYCLE DE VIE*/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.root = inflater.inflate(R.layout.fragment_account_home, container, false);
        // Registers this screen with AppConf under the path "/accounts/account-home".
        AppConf.getInstance().setScreen("/accounts/account-home", "AccountHome", this.getActivity().getApplicationContext());
        this.iniComponents();
        return this.root;
    }

    /* METHODES PRIVEES */

    /**
     * Initialisation des composants
     */
    private void iniComponents() {
        Client client = AppConf.getInstance().getClient();
        Housing housing = AppConf.getInstance().getHousing();

        if (client != null && housing != null) {
            // On récupère les éléments
            MyTextView clientFullName = (MyTextView) this.root.findViewById(R.id.account_home_fullname);
            MyTextView clientRefClient = (MyTextView) this.root.findViewById(R.id.account_home_refclient);
            MyTextView housingDateEntry = (MyTextView) this.root.findViewById(R.id.account_home_date_entry_housing);
            MyTextView housingStreet = (MyTextView) this.root.findViewById(R.id.account_home_street);
            MyTextView housingBuilding = (MyTextView) this.root.findViewById(R.id.account_home_building);
            MyTextView housingCity = (MyTextView) this.root.findViewById(R.id.account_home_city);

            // Formatage de la date
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            // capitalizeFully lowercases each word and capitalizes its first letter on whitespace
            // only, so "jean-marc" becomes "Jean-marc"; the last name is uppercased with French
            // rules.
            clientFullName.setText(WordUtils.capitalizeFully(client.getFirstname()) + " " + client.getLastname().toUpperCase(Locale.FRANCE));
            clientRefClient.setText(String.valueOf(client.getRefFoy()));
            // Entry date shown as day-month-year with dashes, for example 05-03-2018.
            housingDateEntry.setText(mSimpleDateFormat.format(housing.getDateEntry()));

            housingStreet.setText(WordUtils.capitalizeFully(housing.getStreet()));

            String localIf = "";
            // Integer.parseInt throws NumberFormatException when the floor is null or not a whole
            // number.
            int floor = Integer.parseInt(housing.getFloor());

            // Example: building "B" and floor "2" give "Bâtiment B - Étage 2"; no building and
            // floor "0" give "Étage 0".
            if (housing.getBuilding() != null && !housing.getBuilding().isEmpty()) {
                localIf += "Bâtiment " + housing.getBuilding();
            }

            // Si supérieur ou égal à 0 alors on l'écrit
            if (floor >= 0) {
                if (localIf.length() > 0)
                    localIf += " - Étage " + housing.getFloor();
                else
                    localIf += "Étage " + housing.getFloor();
            }

            // With no building and a negative floor the string stays empty, and the view keeps its
            // layout text.
            if (localIf.length() > 0) {
                housingBuilding.setText(localIf);
            }

            housingCity.setText(housing.getPostalCode() + " " + WordUtils.capitalizeFully(housing.getCity()));
            TableLayout tableLayoutPhones = (TableLayout) this.root.findViewById(R.id.acccount_detail_change_pass_table);

            // Edittext de l'email
            MyEditText clientEmail = (MyEditText) this.root.findViewById(R.id.account_home_email);
            ImageView editEmail = (ImageView) this.root.findViewById(R.id.account_home_email_button);

            // Assigner les status
            if (client.getEmail() != null && !client.getEmail().trim().equals("{}")) {
                clientEmail.setText(client.getEmail());
            } else {
                clientEmail.setText(R.string.account_email_hint);
            }

            // The field is display-only; edits go through the dialog opened by the icon.
            clientEmail.setEnabled(false);
            editEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new EmailDialog(getActivity()).show();
                }
            });
            editEmail.setOnTouchListener(this.onTouchListenerEdit);

            // Edittext du numéro mobile
            MyEditText clientPhone = (MyEditText) this.root.findViewById(R.id.account_home_phone);
            ImageView editPhone = (ImageView) this.root.findViewById(R.id.account_home_phone_button);
            PhoneNumberFormattingTextWatcher mPhoneTextWatcher = new PhoneNumberFormattingTextWatcher();

            // Same rule as the email: null or "{}" shows the hint resource.
            if (client.getMobileNumber() != null && !client.getMobileNumber().trim().equals("{}")) {
                clientPhone.setText(client.getMobileNumber());
            } else {
                clientPhone.setText(R.string.account_mobile_hint);
            }

            clientPhone.setEnabled(false);
            editPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MobileNumberDialog(getActivity()).show();
                }
            });
            editPhone.setOnTouchListener(this.onTouchListenerEdit);


            if (client.getClientPhones() != null) {
                for (int i = 0; i < client.getClientPhones().size(); i++) {
                    ClientPhone p = client.getClientPhones().get(i);
                    TableRow row = (TableRow) getActivity().getLayoutInflater().inflate(R.layout.template_account_home_row, tableLayoutPhones, false);
                    MyEditText editText = (MyEditText) row.findViewById(R.id.template_account_home_phone);
                    editText.setText(p.getPhone());
                    editText.setEnabled(false);
                    // Each row is inserted just before the table's last child, so the last row
                    // stays at the bottom and phones keep their list order.
                    tableLayoutPhones.addView(row, tableLayoutPhones.getChildCount() - 1);
                }
            }

            // Changement de mdp
            ImageView changePassword = (ImageView) this.root.findViewById(R.id.account_home_password_button);
            changePassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PasswordBuilder(getActivity()).show();

                }
            });
            changePassword.setOnTouchListener(this.onTouchListenerEdit);
        }
    }

    /**
     * Animation lors du clique d'un élement
     */
    private View.OnTouchListener onTouchListenerEdit = new View.OnTouchListener() {
        // Darkens the icon while it is pressed, moved over or hovered, and clears the filter on
        // any other action.
        public boolean onTouch(View arg0, MotionEvent arg1) {
            if (arg1.getAction() == MotionEvent.ACTION_MOVE || arg1.getAction() == MotionEvent.ACTION_DOWN || arg1.getAction() == MotionEvent.ACTION_HOVER_ENTER || arg1.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
                ImageView img = (ImageView) arg0;
                img.setColorFilter(Color.BLACK);
            } else {
                ImageView img = (ImageView) arg0;
                img.setColorFilter(Color.TRANSPARENT);
            }
            // Returning false leaves the event unconsumed, so the icon's click listener still
            // fires.
            return false;
        }
    };

    /**
     * fonction récupérant les élements textuels modifiés
     */
    private List<ClientPhone> getAllPhones() {

        final TableLayout tableLayoutPhones = (TableLayout) this.root.findViewById(R.id.acccount_detail_change_pass_table);
        List<ClientPhone> myClientPhones = new ArrayList<>();
        // On rempli le tableau des phones;
        for (int i = 0, j = 2; i < AppConf.getInstance().getClient().getClientPhones().size(); i++, j++) {
            MyEditText ed = (MyEditText) tableLayoutPhones.getChildAt(j).findViewById(R.id.template_account_home_phone);
            ClientPhone originalPhone = AppConf.getInstance().getClient().getClientPhones().get(i);
            // The copy keeps the original reference, type and update date, and takes only the
            // number from the row's text.
            ClientPhone newPhone = new ClientPhone(originalPhone.getRefPhone(), ed.getText().toString(), originalPhone.getType(), originalPhone.getDateUpdate());
            myClientPhones.add(newPhone);
        }

        return myClientPhones;

    }

}
