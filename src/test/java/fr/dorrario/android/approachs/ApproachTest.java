/*
 * Walks the requests section after logging in as household 5001, checking the help pages each
 * choice opens and the requests the test server records. Pages are matched by the page URL line in
 * the screen dump. Sent requests are read back from Driver.server().requests() through last, which
 * takes the newest request of a given type. file writes a fixture into the app's files folder for
 * pick, and until keeps settling, up to 50 times, for results that arrive on Volley threads.
 */
package fr.dorrario.android.approachs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.dorrario.android.Driver;
import fr.dorrario.android.R;
import fr.dorrario.android.activities.ApproachActivity;
import fr.dorrario.android.core.AppConf;

/** The requests (démarches): family situation, moving out, the agency, a problem report with files, the SLS survey. */
@RunWith(RobolectricTestRunner.class)
public class ApproachTest {

    private static Driver approaches() throws IOException {
        return Driver.launch().login("5001", "Soleil#2024").click("DÉMARCHES");
    }

    @Test
    public void familySituationChangeShowsItsHelpDocumentsAndWhereToSend() throws IOException {
        Driver d = approaches().click("Déclarer un changement de situation");
        // Each row holds the button to tap, the title the help page shows, and the suffix of its
        // documents page.
        String[][] situations = {{"Mariage", "Mariage", "wedding"}, {"PACS", "PACS", "pacs"},
                {"Divorce / séparation", "Divorce ou séparation", "divorce"}, {"Naissance", "Naissance", "birth"}, {"Décès", "Décès", "death"}};
        for (String[] situation : situations) {
            String help = d.click(situation[0]).screen();
            assertTrue(help, help.contains(situation[1]) && help.contains("Pièces à fournir"));
            String documents = d.click("Pièces à fournir").screen();
            assertTrue(documents, documents.contains("[page file:///android_asset/approach_family_situation_" + situation[2] + "_docs"));
            String where = d.back().click("Où envoyer les pièces ?").screen();
            // Every situation is expected to link to the wedding page for where to send the
            // documents.
            assertTrue(where, where.contains("[page file:///android_asset/approach_family_situation_wedding_send"));
            // The two backs leave the where-to-send page and the help page, returning to the list
            // for the next situation.
            d.back().back();
        }
    }

    /** No screen shows the move-out steps (the home fragment never calls onClickMoveButtonApproachHome): the test opens them as that callback would. */
    private static Driver moveOut() throws IOException {
        Driver d = approaches();
        ((ApproachActivity) d.activity()).onClickMoveButtonApproachHome(AppConf.APPROACH_MOVE);
        return d.settle();
    }

    @Test
    public void movingOutShowsTheNoticePagesAndMailsANoticeTemplate() throws Exception {
        Driver d = moveOut();
        String notice = d.click("Comment donner mon préavis ?").screen();
        assertTrue(notice, notice.contains("[page file:///android_asset/approach_will_move"));
        // approach_doc_button asks for the notice template by mail, which the server records as a
        // document-email request.
        notice = d.click("approach_doc_button").screen();
        assertTrue(notice, notice.contains("toast: Demande réussie"));
        // last takes the newest matching request, so any earlier document-email request cannot be
        // matched by mistake.
        JSONObject mailed = last("document-email");
        assertEquals("preavis", mailed.getString("document"));

        String period = d.back().click("Durée du préavis").screen();
        assertTrue(period, period.contains("[page file:///android_asset/approach_period_move.html]"));
        // The user taps the page's "loi ALUR" link: the WebView hands it to its client.
        WebView page = (WebView) d.find("approach_doc_web");
        // Hands the URL to the WebView's client as a tap on the link would; the check below only
        // matches the page's prefix, so the query string does not matter.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "file:///android_asset/approach_period_alur.html?ALUR");
        String alur = d.settle().screen();
        assertTrue(alur, alur.contains("[page file:///android_asset/approach_period_alur"));

        // The two backs leave the ALUR page and the period page.
        String where = d.back().back().click("Où envoyer les pièces ?").screen();
        assertTrue(where, where.contains("[page file:///android_asset/approach_send_pieces_move"));
    }

