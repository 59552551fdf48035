/*
 * Opens each FAQ question from the drawer and checks its upper-case heading and the asset page it
 * loads. It also checks that only the fourth answer shows a phone number, and that dialling it
 * sends exactly one call.
 */
package fr.dorrario.android.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.dorrario.android.Driver;

/** The FAQ, from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {
    /**
     * QUESTIONS and PAGES are read by the same index, so the i-th question must load the i-th
     * page.
     */
    private static final String[] QUESTIONS = {"Comment payer mon loyer ?", "Comment est calculé mon supplément de loyer ?",
            "Qui doit réaliser les réparations dans mon logement ?", "Qui contacter en cas d'urgence ?",
            "Comment modifier mes informations personnelles ?"};
    private static final String[] PAGES = {"faq_one.html", "faq_two.html", "faq_three.html", "faq_four.html",
            "faq_five.html"};

    @Test
    public void faqShowsFiveQuestionsTheirAnswersAndCallsOnTheFourth() throws Exception {
        // Granted up front so the fourth question's call goes out as ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Driver d = Driver.launch().login("5001", "Soleil#2024").click("action_bar_silder").click("Questions fréquentes");
        for (int i = 0; i < QUESTIONS.length; i++) {
            String screen = d.click(QUESTIONS[i]).screen();
            assertTrue(screen, screen.contains(QUESTIONS[i].toUpperCase() + "\n  [page file:///android_asset/" + PAGES[i] + "]"));
            // Opening the asset throws if the page file is missing, so this checks that the page
            // ships with the app.
            d.activity().getAssets().open(PAGES[i]).close();
            // Expected true only for index 3, the emergency-contact question.
            assertEquals(screen, i == 3, screen.contains("01 00 00 00 00"));
            if (i == 3) {
                d.click("question_detail_phone").click("OUI");
            }
            d.back();
        }
        // Exactly one intent left the app. It is the call from the fourth question, with the
        // spaces of the displayed number removed.
        assertEquals(1, d.external.size());
        assertEquals(Intent.ACTION_CALL, d.external.get(0).getAction());
        assertEquals("0100000000", d.external.get(0).getData().getSchemeSpecificPart());
    }
}
