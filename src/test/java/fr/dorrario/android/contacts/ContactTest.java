/*
 * Checks the contacts screens against the test server's data and against the numbers the app hands
 * to the dialer. The calling tests grant CALL_PHONE first through the Robolectric application
 * shadow. dialled then reads, in order, the ACTION_CALL intents that Driver collected in external
 * and keeps each number. The last test grants nothing, so it expects a toast and no call.
 */
package fr.dorrario.android.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.dorrario.android.Driver;

/** Contacts: what the tenant sees and calls, from the home tile or the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Test
    public void mySectorContactShowsHeadHoursAddressAndCalls() throws Exception {
        grantPhone();
        Driver d = Driver.launch().login("5001", "Soleil#2024").click("CONTACTS");
        String screen = d.screen();
        for (String text : List.of("activity: ContactActivity", "Julien Roux", "Lundi, Mercredi Et Vendredi, 9h-12h", "Caen Nord",
                "10 rue des tilleuls", "14000 Caen")) {
            assertTrue(text + " in\n" + screen, screen.contains(text));
        }
        // Each call button asks for confirmation and OUI accepts it, so two calls are expected, in
        // tap order.
        d.click("contact_home_my_home_point").click("OUI").click("contact_home_button_service").click("OUI");
        assertEquals(List.of("0100000001", "0100000002"), dialled(d));
    }

    @Test
    public void emergencyNumbersListContractorsAndUsefulNumbersEachCallable() throws Exception {
        grantPhone();
        Driver d = Driver.launch().login("5001", "Soleil#2024").click("action_bar_silder").click("Mes contacts")
                .click("Numéros d'urgence");
        String screen = d.screen();
        for (String text : List.of("Plomberie du Calvados", "Ascenseurs Normands", "0231000002", "SAMU", "Police secours", "Pompiers",
                "Numéro d'urgence européen")) {
            assertTrue(text + " in\n" + screen, screen.contains(text));
        }
        // the number fits in its 50 px button
        TextView number = (TextView) d.find("0231000002");
        // The inner height, without padding, must hold at least one line, so the number is not
        // clipped.
        assertTrue(number.getHeight() - number.getTotalPaddingTop() - number.getTotalPaddingBottom() >= number.getLineHeight());
        // Rows are tapped by their label or number; SAMU must dial 15 and the European emergency
        // row 112.
        d.click("0231000002").click("OUI").click("SAMU").click("OUI").click("Numéro d'urgence européen").click("OUI");
        assertEquals(List.of("0231000002", "15", "112"), dialled(d));
    }

    @Test
    public void callWithoutPhonePermissionAsksForItAndDialsNothing() throws Exception {
        // No grantPhone here, so the permission check in the app must fail.
        Driver d = Driver.launch().login("5001", "Soleil#2024").click("CONTACTS").click("contact_home_button_service");
        assertTrue(d.screen().contains("toast: Vous devez activer la permission 'Téléphone' pour cette fonction."));
        assertEquals(List.of(), dialled(d));
    }

    private static void grantPhone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    /** The numbers handed to the dialer, in order. */
    private static List<String> dialled(Driver d) {
        List<String> numbers = new ArrayList<>();
        for (Intent intent : d.external) {
            if (Intent.ACTION_CALL.equals(intent.getAction())) {
                // getSchemeSpecificPart drops the scheme and keeps only the number.
                numbers.add(intent.getData().getSchemeSpecificPart());
            }
        }
        return numbers;
    }
}
