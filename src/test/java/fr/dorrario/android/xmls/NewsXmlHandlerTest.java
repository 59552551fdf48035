/*
 * Serves a fixed two-item RSS feed from a local HTTP server and hands its URL to
 * NewsXmlHandler.loadXmlFromNetwork. It then checks that the feed becomes two Article objects,
 * with titles and descriptions kept in feed order.
 */
package fr.dorrario.android.xmls;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import fr.dorrario.android.classes.Article;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsXmlHandlerTest {

    /**
     * The first description is CDATA holding HTML markup. The second item has a plain-text
     * description and no link, so both shapes are parsed.
     */
    private static final String FEED = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<rss version=\"2.0\"><channel><title>Actualités</title>"
            + "<item><title>Fête des voisins</title><link>https://news.example/1</link>"
            + "<description><![CDATA[<p style=\"text-align: center\">Le 24 mai</p>]]></description>"
            + "<pubDate>Tue, 07 May 2024 10:00:00 +0200</pubDate></item>"
            + "<item><title>Travaux</title><description>Ascenseur arrêté</description>"
            + "<pubDate>Wed, 01 May 2024 08:30:00 +0000</pubDate></item>"
            + "</channel></rss>";

    @Test
    public void feedWithTwoItemsGivesTwoArticles() throws Exception {
        // Port 0 lets the system choose a free port, read back from server.getAddress() when
        // building the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/webservices/infos/news.xml", exchange -> {
            // The feed is encoded as UTF-8 to match its XML declaration, and the exact byte length
            // is sent as the content length.
            byte[] body = FEED.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/rss+xml");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ArrayList<Article> news = new NewsXmlHandler().loadXmlFromNetwork(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/webservices/infos/news.xml");

            assertEquals(2, news.size());
            assertEquals("Fête des voisins", news.get(0).getTitle());
            // The CDATA content comes back as the raw markup, neither escaped nor stripped.
            assertEquals("<p style=\"text-align: center\">Le 24 mai</p>", news.get(0).getContent());
            assertEquals("Travaux", news.get(1).getTitle());
            assertEquals("Ascenseur arrêté", news.get(1).getContent());
        } finally {
            // Stopped in finally with no delay, so the server shuts down even when an assertion
            // fails.
            server.stop(0);
        }
    }
}
