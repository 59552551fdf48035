/*
 * Walks household 5001's housing area: the summary, the planned works, insurance, the multiservice
 * contract, safety advice and document mails. housing() grants the call permission, logs in and
 * opens the area from the Home tile, while the summary test reaches it from the drawer. shows
 * checks every text against one rendering of the screen. mailed reads the server's last recorded
 * request. Each call goes through a confirmation dialog and ends as a tel: intent in d.external.
 */
package fr.dorrario.android.housings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.dorrario.android.Driver;

/** My housing: the summary and the screens its rows open, from the home tile or the drawer. */
@RunWith(RobolectricTestRunner.class)
public class HousingTest {

    private static Driver housing() throws Exception {
        // The permission is granted before launch so that the call buttons go through to dial
        // intents.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        return Driver.launch().login("5001", "Soleil#2024").click("LOGEMENT");
    }

    /** The rows open their screens in the tests below. */
    @Test
    public void housingSummaryShowsTheHomeItsFirstWorkAndTheAdviceCarousel() throws Exception {
        Driver d = Driver.launch().login("5001", "Soleil#2024").click("action_bar_silder").click("Mon logement");
        // The street is checked as rendered, with each word capitalised.
        shows(d, "activity: HousingActivity", "12 Rue Des Tilleuls", "Bâtiment A - Étage 2", "14000 Caen", "T3 - 64m2", "Collectif",
                "Garage", "Classe énergétique C", "Travaux à partir du 15/11/2026", "Aérer son logement chaque jour");
        // nextBtn moves the advice carousel from page 0 to page 1.
        d.click("nextBtn");
        assertEquals(1, ((ViewPager) d.find("housing_home_pager")).getCurrentItem());
        shows(d.click("Entretenir sa chaudière"), "activity: NewsActivity", "L'entretien annuel est obligatoire");
        // back returns to the housing summary, and back_btn then leads to Home.
        assertTrue(d.back().click("back_btn").screen().startsWith("activity: HomeActivity"));
    }

    @Test
    public void plannedWorksAreShownAndSentByEMail() throws Exception {
        Driver d = housing().click("Travaux à partir du 15/11/2026");
        shows(d, "Bâtiment A Étage 2", "Ravalement de façade", "15/11/2026", "3 mois et demi", "Sophie Durand",
                "Nettoyage et peinture des façades", "Façades de Normandie", "Remplacement des garde-corps", "Métallerie Lemoine");
        // The request must reach the server as a document-email for "travaux".
        shows(d.click("Recevoir par e-mail"), "toast: Demande réussie");
        assertEquals("travaux", mailed());
    }

    @Test
    public void insuranceShowsTheObligationsAndDeclaringALossCallsAndSendsTheForm() throws Exception {
        Driver d = housing().click("Assurance habitation");
        shows(d.click("Bien choisir son assurance"), "[page file:///android_asset/housing_insurance_choice");
        shows(d.click("back_btn").click("Déclarer un sinistre"), "[page file:///android_asset/housing_insurance_damage", "Contactez votre assureur");
        // The dialog shows the number with spaces. After OUI, the intent carries it without them:
        // tel:0102030405.
        shows(d.click("Appeler"), "Êtes-vous sûr de vouloir appeler le 01 02 03 04 05 ?");
        d.click("OUI");
        // The last intent is read because earlier tests' steps or calls may have added others.
        assertEquals("tel:0102030405", d.external.get(d.external.size() - 1).getDataString());
        shows(d.click("Recevoir le formulaire par e-mail"), "toast: Demande réussie");
        assertEquals("sinistre", mailed());
    }

    @Test
    public void multiserviceContractIsSentByEMailAndListsTheEmergencyNumbers() throws Exception {
        Driver d = housing().click("Contrat multiservices");
        shows(d, "[page file:///android_asset/housing_multiservice");
        shows(d.click("Recevoir le contrat par e-mail"), "toast: Demande réussie");
        assertEquals("multiservice", mailed());
        shows(d.click("Numéros d'urgence"), "Plomberie du Calvados", "0231000001", "Pompiers");
    }