    @Test
    public void agencyIsToldTheMoveOutDateAndMessage() throws Exception {
        Driver d = moveOut().click("Prévenir mon agence de mon départ");
        // Three months ahead keeps the date in the future on any run day. The field takes
        // dd/MM/yyyy, while the request must carry the ISO form that LocalDate.toString gives, for
        // example 2026-05-14.
        LocalDate date = LocalDate.now().plusMonths(3);
        d.type("approach_agency_date", date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        String sent = d.type("approach_agency_coms", "Départ pour Lyon").click("approach_agency_send").screen();
        assertTrue(sent, sent.contains("toast: Demande réussie"));
        JSONObject move = last("demenager");
        assertEquals(date.toString(), move.getString("date"));
        assertEquals("Départ pour Lyon", move.getString("message"));
    }

    private static Driver problemReport() throws IOException {
        // Opens the report form for a water leak under plumbing.
        return approaches().click("approach_home_problem_situation").click("Plomberie").click("Fuite d'eau");
    }

    @Test
    public void technicalProblemIsReportedWithThreeFiles() throws Exception {
        Driver d = problemReport();
        // null bytes make file write a small PNG picture.
        d.click("btn_add_photo").pick(file("salle-de-bain.png", null));
        d.click("btn_add_photo").pick(file("evier.png", null));
        d.click("btn_add_document").pick(file("devis.pdf", "%PDF-1.4 devis".getBytes()));
        // A fourth add is refused with a toast, and the screen stays on edealActivity.
        String full = d.click("btn_add_photo").screen();
        assertTrue(full, full.contains("activity: edealActivity") && full.contains("toast: Pas plus de 3 documents"));
        d.type("approach_text_declaration", "Fuite sous l'évier de la cuisine").click("btn_validate_document");
        // The expected text is read from the app's resources, so the check follows its wording.
        String success = d.activity().getString(R.string.confirm_text_success);
        String done = until(d.click("btn_validate_edeal"), success);
        assertTrue(done, done.contains(success));

        JSONObject report = last("edeal");
        // Plomberie then Fuite d'eau is sent as the PLB-FUITE qualification.
        assertEquals("PLB-FUITE", report.getString("qualification"));
        assertEquals("Fuite sous l'évier de la cuisine", report.getString("context"));
        JSONArray files = report.getJSONArray("files");
        assertEquals(3, files.length());
        String names = files.toString();
        assertTrue(names, names.contains("salle-de-bain.png") && names.contains("evier.png") && names.contains("devis.pdf"));
        // Confirming returns to ApproachActivity.
        assertTrue(d.click("btn_confirm").screen().startsWith("activity: ApproachActivity"));
    }

    @Test
    public void technicalProblemWithADocumentNoLongerOnThePhoneIsNotSent() throws Exception {
        Driver d = problemReport();
        d.click("btn_add_document").pick(file("devis.pdf", "%PDF-1.4 devis".getBytes()));
        // the phone clears the app's cache, where the picked copy lies, before the report goes out
        try (Stream<Path> picked = Files.walk(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked").toPath())) {
            picked.map(Path::toFile).filter(File::isFile).forEach(File::delete);
        }
        d.type("approach_text_declaration", "Fuite sous l'évier de la cuisine").click("btn_validate_document");
        String error = d.activity().getString(R.string.confirm_text_error);
        String failed = until(d.click("btn_validate_edeal"), error);
        assertTrue(failed, failed.contains(error));
        // No edeal request reached the server, so the failure was found before the upload.
        assertTrue(Driver.server().requests().stream().noneMatch(r -> r.optString("type").equals("edeal")));
    }

    @Test
    public void technicalProblemWithoutMessageIsRefused() throws Exception {
        // The document step is validated without typing a message.
        Driver d = problemReport().click("btn_validate_document");
        String refused = d.click("btn_validate_edeal").screen();
        assertTrue(refused, refused.contains("toast: Votre message n'est pas valide"));
        assertTrue(Driver.server().requests().stream().noneMatch(r -> r.optString("type").equals("edeal")));
    }

    @Test
    public void slsSurveyShowsItsPage() throws IOException {
        String survey = approaches().click("Répondre à l'enquête SLS").screen();
        assertTrue(survey, survey.contains("[page file:///android_asset/approach_survey_sls"));
    }

    private static JSONObject last(String type) {
        List<JSONObject> requests = Driver.server().requests();
        // Walks backwards so the newest request of that type wins; if none is found, the test
        // fails with the whole list.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).optString("type").equals(type)) {
                return requests.get(i);
            }
        }
        throw new AssertionError("no " + type + " request in " + requests);
    }

    /** The path of a file the user has on the phone: the given bytes, or a small picture when none. */
    private static String file(String name, byte[] bytes) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        if (bytes != null) {
            // Overwrites any file of that name left by an earlier test.
            Files.write(file.toPath(), bytes);
        } else {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // An 8x8 ARGB bitmap saved as PNG; the quality argument of 100 has no effect for
                // PNG.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return file.getPath();
    }

    /** Lets the app run until the screen shows that text (the upload runs on Volley's threads, which settle does not wait for). */
    private static String until(Driver d, String text) {
        String screen = d.screen();
        // At most 50 rounds; if the text never shows, the last screen is returned, and the
        // caller's assertion fails with it.
        for (int i = 0; i < 50 && !screen.contains(text); i++) {
            screen = d.settle().screen();
        }
        return screen;
    }
}
