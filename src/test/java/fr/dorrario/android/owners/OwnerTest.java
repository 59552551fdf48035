/*
 * Exercises the owners' section through a Driver session. owners() logs in as household 5001 and
 * opens the drawer entry. Each test then clicks by label or view id and checks one of three
 * things: the rendered screen text, the intents collected in d.external, or the JSON requests that
 * Driver.server() recorded. fill clicks a run of check boxes, and last takes the newest recorded
 * request and checks its type. fields joins the four contact fields with "|" so a whole form is
 * compared in one assertion.
 */
package fr.dorrario.android.owners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import fr.dorrario.android.Driver;
import fr.dorrario.android.core.AppConf;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.impl.client.AbstractHttpClient;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runs the activities on the JVM, so views, toasts and intents can be inspected
 * without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerTest {

    @Test
    public void browsesHomesForSaleByTypeAndPriceBandOrAll() throws Exception {
        Driver d = owners();
        // 120 000 € is the lower bound of its band, so it is not in the band below.
        d.select("owner_home_typology", "T3").select("owner_home_price", "80 000 - 120 000 €").click("Rechercher");
        String none = d.screen();
        assertTrue(none, none.contains("Aucune annonce ne correspond à votre recherche."));
        // d.back() returns to the search form, and the type is chosen again before picking the
        // higher band. The flat sits at that band's lower bound and is listed there, while the
        // house, not a T3, is not.
        d.back().select("owner_home_typology", "T3").select("owner_home_price", "120 000 - 150 000 €").click("Rechercher");
        String found = d.screen();
        assertTrue(found, found.contains("Caen - Appartement T3"));
        assertFalse(found, found.contains("Maison T4"));
        // Voir toutes les annonces applies neither filter, so both listings appear.
        String all = d.back().click("Voir toutes les annonces").screen();
        assertTrue(all, all.contains("Caen - Appartement T3") && all.contains("Hérouville-Saint-Clair - Maison T4"));
    }

    @Test
    public void viewsAHomeForSaleWithItsPhotosMapAndCall() throws Exception {
        Driver d = owners().click("Voir toutes les annonces").click("Caen - Appartement T3");
        String screen = d.screen();
        assertTrue(screen, screen.contains("APPARTEMENT T3 À CAEN") && screen.contains("Appartement de 65 m2"));
        // The photo pager's adapter holds one page per photo, and this listing has two.
        assertEquals(2, ((ViewPager) d.find("owner_announcement_view_pager")).getAdapter().getCount());

        // Each action asks for confirmation with OUI. The map intent is recorded first in
        // d.external and the call second, which is the order the indexes below rely on.
        d.click("Localiser le bien").click("OUI");
        // The permission is granted before Appeler, and the intent that tap sends is asserted
        // below to be ACTION_CALL.
        shadowOf(d.activity().getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        d.click("Appeler").click("OUI");
        // The map link carries the listing's coordinates written with four decimals, as in
        // 49.1890.
        assertEquals("http://google.fr/maps/place/49.1890,-0.3620", d.external.get(0).getDataString());
        assertEquals(Intent.ACTION_CALL, d.external.get(1).getAction());
        assertEquals("tel:0231100150", d.external.get(1).getDataString());
    }

    @Test
    public void saysImInterestedInAHomeForSale() throws Exception {
        Driver d = owners().click("Voir toutes les annonces").click("Caen - Appartement T3").click("Ce logement m'intéresse");
        // The interceptor is added only after the form has opened. So paths holds just the
        // requests sent from Envoyer on, and paths.get(0) is the submission.
        List<String> paths = new ArrayList<>();
        ((AbstractHttpClient) AppConf.getInstance().getHttpClient()).addRequestInterceptor((request, context) -> paths.add(request.getRequestLine().getUri()));
        d.type("owner_interesting_announcement_coms", "Visite possible le soir ?");
        // Contact by e-mail, Monday, first morning slot; each click ticks one box.
        String screen = fill(d, "owner_interesting_announcement_by_mail", "owner_interesting_announcement_monday",
                "owner_interesting_announcement_morning_one").click("Envoyer").screen();
        assertTrue(screen, screen.contains("toast: Demande réussie"));
        JSONObject sent = last("annonce");
        // The URL carries listing 3005 and client 1001, the same values sent as ref_logement and
        // cliRef in the body.
        assertTrue(paths.toString(), paths.get(0).contains("/logements/annonces-vente/3005/1001?token="));
        assertEquals("3005", sent.getString("ref_logement"));
        assertEquals("1001", sent.getString("cliRef"));
        // Worked example: the comment, contact mode, day and time slot are joined by fields. Each
        // chosen day or slot is followed by a semicolon, as in "Lundi;".
        assertEquals("Visite possible le soir ?|Par e-mail|Lundi;|8h - 10h;", fields(sent));
    }

    @Test
    public void appliesToBecomeTheOwnerOfANewOrAnExistingHome() throws Exception {
        Driver d = owners().click("Acheter un logement neuf").click("owner_buy_email");
        d.type("owner_interesting_announcement_coms", "Primo-accédant");
        String screen = fill(d, "owner_interesting_announcement_by_phone", "owner_interesting_announcement_day_dont_care",
                "owner_interesting_announcement_afternoon_two").click("Envoyer").screen();
        assertTrue(screen, screen.contains("toast: Demande réussie"));
        assertEquals("Primo-accédant|Par téléphone|Indifférent;|16h - 18h;", fields(last("devenir-proprietaire-neuf")));

        // A fresh session for the existing-home form, whose request type has no -neuf suffix.
        d = owners().click("Acheter un logement ancien").click("owner_buy_email");
        // Neither a comment nor a contact mode is set here. Yet the request carries a single space
        // and "Par téléphone", as the last assertion shows.
        fill(d, "owner_interesting_announcement_friday", "owner_interesting_announcement_time_dont_care").click("Envoyer");
        JSONObject sent = last("devenir-proprietaire");
        // foyRef is the household id used to log in.
        assertEquals("5001", sent.getString("foyRef"));
        assertEquals(" |Par téléphone|Vendredi;|Indifférent;", fields(sent));
    }

    /** Logs in as the ordinary household and opens the owners' screen from the drawer. */
    private static Driver owners() throws Exception {
        return Driver.launch().login("5001", "Soleil#2024").click("action_bar_silder").click("Devenir propriétaire");
    }

    /**
     * Clicks each id in order and returns the same Driver so calls can be chained; with no ids it
     * does nothing.
     */
    private static Driver fill(Driver d, String... boxes) {
        for (String box : boxes) {
            d.click(box);
        }
        return d;
    }

    private static JSONObject last(String type) throws Exception {
        List<JSONObject> requests = Driver.server().requests();
        // The newest request is the last in the list. With none recorded, get(-1) throws
        // IndexOutOfBoundsException and the test fails.
        JSONObject request = requests.get(requests.size() - 1);
        assertEquals(type, request.getString("type"));
        return request;
    }

    /**
     * getString throws JSONException when a key is absent, so a request missing any of the four
     * fields fails the test instead of comparing as empty.
     */
    private static String fields(JSONObject request) throws Exception {
        return request.getString("commentaire") + "|" + request.getString("contact_mode") + "|"
                + request.getString("pref_jour") + "|" + request.getString("pref_horaire");
    }
}
