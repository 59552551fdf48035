/*
 * Drives the account-creation wizard end to end in Robolectric through Driver, which launches the
 * app, types into views found by id name, clicks by label or id and renders the current screen as
 * text for assertions. The profile helper opens the wizard from the login screen and fills the
 * first step, so each test starts on it. Each click on Suivant moves on to the next step: profile,
 * contact, settings, then privacy. The tests cover the full path followed by a second login, each
 * step's refusal toast, the live colours of the password rule labels, and identities the server
 * refuses.
 */
package fr.dorrario.android.createuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;

import fr.dorrario.android.Driver;
import fr.dorrario.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The qualifier fixes the device at 411dp by 1000dp, so every screen is laid out at the same size
 * in each run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1000dp")
public class CreateUserTest {

    @Test
    public void createsAnAccountThenLogsInWithTheNewPassword() throws Exception {
        // Reference 5004 with matching password and confirmation passes the profile step, and the
        // click moves on to the contact step.
        Driver d = profile("5004", "Printemps#95", "Printemps#95").click("Suivant");
        // The mobile is typed with spaces and read back later as 0611223344. The switch click
        // turns on the SMS maturity-notice setting that the Paramètres screen must still show
        // after logging in again.
        d.type("createuser_contact_email", "lucie.moreau@courriel.example").type("createuser_contact_mobile", "06 11 22 33 44")
                .click("Suivant").click("createuser_setting_block_notif_switch_maturity_notice").click("Suivant");
        d.click("J'accepte la politique de confidentialité").click("Valider");
        assertTrue(d.screen().contains("Lucie Moreau"));
        String home = d.click("Accéder à mon espace").screen();
        assertTrue(home, home.startsWith("activity: HomeActivity"));

        // Logging out and back in with the password chosen in the wizard proves the server stored
        // it.
        d.click("action_bar_silder").click("Déconnexion").login("5004", "Printemps#95");
        String account = d.click("action_bar_silder").click("Mon compte").screen();
        assertTrue(account, account.contains("lucie.moreau@courriel.example") && account.contains("0611223344"));
        d.click("action_bar_silder").click("Paramètres");
        assertTrue(((CompoundButton) d.find("parameter_sms_maturity_notice")).isChecked());
    }

    @Test
    public void profileStepRefusesAnEmptyFieldAPasswordBreakingTheRulesOrDifferingFromItsConfirmation() throws Exception {
        // An empty reference gets the generic toast, ahead of any password check.
        Driver d = profile("", "Printemps#95", "Printemps#95");
        assertTrue(d.click("Suivant").screen().contains("toast: Les informations ne sont pas correctes"));
        // The password's lower-case first letter breaks one rule, so the toast differs from the
        // empty-field one.
        d.type("createuser_profile_ref_client", "5004").type("createuser_profile_password", "printemps#95");
        assertTrue(d.click("Suivant").screen().contains("toast: Le mot de passe n'est pas valide"));
        // The password is valid but the confirmation differs in its last digit.
        d.type("createuser_profile_password", "Printemps#95").type("createuser_profile_passwor_conf", "Printemps#96");
        String screen = d.click("Suivant").screen();
        // The profile's next button still being shown means the wizard stayed on the profile step.
        assertTrue(screen, screen.contains("toast: Les mots de passe ne sont pas similaires") && d.find("createuser_profile_next").isShown());
    }

    @Test
    public void passwordRuleLabelsTurnGreenRuleByRule() throws Exception {
        // No click follows, so the labels change colour while the text is typed. The empty
        // confirmation plays no part here.
        Driver d = profile("5004", "abcdefgh", "");
        // Both colours are resolved from resources, so the assertions follow whatever the theme
        // defines.
        int valid = d.activity().getColor(R.color.valid_label);
        int gray = d.activity().getColor(R.color.ap_gray);
        // Length and lower case are met; upper case, digit and special character are not.
        assertEquals(valid, color(d, "createuser_profile_error2"));
        assertEquals(valid, color(d, "createuser_profile_error3"));
        assertEquals(gray, color(d, "createuser_profile_error4"));
        assertEquals(gray, color(d, "createuser_profile_error5"));
        assertEquals(gray, color(d, "createuser_profile_error6"));
        // Changing the last letter to a digit turns error5 green, so that label follows the digit
        // rule. error4 stays gray.
        d.type("createuser_profile_password", "abcdefg1");
        assertEquals(valid, color(d, "createuser_profile_error5"));
        assertEquals(gray, color(d, "createuser_profile_error4"));
    }

    @Test
    public void identityTheServerRefusesKeepsTheProfileStepWithTheCodesMessage() throws Exception {
        // Reference 9999 is refused by the server. The screen shows both the login-failure message
        // and the generic toast.
        Driver d = profile("9999", "Printemps#95", "Printemps#95").click("Suivant");
        String unknown = d.screen();
        assertTrue(unknown, unknown.contains("Identification impossible, le mot de passe est incorrect.")
                && unknown.contains("toast: Les informations ne sont pas correctes"));
        // back closes the refusal. A known reference with a first name that does not match is
        // refused too, with a dialog, and the wizard stays on its first step.
        d.back().type("createuser_profile_ref_client", "5004").type("createuser_profile_firstname", "Lucile");
        String wrongName = d.click("Suivant").screen();
        assertTrue(wrongName, wrongName.contains("toast: Les informations ne sont pas correctes") && d.find("createuser_profile_next").isShown()
                && wrongName.contains("dialog:\n  Les informations ne sont pas correctes"));
    }

    @Test
    public void contactStepNeedsAnEmailOrAMobileAndPrivacyStepTheCharter() throws Exception {
        Driver d = profile("5004", "Printemps#95", "Printemps#95").click("Suivant");
        // The contact step refuses an empty email together with an empty mobile.
        assertTrue(d.click("Suivant").screen().contains("toast: Les informations ne sont pas correctes"));
        // A mobile alone is enough. The second Suivant passes the settings step unchanged.
        d.type("createuser_contact_mobile", "06 11 22 33 44").click("Suivant").click("Suivant");
        // Valider is pressed without ticking the charter.
        String privacy = d.click("Valider").screen();
        assertTrue(privacy, privacy.contains("toast: Veuillez accepter la charte de confidentialité."));
    }

    /**
     * Reads the current text colour of the view with this id. A view that is not a TextView throws
     * ClassCastException.
     */
    private static int color(Driver d, String id) {
        return ((TextView) d.find(id)).getCurrentTextColor();
    }

    /** From the login screen's "Créer mon compte", fills Lucie Moreau's profile with the given reference and passwords. */
    private static Driver profile(String reference, String password, String confirmation) throws Exception {
        Driver d = Driver.launch().click("Créer mon compte");
        d.type("createuser_profile_ref_client", reference).type("createuser_profile_lastname", "Moreau")
                .type("createuser_profile_firstname", "Lucie").type("createuser_profile_birthday", "30/01/1995");
        // Returns the driver still on the profile step without clicking, so each caller chooses
        // when to submit.
        return d.type("createuser_profile_password", password).type("createuser_profile_passwor_conf", confirmation);
    }
}
