/*
 * Covers the rent and charges screens. rent() logs in household 5001 and taps the LOYER / CHARGES
 * tile, while the 5002 tests first accept the privacy screens and return home. Assertions read the
 * screen text through assertShows, the intents in d.external, the DownloadManager shadow, files
 * under MediaStoreProvider.ROOT and the JSON requests from Driver.server(). last picks the newest
 * request of a type, and dialled keeps only the numbers of ACTION_CALL intents.
 */
package fr.dorrario.android.rents;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.androidplot.xy.XYPlot;
import com.androidplot.xy.XYSeries;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fr.dorrario.android.Driver;
import fr.dorrario.android.MediaStoreProvider;

/** Rent and charges: from the Home rent tile, on the stand-in server's seed data. */
@RunWith(RobolectricTestRunner.class)
public class RentTest {
    @Test
    public void rentSummaryShowsBalanceWaterSlsAndAdviceCarousel() throws Exception {
        Driver d = rent();
        // Household 5001 has a 25,4 € credit, a 28 € water cost and a 35,2 € solidarity
        // supplement. The two advice titles are pages of the carousel.
        assertShows(d.screen(), "activity: RentActivity", "Excédent de", "25,4 €", "Ma consommation d'eau", "28 €",
                "Supplément de loyer de solidarité", "35,2 €", "Payer son loyer par prélèvement", "Comprendre la régularisation des charges");
        // One tap on nextBtn moves the carousel from page 0 to page 1.
        d.click("nextBtn");
        assertEquals(1, ((ViewPager) d.find("rent_home_pager")).getCurrentItem());
    }

    @Test
    public void balanceDetailOffersTheMonthlyDebitAndSendsTheSepaForm() throws Exception {
        // Household 5002 must accept and validate the privacy terms before the home screen can be
        // reached.
        Driver d = Driver.launch().login("5002", "Jardin!77").click("createuser_privacy_accept").click("createuser_privacy_validate")
                .click("Retour à l'accueil").click("LOYER / CHARGES").click("rent_home_row_balance");
        // On the detail screen the balance keeps its sign, unlike the summary checked in the last
        // test.
        assertShows(d.screen(), "Solde au 01/12/2026 :", "-112");
        d.click("rent_balance_row_join");
        assertShows(d.screen(), "[page file:///android_asset/rent_balance_join");
        d.click("rent_balance_join_send");
        assertShows(d.screen(), "toast: Demande réussie");
        // The SEPA form goes out as a document-email request whose document field is sepa.
        assertEquals("sepa", last("document-email").getString("document"));
    }

    @Test
    public void payBalanceAsksThenOpensThePaymentSite() throws Exception {
        Driver d = rent().click("rent_home_row_balance").click("rent_balance_row_pay");
        // Paying asks for confirmation first; only OUI sends the browser intent checked below.
        assertShows(d.screen(), "Êtes vous sur de vouloir accéder au site de Residalia ?");
        d.click("OUI");
        assertEquals(Intent.ACTION_VIEW, d.external.get(0).getAction());
        assertEquals("http://residalia.example/", d.external.get(0).getDataString());
    }

    @Test
    public void lastThreeRentNoticesEachSentByMail() throws Exception {
        Driver d = rent().click("rent_home_row_last_maturity_notice");
        // The newest notice, December 2026, is shown first with its reference and amounts.
        assertShows(d.screen(), "Avis d'échéance de décembre 2026", "Nº AE-5001-2612", "S. L. S.", "583,49 €", "558,09 €");
        d.click("rent_maturity_notice_receive_by_mail");
        assertShows(d.screen(), "toast: Envoi réussi");
        // Each button_right tap goes one month back. After two taps October is shown and the
        // button is disabled, so only three notices can be browsed.
        d.click("button_right").click("button_right");
        assertShows(d.screen(), "AVIS D'ÉCHÉANCE DE octobre 2026", "Nº AE-5001-2610", "551,35 €");
        assertFalse(d.find("button_right").isEnabled());
        d.click("rent_maturity_notice_receive_by_mail");
        List<String> sent = new ArrayList<>();
        // getString throws on a request without avisEcheanceRef. So this also requires that the
        // two mailings are the only requests recorded, in the order sent.
        for (JSONObject request : Driver.server().requests()) {
            sent.add(request.getString("avisEcheanceRef"));
        }
        assertEquals(List.of("AE-5001-2612", "AE-5001-2610"), sent);
    }

    @Test
    public void waterConsumptionShowsTheTableAndTheChartOfTheStoredMonths() throws Exception {
        Driver d = rent().click("rent_home_row_water_consumption");
        // These are the cold and hot water lines: 17,22 € plus 10,78 € gives the 28 € total.
        assertShows(d.screen(), "Consommation du mois de novembre 2026", "4,2m3", "17,22 €", "1,1m3", "10,78 €", "28 €");
        XYPlot plot = (XYPlot) d.find("mySimpleXYPlot");
        List<String> series = new ArrayList<>();
        for (XYSeries s : plot.getRegistry().getSeriesList()) {
            series.add(s.getTitle() + " " + s.size());
        }
        // One series per water type, each with three points, one per stored month.
        assertEquals(List.of("Eau froide 3", "Eau chaude 3"), series);
    }

