/*
 * Drives the account screen after logging in as household 5001. It checks what the screen shows
 * and that e-mail, mobile and password changes are saved, refused or reported by toast. The
 * helpers chain on one Driver: account opens the drawer's Mon compte row, password fills the three
 * password fields, and valider reads whether the dialog's positive button is enabled. logout
 * scrolls the drawer to its last row before tapping Déconnexion. Saved changes are checked again
 * after logging out and back in.
 */
package fr.dorrario.android.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.dorrario.android.Driver;

/** My account, from the drawer: what it shows and the e-mail, mobile and password changes. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void myAccountShowsIdentityHouseholdAddressAndPhones() throws Exception {
        String screen = account(Driver.launch().login("5001", "Soleil#2024")).screen();
        // Each text only has to appear somewhere in the screen dump; the household reference is
        // matched with its line break and two-space indent.
        for (String text : List.of("Claire MARTIN", "Référence foyer\n  5001", "12 Rue Des Tilleuls", "Bâtiment A - Étage 2", "14000 Caen",
                "claire.martin@courriel.example", "0612345678", "0231456789", "0231987654")) {
            assertTrue(text + " in\n" + screen, screen.contains(text));
        }
    }

    @Test
    public void changeMyEmailIsSavedAndShown() throws Exception {
        Driver d = account(Driver.launch().login("5001", "Soleil#2024")).click("account_home_email_button")
                .type("template_email", "claire.m@courriel.example").click("Valider");
        // The toast is matched in the same dump, right after the refreshed rows, so the new e-mail
        // must already be shown.
        assertTrue(d.screen().contains("claire.m@courriel.example\n  0612345678\n  0231456789\n  0231987654\n  Mot de passe\n  Mon compte\ntoast: E-mail mis à jour"));
        // Logging out and in again shows that the change outlasts the session.
        assertTrue(account(logout(d).login("5001", "Soleil#2024")).screen().contains("claire.m@courriel.example"));
    }

    @Test
    public void changeMyMobileIsSavedAndShown() throws Exception {
        Driver d = account(Driver.launch().login("5001", "Soleil#2024")).click("account_home_phone_button")
                .type("template_mobile_number", "07 11 22 33 44").click("Valider");
        // The mobile is typed with spaces but must show as 0711223344, without them.
        assertTrue(d.screen().contains("claire.martin@courriel.example\n  0711223344\n"));
        assertTrue(account(logout(d).login("5001", "Soleil#2024")).screen().contains("claire.martin@courriel.example\n  0711223344\n"));
    }

    @Test
    public void changeMyPasswordForgetsTheRememberedOneAndTheNewOneLogsIn() throws Exception {
        // Ticking login_save_user first makes the login keep the password, so the check below that
        // it was dropped means something.
        Driver d = Driver.launch().click("login_save_user").login("5001", "Soleil#2024");
        password(account(d), "Soleil#2024", "Lune#2025x").click("Valider");
        assertTrue(d.screen().contains("toast: Mot de passe mis à jour"));
        // The login kept it in the file named after the household reference typed.
        assertFalse(d.activity().getSharedPreferences("5001", Context.MODE_PRIVATE).contains("client_password_key"));
        // After logout the password field is empty, since nothing is remembered any more.
        assertEquals("", ((EditText) logout(d).find("login_password")).getText().toString());
        assertEquals("HomeActivity", d.login("5001", "Lune#2025x").activity().getClass().getSimpleName());
    }

    @Test
    public void newPasswordNeedsTheRulesAndTheSameConfirmation() throws Exception {
        Driver d = account(Driver.launch().login("5001", "Soleil#2024"));
        // lune2025 fails the password rules the dialog checks, so Valider stays disabled.
        assertFalse(valider(password(d, "Soleil#2024", "lune2025")));
        // back closes the first dialog before password reopens it; a confirmation that differs
        // from the new password also keeps Valider off and shows its message.
        assertFalse(valider(password(d.back(), "Soleil#2024", "Lune#2025x").type("template_password_conf", "Lune#2025y")));
        assertTrue(d.screen().contains("La confirmation ne correspond pas au nouveau mot de passe."));
        // Retyping a matching confirmation in the same open dialog enables Valider.
        assertTrue(valider(d.type("template_password_conf", "Lune#2025x")));
    }

    @Test
    public void wrongOldPasswordOrEmptyFieldsGetTheirAnswers() throws Exception {
        Driver d = account(Driver.launch().login("5001", "Soleil#2024"));
        // A wrong old password passes the dialog's checks, so the save is tried and its failure
        // comes back as a toast.
        assertTrue(password(d, "Soleil#2023", "Lune#2025x").click("Valider").screen().contains("toast: Impossible de sauvegarder votre mot de passe"));
        // An empty old password gives no toast at all.
        assertFalse(password(d, "", "Lune#2025x").click("Valider").screen().contains("toast:"));
        assertTrue(d.click("account_home_email_button").type("template_email", "").click("Valider").screen()
                .contains("toast: Votre adresse e-mail n'est pas valide"));
        assertTrue(d.click("account_home_phone_button").type("template_mobile_number", "").click("Valider").screen()
                .contains("toast: Votre numéro de télephone n'est pas valide"));
        // A number that passes the format check but starts with 05 is refused with its own toast.
        String kept = d.type("template_mobile_number", "05 11 22 33 44").click("Valider").screen();
        // The dialog stays open with the typed number, which is why Annuler is tapped next.
        assertTrue(kept, kept.contains("toast: Votre numéro de téléphone doit commencer par 06 ou 07") && kept.contains("dialog:\n  Modifier mon numéro de mobile\n  05 11 22 33 44"));
        d.click("Annuler");
        // Logging in with the old password proves none of the refused attempts changed it.
        assertEquals("HomeActivity", logout(d).login("5001", "Soleil#2024").activity().getClass().getSimpleName());
    }

    private static Driver account(Driver d) {
        return d.click("action_bar_silder").click("Mon compte");
    }

    /** Opens the password dialog and types the old password, then the new one twice. */
    private static Driver password(Driver d, String old, String password) {
        return d.click("account_home_password_button").type("template_old_password", old).type("template_password", password)
                .type("template_password_conf", password);
    }

    private static boolean valider(Driver d) {
        // Reads the enabled state instead of clicking, so the dialog stays open for the next
        // typing step.
        return ((AlertDialog) d.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).isEnabled();
    }

    /** Logs out from the drawer's last row, down the list. */
    private static Driver logout(Driver d) {
        d.click("action_bar_silder");
        ListView rows = (ListView) d.find("list_slidermenu");
        // Scrolls so the last row is laid out as a view, and settle lets that layout run before
        // the row is looked up by its text.
        rows.setSelection(rows.getCount() - 1);
        return d.settle().click("Déconnexion");
    }
}