    @Test
    public void safetyAdviceShowsEachTopicsPagesAndCallsTheEmergencyNumbers() throws Exception {
        Driver d = housing().click("Sécurité dans mon logement").click("Électricité");
        shows(d.click("Les bons gestes"), "[page file:///android_asset/housing_security_bon_gestes");
        shows(d.back().click("Ce qu'il ne faut pas faire"), "[page file:///android_asset/housing_security_dont_do_it");
        d.back().back();
        // Each row holds a topic label and its asset key, then pairs of a button label and an
        // asset suffix. For example, Fuite de gaz with "react" expects
        // housing_security_gas_leak_react.
        String[][] topics = {{"Incendie", "fire", "Comment réagir ?", "react", "Informer et alerter", "inform", "Les risques", "risk", "À savoir", "know"},
                {"Fuite de gaz", "gas_leak", "Comment réagir ?", "react", "Les risques", "risk", "À savoir", "know"},
                {"Monoxyde de carbone", "co", "Comment réagir ?", "react", "Les risques", "risk", "À savoir", "know"}};
        for (String[] topic : topics) {
            d.click(topic[0]);
            // The gas-leak screen has no emergency numbers, checked by the absence of 112. The
            // other topics dial 18 then 112, read as the last two intents.
            if (topic[1].equals("gas_leak")) {
                assertFalse(d.screen().contains("112"));
            } else {
                d.click("housing_security_other_number_one").click("OUI").click("housing_security_other_number_two").click("OUI");
                assertEquals("tel:18", d.external.get(d.external.size() - 2).getDataString());
                assertEquals("tel:112", d.external.get(d.external.size() - 1).getDataString());
            }
            // Starting at index 2 and stepping by 2 walks the pairs. topic[i + 1] is the asset
            // suffix for button topic[i].
            for (int i = 2; i < topic.length; i += 2) {
                // Each page must also show its topic label. back returns to the topic screen.
                shows(d.click(topic[i]), "[page file:///android_asset/housing_security_" + topic[1] + "_" + topic[i + 1], topic[0]);
                d.back();
            }
            // This back returns to the list of topics for the next row.
            d.back();
        }
    }

    /** Each document request asks the server to mail the document; a household with no e-mail address on file is refused. */
    @Test
    public void documentByEMailWithNoAddressOnFileIsRefused() throws Exception {
        // Creates household 5004's account with only a mobile, so no e-mail address is on file.
        Driver d = Driver.launch().click("Créer mon compte");
        d.type("createuser_profile_ref_client", "5004").type("createuser_profile_lastname", "Moreau").type("createuser_profile_firstname", "Lucie");
        d.type("createuser_profile_birthday", "30/01/1995");
        d.type("createuser_profile_password", "Printemps#95").type("createuser_profile_passwor_conf", "Printemps#95").click("Suivant");
        d.type("createuser_contact_mobile", "06 11 22 33 44").click("Suivant").click("Suivant");
        d.click("J'accepte la politique de confidentialité").click("Valider").click("Accéder à mon espace");
        // Household 5004's own works show a different date. The mail request ends in an error
        // toast.
        shows(d.click("LOGEMENT").click("Travaux à partir du 11/01/2027").click("Recevoir par e-mail"), "toast: Une erreur est survenue");
        // No document-email request was recorded at all.
        assertTrue(Driver.server().requests().stream().noneMatch(r -> r.optString("type").equals("document-email")));
    }

    private static void shows(Driver d, String... texts) {
        // The screen is rendered once, and the failure message carries it whole.
        String screen = d.screen();
        for (String text : texts) {
            assertTrue(text + " in\n" + screen, screen.contains(text));
        }
    }

    /** The document of the last mail request the server recorded. */
    private static String mailed() {
        // An empty list throws before any check. optString gives "" for a missing key, so the
        // assertion fails instead of throwing.
        List<JSONObject> requests = Driver.server().requests();
        JSONObject last = requests.get(requests.size() - 1);
        assertEquals("document-email", last.optString("type"));
        return last.optString("document");
    }
}
