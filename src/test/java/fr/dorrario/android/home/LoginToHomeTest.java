/*
 * Logs in through Driver against the local server and follows where each household lands. 5001
 * reaches Home, 5002 the consent charter and 5003 the password renewal. The tests also cover login
 * refusals, remembered credentials, the sync into AppConf and the database, and the two help
 * links. Before each test the shared AppConf instance and the preference key are reset, so no
 * state carries over from an earlier test in the same sandbox.
 */
package fr.dorrario.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fr.dorrario.android.Driver;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.database.DatabaseHandler;

/** From the login screen to Home against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginToHomeTest {

    /**
     * A wrong password and an unknown reference both show this same message.
     */
    private static final String WRONG = "Identification impossible, le mot de passe est incorrect.";

    @Before
    public void freshProcess() {
        // AppConf and the preference file name are statics that outlive one test in the same sandbox.
        AppConf.setInstance(null);
        BaseActivity.REFERENCE_CLIENT_VALUE_KEY = "";
    }

    /**
     * Text currently held by the TextView with this id.
     */
    private static String text(Driver d, String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    @Test
    public void logInRefusesEmptyWrongAndUnknownThenRemembersThePassword() throws Exception {
        // An empty password keeps the login screen and raises no refusal dialog.
        Driver d = Driver.launch().login("5001", "");
        assertEquals("LoginActivity", d.activity().getClass().getSimpleName());
        assertNull(d.dialog());
        assertTrue(d.login("5001", "faux").screen().contains(WRONG));
        // back closes the refusal dialog before an unknown reference is tried.
        assertTrue(d.back().login("5999", "Soleil#2024").screen().contains(WRONG));
        // Logged in with the refusal still open behind: Home shows no dialog of the login screen.
        d.click("login_save_user").login("5001", "Soleil#2024");
        assertEquals("HomeActivity", d.activity().getClass().getSimpleName());
        assertNull(d.dialog());

        // A fresh launch fills both fields because login_save_user was ticked before the
        // successful login.
        Driver again = Driver.launch();
        assertEquals("5001", text(again, "login_client"));
        assertEquals("Soleil#2024", text(again, "login_password"));
    }

    @Test
    public void syncFillsAppConfAndTheDatabaseThenOpensHome() throws Exception {
        Driver d = Driver.launch().login("5001", "Soleil#2024");
        assertEquals("HomeActivity", d.activity().getClass().getSimpleName());
        // The sync fills the AppConf singleton before Home opens.
        AppConf conf = AppConf.getInstance();
        assertEquals("Claire", conf.getClient().getFirstname());
        assertEquals("12 rue des Tilleuls", conf.getHousing().getStreet());
        assertEquals("Nouveaux horaires de l'agence de Caen", conf.getNews().get(0).getTitle());
        assertTrue(conf.getAgency() != null && conf.getSector() != null && conf.getAdvicesLiveTogether().size() > 0);
        // A new handler on the application context reads the database the sync wrote.
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        assertEquals("Martin", db.getClient("1001").getLastname());
    }

    @Test
    public void expiredPasswordIsRenewedThenLogsInWithTheNewOne() throws Exception {
        // Household 5003's password has expired, so login opens the renewal screen instead of
        // Home.
        Driver d = Driver.launch().login("5003", "Automne%21");
        assertEquals("RenewPasswordActivity", d.activity().getClass().getSimpleName());
        // The renewal screen's confirm button carries the id createuser_privacy_validate.
        d.type("new_password", "Hiver#2027x").type("password_conf", "Hiver#2027x").click("createuser_privacy_validate");
        assertTrue(d.screen().contains("vous devez maintenant vous reconnecter"));
        d.click("OK");
        // The old password is now refused, which proves the server replaced it. back closes the
        // refusal.
        assertTrue(d.login("5003", "Automne%21").screen().contains(WRONG));
        d.back().login("5003", "Hiver#2027x");
        assertEquals("HomeActivity", d.activity().getClass().getSimpleName());
    }

    /** The new password follows the password rule and is typed twice. */
    @Test
    public void renewRefusesAWeakOrUnmatchedPassword() throws Exception {
        Driver d = Driver.launch().login("5003", "Automne%21");
        // The expected messages come from resources, so the test does not depend on their wording.
        String law = d.activity().getString(fr.dorrario.android.R.string.account_password_law);
        String inequal = d.activity().getString(fr.dorrario.android.R.string.account_password_inequal);
        // The password has no upper-case letter and no special character, so the rule message
        // shows.
        d.type("new_password", "hiver2027").type("password_conf", "hiver2027").click("createuser_privacy_validate");
        assertEquals(law, text(d, "template_password_error"));
        // The password passes the rule but differs from its confirmation in the last character.
        // The error shows inline, with no dialog.
        d.type("new_password", "Hiver#2027x").type("password_conf", "Hiver#2027y").click("createuser_privacy_validate");
        assertEquals(inequal, text(d, "template_password_error"));
        assertNull(d.dialog());
    }

    /** A phone tall enough for the whole drawer. */
    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void householdWithoutConsentAcceptsTheCharterAndReachesHome() throws Exception {
        Driver d = Driver.launch().login("5002", "Jardin!77");
        assertEquals("RGPDActivity", d.activity().getClass().getSimpleName());
        // Validating without accepting shows the charter reminder.
        assertTrue(d.click("createuser_privacy_validate").screen().contains("Veuillez accepter la charte"));
        d.click("createuser_privacy_accept").click("createuser_privacy_validate");
        assertEquals("HomeActivity", d.activity().getClass().getSimpleName());
        // the server kept the consent: the next login goes straight to Home
        d.click("action_bar_silder").click("Déconnexion").login("5002", "Jardin!77");
        assertEquals("HomeActivity", d.activity().getClass().getSimpleName());
    }

    @Test
    public void charterAcceptedWhileTheServerIsDownTellsWhatFailed() throws Exception {
        Driver d = Driver.launch().login("5002", "Jardin!77");
        // Stopping the server after the charter screen opens makes the consent call fail.
        Driver.server().stop();
        String screen = d.click("createuser_privacy_accept").click("createuser_privacy_validate").screen();
        // (?s) lets . match across the screen's lines. \S requires a non-empty toast after the
        // prefix, and the test must stay on RGPDActivity.
        assertTrue(screen, screen.startsWith("activity: RGPDActivity") && screen.matches("(?s).*toast: \\S.*"));
    }

    @Test
    public void passwordLostTellsToCreateTheAccountAgain() throws Exception {
        // login_pass_lost opens a notice telling the user to create the account again, instead of
        // a reset form.
        Driver d = Driver.launch().click("login_pass_lost");
        assertTrue(d.screen().contains("merci de créer à nouveau votre compte"));
    }

    @Test
    public void contactSupportOpensTheSupportPage() throws Exception {
        // troublesText leaves the app with a view intent to the support page.
        Driver d = Driver.launch().click("troublesText");
        Intent intent = d.external.get(0);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.habitanor.example/support/", intent.getDataString());
    }

    @Test
    public void homeShowsNewsAndTilesWithTheBalanceAndATileOpensItsArea() throws Exception {
        Driver d = Driver.launch().login("5001", "Soleil#2024");
        String screen = d.screen();
        // The tile text is matched exactly, including the double space before the amount.
        for (String shown : new String[] {"Nouveaux horaires de l'agence de Caen", "Enquête de satisfaction 2026",
                "LOYER / CHARGES Excédent de  25,4 EUROS", "LOGEMENT", "DÉMARCHES", "CONTACTS"}) {
            assertTrue(shown, screen.contains(shown));
        }
        d.click("LOYER / CHARGES");
        assertEquals("RentActivity", d.activity().getClass().getSimpleName());
    }
}
