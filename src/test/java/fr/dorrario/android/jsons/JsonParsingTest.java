/*
 * Tests the JSON clients against a JDK HttpServer on a free local port, and the maturity-notice
 * parser on a JSONObject directly. serve starts the server, which records each request body in
 * requestBody and answers every path under /v2/ with the given JSON. @After stops it. The tests
 * check the login form body, the phone list with its link back to the client, amounts written in
 * French format parsed to floats, and the split of water months into hot and cold.
 */
package fr.dorrario.android.jsons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import fr.dorrario.android.models.Client;
import fr.dorrario.android.models.ClientPhone;
import fr.dorrario.android.models.MaturityNotice;
import fr.dorrario.android.models.WaterConsumption;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonParsingTest {

    /**
     * One server per test. It stays null when a test never calls serve.
     */
    private HttpServer server;
    /**
     * An AtomicReference is used because the handler runs on the server's thread while the test
     * reads on its own.
     */
    private final AtomicReference<String> requestBody = new AtomicReference<>();

    /** Serves body at /v2/ and keeps the body of the request; returns the URL. */
    private String serve(String body) throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 asks for the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The /v2/ context matches every path below it, so both login and client URLs reach this
        // handler.
        server.createContext("/v2/", exchange -> {
            // The request body is read fully before answering. try-with-resources closes the
            // stream.
            try (InputStream in = exchange.getRequestBody()) {
                requestBody.set(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length is the UTF-8 byte count rather than the character count, so accented text
            // is framed correctly.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            // Closing ends the exchange so that the client's read completes.
            exchange.close();
        });
        server.start();
        // The real port is read back after binding.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v2/";
    }

    @After
    public void stopServer() {
        if (server != null) {
            // stop(0) returns without waiting for exchanges still in progress.
            server.stop(0);
        }
    }

    @Test
    public void loginSendsLowercaseHexMd5OfPassword() throws Exception {
        String url = serve("{\"ok\":true,\"token\":{\"token\":\"t\"},\"last_token\":\"t\",\"cliRef\":\"1001\"}");

        AuthJson.getStringAuthUser(url + "login", "5001", "password");

        // The body must match exactly, with the fields in alphabetical order. The client_pass
        // value is fixed, so any change to how the password is encoded before sending fails the
        // test.
        assertEquals("client_pass=5f4dcc3b5aa765d61d8327deb882cf99&client_ref=5001&mobile_os=android", requestBody.get());
    }

    @Test
    public void clientWithOtherPhonesGivesItsClientPhones() throws Exception {
        String url = serve("{\"ok\":true,\"datas\":{\"pass_expires\":\"2030-01-01 00:00:00\",\"consent\":true,"
                + "\"client\":{\"cliRef\":\"1001\",\"cliNom\":\"Martin\",\"cliPrenom\":\"Anne\",\"cliDateNaissance\":\"1980-02-03\",\"foyRef\":\"5001\","
                + "\"listeMoyensCommunication\":{\"cliMail\":{\"cliMailRef\":\"11\",\"cliMailAdr\":\"anne@example.org\"},"
                + "\"cliGsm\":{\"cliGsmRef\":\"12\",\"cliGsmNum\":\"0612345678\"},"
                + "\"listeAutresTelephones\":[{\"cliTelRef\":\"13\",\"cliTelNum\":\"0123456789\",\"cliTelTyp\":\"Domicile\"},"
                + "{\"cliTelRef\":\"14\",\"cliTelNum\":\"0987654321\",\"cliTelTyp\":\"Travail\"}]}},"
                + "\"entete\":{\"clientEnqtSls\":\"N\",\"clientSorti\":\"N\",\"dateFichier\":\"2024-05-02T08:00:00\"}}}");

        Client client = ClientJson.getClient(url + "clients/5001", "tok");

        // Both entries come from listeAutresTelephones. The mail and mobile entries are not
        // counted as client phones.
        assertEquals(2, client.getClientPhones().size());
        ClientPhone home = client.getClientPhones().get(0);
        // The reference "13" is parsed to the int 13.
        assertEquals(13, home.getRefPhone());
        assertEquals("0123456789", home.getPhone());
        assertEquals("Domicile", home.getType());
        // assertSame checks that the phone points back to the very Client instance returned.
        assertSame(client, home.getClient());
        assertEquals(14, client.getClientPhones().get(1).getRefPhone());
        assertEquals("Travail", client.getClientPhones().get(1).getType());
    }

    @Test
    public void maturityNoticeGivesItsWordings() throws Exception {
        // parseJson takes a JSONObject, so this test needs no server.
        MaturityNotice notice = MaturityNoticeJson.parseJson(new JSONObject("{\"ok\":true,\"datas\":{"
                + "\"avisEcheanceClient\":{\"avisEcheanceRef\":\"AE-2024-05\",\"cliRef\":\"1001\",\"foyRef\":\"5001\","
                + "\"historique\":{\"historiqueCredit\":\"0,00\",\"historiqueDebit\":\"12,50\"},"
                + "\"totalDuEcheance\":{\"totalDuEcheanceCredit\":\"0,00\",\"totalDuEcheanceDebit\":\"1 512,50\"},"
                + "\"totalEcheanceMois\":{\"totalEcheanceMoisCredit\":\"0,00\",\"totalEcheanceMoisDebit\":\"500,00\"},"
                + "\"listeContrats\":{\"contrat\":{\"contratRef\":\"77\",\"contratDateDebut\":\"2020-01-01\"}},"
                + "\"listeLibelles\":{\"libelle\":[{\"libelleNom\":\"Loyer\",\"libelleMontant\":\"1 450,00\"},"
                + "{\"libelleNom\":\"S. L. S.\",\"libelleMontant\":\"12,5\"}]}},"
                + "\"entete\":{\"avisEcheanceDate\":\"2024-05-01\",\"avisEcheanceTerme\":\"2024-05\",\"dateFichier\":\"2024-05-02T08:00:00\"}}}"));

        assertEquals(2, notice.getWordings().size());
        assertEquals("Loyer", notice.getWordings().get(0).getName());
        // "1 450,00", with a space for thousands and a comma for decimals, parses to 1450. "12,5"
        // parses to 12.5, and "1 512,50" to 1512.5.
        assertEquals(1450f, notice.getWordings().get(0).getAmount(), 0f);
        // Each wording's client reference is the notice's cliRef "1001" as an int.
        assertEquals(1001, notice.getWordings().get(0).getReferenceClient());
        assertEquals("S. L. S.", notice.getWordings().get(1).getName());
        assertEquals(12.5f, notice.getWordings().get(1).getAmount(), 0f);
        assertEquals(1512.5f, notice.getTotalDuEcheanceDebit(), 0f);
    }

    @Test
    public void waterMonthsAreSplitIntoHotAndCold() throws Exception {
        String url = serve("{\"ok\":true,\"datas\":{\"consommationEauClient\":{\"cliRef\":\"1001\",\"foyRef\":\"5001\","
                + "\"consommationEauMois\":[{\"consommationMois\":\"2024-04\",\"consommationEauFluide\":["
                + "{\"consommationEauLibelle\":\"Eau froide\",\"consommationVolume\":\"4,2\",\"consommationPrix\":\"4,10\",\"consommationMontant\":\"17,22\"},"
                + "{\"consommationEauLibelle\":\"Eau CHAUDE\",\"consommationVolume\":\"1,1\",\"consommationPrix\":\"9,80\",\"consommationMontant\":\"10,78\"}]}]},"
                + "\"entete\":{\"dateFichier\":\"2024-05-02T08:00:00\"}}}");

        WaterConsumption water = WaterConsumptionJson.getWaterConsumption(url + "clients/5001/conso/eau", "tok", 1001);

        // The label in mixed case, "Eau CHAUDE", still lands under "hot", and "Eau froide" under
        // "cold".
        assertEquals(1, water.waterConsumptionMonths.get("hot").size());
        assertTrue(water.waterConsumptionMonths.get("hot").get(0).isHotWater);
        // "10,78" parses to about 10.78. The 0.001 tolerance absorbs float rounding.
        assertEquals(10.78f, water.waterConsumptionMonths.get("hot").get(0).getAmount(), 0.001f);
        assertEquals(1, water.waterConsumptionMonths.get("cold").size());
        assertEquals("2024-04", water.waterConsumptionMonths.get("cold").get(0).getMonth());
        assertEquals(4.2f, water.waterConsumptionMonths.get("cold").get(0).getVolume(), 0.001f);
    }
}