    @Test
    public void slsSurveyPageAndItsCallButton() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Driver d = rent().click("rent_home_row_amount_sls_monthly");
        assertShows(d.screen(), "Enquête SLS", "[page file:///android_asset/sls_");
        d.click("approach_survey_call").click("OUI");
        assertEquals(List.of("0199000000"), dialled(d));
    }

    @Test
    public void receiptOfAChosenMonthIsSavedAfterAMonthWithoutOneShowedTheMessage() throws Exception {
        // September is tried first, and the app reports that the balance is not up to date and
        // saves nothing; November then succeeds.
        Driver d = rent().click("rent_home_row_dwn_quittance").select("quittance_dwn_years", "2026")
                .select("quittance_dwn_months", "Septembre").click("quittance_dwn_send");
        // ShadowToast.showedToast looks at every toast shown so far, so it still finds the first
        // message after later ones.
        assertTrue(ShadowToast.showedToast("Votre solde n'est pas à jour."));
        assertShows(d.screen(), "toast: Quittance non sauvegardée");
        d.select("quittance_dwn_months", "Novembre").click("quittance_dwn_send");
        assertShows(d.screen(), "toast: Quittance sauvegardée");
        // The file name carries the chosen year and month: 2026 and Novembre give
        // quittance-2026-11.pdf.
        byte[] pdf = Files.readAllBytes(new File(MediaStoreProvider.ROOT, "Download/Mon Habitat/quittance-2026-11.pdf").toPath());
        // Only the first four bytes, the PDF signature, are compared.
        assertArrayEquals("%PDF".getBytes(), Arrays.copyOf(pdf, 4));
        assertEquals("546,70", last("quittance").getString("total"));
        // The folder holds only the November file, so the refused September request wrote nothing.
        assertEquals(List.of("quittance-2026-11.pdf"), Arrays.asList(new File(MediaStoreProvider.ROOT, "Download/Mon Habitat").list()));
    }

    @Test
    public void chargesStatementSentByMailFromRentHomeAndFromTheStatementScreen() throws Exception {
        Driver d = rent().click("rent_home_charges_receive_by_mail");
        assertShows(d.screen(), "toast: Envoi réussi");
        d.click("rent_home_row_decompte").click("decompte_receive_by_mail");
        assertShows(d.screen(), "toast: Envoi réussi");
        // optString returns an empty string for a request without a type, so such requests are
        // skipped rather than failing. Both mailings must be recorded.
        assertEquals(2, Driver.server().requests().stream().filter(r -> r.optString("type").equals("decompte-charge-email")).count());
    }

    @Test
    public void statementNoticeIsHandedToTheDownloadManager() throws Exception {
        Driver d = rent().click("rent_home_row_decompte").click("decompte_notice_view");
        assertShows(d.screen(), "toast: Téléchargement de la notice en cours");
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download was queued, for the notice URL below.
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals("https://habitat.example/wp-content/uploads/2024/05/habitat-notice-decompte-vf.pdf",
                shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
    }

    @Test
    public void fourStatementHelpPagesAndTheContactCall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Driver d = rent().click("rent_home_row_decompte");
        // Each row pairs a page title with its asset file under decompte/.
        String[][] pages = { { "Répartition des dépenses", "depenses_repartition" }, { "Modalités de règlement", "modalite_reglement" },
                { "Consultation des justificatifs", "consultation_justificatifs" }, { "Mes contacts", "mes_contacts" } };
        for (int i = 0; i < pages.length; i++) {
            // Menu row ids are numbered from 1, while the array is indexed from 0.
            d.click("decompte_menu_row_" + (i + 1));
            assertShows(d.screen(), pages[i][0], "[page file:///android_asset/decompte/" + pages[i][1] + ".html]");
            // The last page is left open so its contact call button can be used.
            if (i < pages.length - 1) {
                d.back();
            }
        }
        assertShows(d.screen(), "Julien Roux");
        d.click("page_menu_contact_phone_button").click("OUI");
        assertEquals(List.of("0100000000"), dialled(d));
    }

    // Rules the summary rests on: an owed balance is labelled as such without its sign; no S. L. S. line, no SLS row.
    @Test
    public void rentSummaryOfAHouseholdOwingRentLabelsTheDebtAndHasNoSlsRow() throws Exception {
        Driver d = Driver.launch().login("5002", "Jardin!77").click("createuser_privacy_accept").click("createuser_privacy_validate")
                .click("Retour à l'accueil").click("LOYER / CHARGES");
        String screen = d.screen();
        assertShows(screen, "Solde à régler", "112,5 €");
        // Neither the signed figure nor the supplement row may appear.
        assertFalse(screen, screen.contains("-112") || screen.contains("Supplément de loyer de solidarité"));
    }

    private static Driver rent() throws Exception {
        return Driver.launch().login("5001", "Soleil#2024").click("LOYER / CHARGES");
    }

    /**
     * Each missing text fails the test with that text and the whole screen in the message.
     */
    private static void assertShows(String screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " in\n" + screen, screen.contains(text));
        }
    }

    /** The last request of that type the server recorded. */
    private static JSONObject last(String type) {
        JSONObject found = null;
        for (JSONObject request : Driver.server().requests()) {
            // Every match overwrites found, so the newest one wins; optString avoids throwing on
            // requests with no type.
            found = request.optString("type").equals(type) ? request : found;
        }
        // Fails the test when no request of that type was recorded.
        assertTrue("no " + type + " request", found != null);
        return found;
    }

    private static List<String> dialled(Driver d) {
        List<String> numbers = new ArrayList<>();
        for (Intent intent : d.external) {
            if (Intent.ACTION_CALL.equals(intent.getAction())) {
                // For tel:0100000000 the scheme-specific part is the bare number 0100000000.
                numbers.add(intent.getData().getSchemeSpecificPart());
            }
        }
        return numbers;
    }
}
