/*
 * Reads all seven switch states, clicks every switch once, logs out and back in, then expects each
 * state to be the opposite of the first reading.
 */
package fr.dorrario.android.parameters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.dorrario.android.Driver;

/** Settings, from the drawer: the seven switches. */
@RunWith(RobolectricTestRunner.class)
public class ParameterTest {
    private static final String[] SWITCHES = {"parameter_email_info_work", "parameter_email_announcement", "parameter_email_survey_sls",
            "parameter_sms_maturity_notice", "parameter_sms_info_work", "parameter_sms_announcement", "parameter_consent_analytics"};

    @Test
    public void eachSwitchIsSavedAndShowsSoWhenTheScreenOpensAgain() throws Exception {
        Driver d = drawer(Driver.launch().login("5001", "Soleil#2024"), "Paramètres");
        List<Boolean> before = states(d);
        // Household 5001 starts with only the first and fourth switches on.
        assertEquals(List.of(true, false, false, true, false, false, false), before);
        for (String id : SWITCHES) {
            d.click(id);
        }
        assertTrue(d.screen().contains("toast: Mise à jour des notifications"));
        // Logging out and in again reopens the screen, so the states read next are those the app
        // kept across the new login, not the views just clicked.
        drawer(drawer(d, "Déconnexion").login("5001", "Soleil#2024"), "Paramètres");
        List<Boolean> after = states(d);
        for (int i = 0; i < SWITCHES.length; i++) {
            // The switch id is the failure message, naming the switch that did not keep its new
            // state.
            assertEquals(SWITCHES[i], !before.get(i), after.get(i));
        }
    }

    /**
     * Reads isChecked of each switch in SWITCHES order, so the two lists line up by index.
     */
    private static List<Boolean> states(Driver d) {
        List<Boolean> states = new ArrayList<>();
        for (String id : SWITCHES) {
            states.add(((CompoundButton) d.find(id)).isChecked());
        }
        return states;
    }

    /** Opens the drawer's row, down the list. */
    private static Driver drawer(Driver d, String row) {
        d.click("action_bar_silder");
        ListView rows = (ListView) d.find("list_slidermenu");
        // Selecting the last row scrolls the list to its end, where the rows opened here sit.
        // settle runs before the click so the scroll has taken effect.
        rows.setSelection(rows.getCount() - 1);
        return d.settle().click(row);
    }
}
