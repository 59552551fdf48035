/*
 * Logs household 5001 in through Driver, then checks every destination of the navigation drawer
 * and the jobs Home runs on arrival: the anniversary screen, the rating prompt, the push identity,
 * the consent check and the inactivity timeout. The helpers chain a launch and login, open the
 * drawer by its action-bar id and click rows by label. assertPage checks both the rendered page
 * marker and that the asset exists. Intents that leave the app are kept in d.external in order,
 * and tests read them by index.
 */
package fr.dorrario.android.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.onesignal.OneSignal;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fr.dorrario.android.Driver;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.core.AppConf;

/** The drawer and the screens it leads to, after logging in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp") // a phone tall enough for the whole drawer
public class DrawerJobsTest {

    @Before
    public void freshProcess() {
        // AppConf and the preference file name are statics that outlive one test in the same sandbox.
        AppConf.setInstance(null);
        BaseActivity.REFERENCE_CLIENT_VALUE_KEY = "";
    }

    /**
     * These credentials are accepted by the seed data of the local server.
     */
    private static Driver home() throws Exception {
        return Driver.launch().login("5001", "Soleil#2024");
    }

    /**
     * Returns the same driver so calls can chain. The row is matched by its label.
     */
    private static Driver drawer(Driver d, String row) {
        return d.click("action_bar_silder").click(row);
    }

    /** The screen shows that asset page, and the app holds it. */
    private static void assertPage(Driver d, String asset) throws Exception {
        // Driver's screen text marks a loaded page as "[page " followed by its URL.
        assertTrue(asset, d.screen().contains("[page file:///android_asset/" + asset + "]"));
        // open throws if the asset is missing, which fails the test. Closing right away releases
        // the stream.
        d.activity().getAssets().open(asset).close();
    }

    private static String shown(Driver d) {
        // Simple class name of the current activity, compared with the expected screen names.
        return d.activity().getClass().getSimpleName();
    }

    @Test
    public void everyDrawerRowOpensItsScreen() throws Exception {
        Driver d = home();
        String[][] rows = {{"Loyer / charges", "RentActivity"}, {"Mon logement", "HousingActivity"},
                {"Mes contacts", "ContactActivity"}, {"Mes démarches", "ApproachActivity"}, {"Mon compte", "AccountActivity"},
                {"Devenir propriétaire", "OwnerActivity"}, {"Questions fréquentes", "QuestionActivity"},
                {"Vivre ensemble", "LiveTogetherActivity"}, {"Protection des données", "DataProtectionActivity"},
                {"Informations légales", "LegalInformationActivity"}, {"Paramètres", "ParameterActivity"}};
        // After each row, back must return to Home. A row that finishes Home or stacks extra
        // screens fails the second assertion.
        for (String[] row : rows) {
            assertEquals(row[0], row[1], shown(drawer(d, row[0])));
            d.back();
            assertEquals(row[0], "HomeActivity", shown(d));
        }
        // Accueil opened from another screen leads back to Home.
        assertEquals("HomeActivity", shown(drawer(drawer(d, "Mon compte"), "Accueil")));
        // This row leaves the app with a view intent, read from the first entry of external after
        // settle.
        drawer(d, "Politique de confidentialité").settle();
        assertEquals("http://bailleur.example/politique-de-confidentialite/", d.external.get(0).getDataString());
        // Logout is checked last because it leaves the logged-in screens.
        assertEquals("LoginActivity", shown(drawer(d, "Déconnexion")));
    }

    /** The seed's entry date is moved to three years ago today, so the anniversary is due whatever the day. */
    @Test
    public void anniversaryScreenShowsOnceWhenDue() throws Exception {
        // The seed is read relative to the working directory, and only the first household's entry
        // date is changed.
        JSONObject seed = new JSONObject(Files.readString(Path.of("stubs/server/data.json"), StandardCharsets.UTF_8));
        seed.getJSONArray("households").getJSONObject(0).getJSONObject("logement")
                .put("logDateEntree", LocalDate.now().minusYears(3).toString());
        // A temporary copy leaves the seed file untouched. The stubserver.data property points the
        // server at the copy.
        Path file = Files.createTempFile("seed", ".json");
        Files.writeString(file, seed.toString());
        System.setProperty("stubserver.data", file.toString());
        // The finally block clears the property and deletes the copy even when an assertion fails,
        // so later tests use the normal seed.
        try {
            Driver d = home();
            // An entry date three years before today makes the count read "3 ans" on any day it
            // runs.
            assertTrue(d.screen().contains("Nous vous comptons parmi nos clients depuis 3 ans"));
            assertPage(d, "birthday_3.gif");
            // The back-home button must reach Home, recognised by its rent tile.
            assertTrue(d.click("birthday_btn_backhome").screen().contains("LOYER / CHARGES"));

            // A second launch and login in the same test must skip the anniversary, so it shows
            // only once.
            String again = Driver.launch().login("5001", "Soleil#2024").screen();
            assertTrue(again.contains("LOYER / CHARGES"));
            assertFalse(again.contains("depuis 3 ans"));
        } finally {
            System.clearProperty("stubserver.data");
            Files.delete(file);
        }
    }

    /** The consent stand-in needs no consent, so Home shows with no form. */
    @Test
    public void homeChecksConsentWithoutAForm() throws Exception {
        Driver d = home();
        assertEquals("HomeActivity", shown(d));
        assertNull(d.dialog());
    }

    /** 14 days and 5 launches; the earlier launches are those the rater counted before. */
    @Test
    public void ratingPromptShowsOnTheFifthLaunchAfterFourteenDays() throws Exception {
        // Seeds the rater's preferences with a first launch 15 days ago (15 × 86,400,000 ms =
        // 1,296,000,000 ms) and 4 counted launches. This login is then the fifth, past the 14-day
        // mark. commit writes the values before the launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE).edit()
                .putLong("first_launch", System.currentTimeMillis() - 15 * 86400000L).putInt("launches", 4).commit();
        Driver d = home();
        assertTrue(d.screen().contains("Notez-la et laissez-nous un commentaire"));
        d.click("J'accepte");
        // J'accepte leaves the app with a view intent to the store page.
        assertEquals("https://play.google.com/store/apps/details?id=fr.dorrario.android&hl=fr", d.external.get(0).getDataString());
    }

    @Test
    public void pushIsTiedToTheHouseholdReference() throws Exception {
        // Clearing the external id first means the assertion proves that this login set it to the
        // household reference.
        OneSignal.login(null);
        home();
        assertEquals("5001", OneSignal.getUser().getExternalId());
    }

    @Test
    public void newsItemOpensTheWholeArticle() throws Exception {
        // Clicking a news title on Home opens NewsActivity with the whole article, checked by its
        // last words.
        Driver d = home().click("Nouveaux horaires de l'agence de Caen");
        assertEquals("NewsActivity", shown(d));
        assertTrue(d.screen().contains("le samedi matin."));
    }

    @Test
    public void livingTogetherShowsItsCarouselAndFourPages() throws Exception {
        Driver d = drawer(home(), "Vivre ensemble");
        assertTrue(d.screen().contains("Le bruit et les voisins"));
        String[][] pages = {{"Bien vivre avec ses voisins", "live_together_one.html"},
                {"Respecter les parties communes", "live_together_two.html"},
                {"Propreté et tri des déchets", "live_together_three.html"}};
        // Each carousel page must open its asset, and back_btn must return to the living-together
        // screen, recognised by its charter button.
        for (String[] page : pages) {
            assertPage(d.click(page[0]), page[1]);
            assertTrue(d.click("back_btn").screen().contains("Recevoir la charte de civilité"));
        }
        assertTrue(d.click("Les associations").screen().contains("mediation@association-un.example"));
    }

    @Test
    public void civilityCharterIsSentByEmail() throws Exception {
        Driver d = drawer(home(), "Vivre ensemble").click("Recevoir la charte de civilité");
        assertTrue(d.screen().contains("toast: Demande réussie"));
        // The server records request bodies as JSON. The mail request names its type, the document
        // and the household reference.
        JSONObject request = Driver.server().requests().get(0);
        assertEquals("document-email", request.getString("type"));
        assertEquals("charte_civilite", request.getString("document"));
        assertEquals("5001", request.getString("foyRef"));
    }

    @Test
    public void dataProtectionShowsItsPage() throws Exception {
        assertPage(drawer(home(), "Protection des données"), "data_protection.html");
    }

    @Test
    public void privacyPolicyOpensTheBrowser() throws Exception {
        Driver d = drawer(home(), "Politique de confidentialité");
        Intent intent = d.external.get(0);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://bailleur.example/politique-de-confidentialite/", intent.getDataString());
    }

    @Test
    public void legalInformationShowsItsPage() throws Exception {
        assertPage(drawer(home(), "Informations légales"), "legal_information.html");
    }

    @Test
    public void logOutForgetsTheRememberedPassword() throws Exception {
        // Ticking login_save_user makes the app remember the password, so the assertions show that
        // logout clears only the password and keeps the reference.
        Driver d = Driver.launch().click("login_save_user").login("5001", "Soleil#2024");
        drawer(d, "Déconnexion");
        assertEquals("LoginActivity", shown(d));
        assertEquals("5001", ((TextView) d.find("login_client")).getText().toString());
        assertEquals("", ((TextView) d.find("login_password")).getText().toString());
    }

    /** BaseActivity.onResume compares the clock with the time of the last resume. */
    @Test
    public void tenMinutesAwayGoesBackToLogin() throws Exception {
        // With 9 minutes away, under ten, back resumes Home. With 11 it lands on Login, and the
        // remembered password is gone.
        Driver d = Driver.launch().click("login_save_user").login("5001", "Soleil#2024");
        drawer(d, "Protection des données");
        assertEquals("HomeActivity", shown(d.away(9).back()));
        drawer(d, "Protection des données");
        assertEquals("LoginActivity", shown(d.away(11).back()));
        assertEquals("", ((TextView) d.find("login_password")).getText().toString());
    }
}
