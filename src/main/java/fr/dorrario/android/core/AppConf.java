/*
 * Application subclass that bundles the app's shared constants (menu indices, topic codes, storage
 * keys, price bands) with a process-wide singleton that holds session data. That data includes the
 * client, password, auth user, housing data and article lists, each stored and returned through
 * plain setters and getters. getToken_2 needs authUser, and once the token has aged, client and
 * password as well, set before it runs. The class also builds HTTP clients, rewrites API and news
 * URLs from system properties, starts push notifications in onCreate and lazily creates the Matomo
 * tracker that setScreen reports to.
 */
package fr.dorrario.android.core;

import android.app.Application;
import android.content.Context;

import com.onesignal.Continue;
import com.onesignal.OneSignal;

import fr.dorrario.android.classes.Article;
import fr.dorrario.android.classes.ClientParameters;
import fr.dorrario.android.models.Agency;
import fr.dorrario.android.models.Announcement;
import fr.dorrario.android.models.AuthUser;
import fr.dorrario.android.models.Client;
import fr.dorrario.android.models.Housing;
import fr.dorrario.android.models.MaturityNotice;
import fr.dorrario.android.models.Residence;
import fr.dorrario.android.models.Sector;
import fr.dorrario.android.models.WaterConsumption;
import fr.dorrario.android.models.Work;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONArray;
import org.matomo.sdk.Matomo;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;
import org.matomo.sdk.extra.TrackHelper;

/**
 *          Regroupe toutes les configurations de l'application
 */
public class AppConf extends Application {

    /**
     * Indices run consecutively from 0 to 13 with LOGOUT last, so a new entry needs 14 or above to
     * keep every value distinct.
     */
    public static final int HOME_ACTIVITY = 0;
    public static final int RENT_ACTIVITY = 1;
    public static final int HOUSING_ACTIVITY = 2;
    public static final int CONTACT_ACTIVITY = 3;
    public static final int APPROACH_ACTIVITY = 4;
    public static final int ACCOUNT_ACTIVITY = 5;
    public static final int OWNER_ACTIVITY = 6;
    public static final int FAQ_ACTIVITY = 7;
    public static final int LIVE_TOGETHER_ACTIVITY = 8;
    public static final int DATA_PROTECTION_ACTIVITY = 9;
    public static final int POLITIQUE_INFORMATION_ACTIVITY = 10;
    public static final int LEGAL_INFORMATION_ACTIVITY = 11;
    public static final int PARAMETER_ACTIVITY = 12;
    public static final int LOGOUT = 13;

    /**
     * The FAQ, live-together and owner groups all start at 1, so their values collide across
     * groups and only mean something within their own group.
     */
    public static final int FREQUENTLY_ASKED_QUESTIONS_ONE = 1;
    public static final int FREQUENTLY_ASKED_QUESTIONS_TWO = 2;
    public static final int FREQUENTLY_ASKED_QUESTIONS_THREE = 3;
    public static final int FREQUENTLY_ASKED_QUESTIONS_FOUR = 4;
    public static final int FREQUENTLY_ASKED_QUESTIONS_FIVE = 5;


    public static final String DECOMPTE_PAGE_MENU_1 = "depenses_repartition";

    public static final String DECOMPTE_PAGE_MENU_2 = "modalite_reglement";

    public static final String DECOMPTE_PAGE_MENU_3 = "consultation_justificatifs";

    public static final String DECOMPTE_PAGE_MENU_4 = "mes_contacts";

    public static final int VIBRATOR_TIME = 200;

    public static final Boolean VIBRATOR_ALLOW = true;

    /**
     * Informations approche 100 à 900
     */

    public static final int APPROACH_FAMILY_SITUATION_WEDDING = 100;

    public static final int APPROACH_FAMILY_SITUATION_PACS = 200;

    public static final int APPROACH_FAMILY_SITUATION_DIVORCE = 300;

    public static final int APPROACH_FAMILY_SITUATION_BIRTH = 400;

    public static final int APPROACH_FAMILY_SITUATION_DEATH = 500;

    /**
     * The move variants 610, 620 and 640 sit inside the 600 band, below the damage code at 700,
     * and are declared out of numeric order.
     */
    public static final int APPROACH_MOVE = 600;
    public static final int APPROACH_MOVE_ALUR = 640;
    public static final int APPROACH_MOVE_2 = 610;
    public static final int APPROACH_MOVE_3 = 620;


    public static final int APPROACH_DAMAGE = 700;

    public static final int APPROACH_FAMILY_SITUATION = 800;

    public static final int APPROACH_PROBLEM_SITUATION = 900;

    /**
     * Informations Assurance Ocuper 1
     */
    public static final int HOUSING_INSURANCE_CHOICE = 10;

    /**
     * Housing codes put the topic in the tens digit and the item in the units: 31 is item 1 of
     * topic 3, while 20, 30, 40 and 50 carry a units digit of 0.
     */
    public static final int HOUSING_INSURANCE_DAMAGE = 11;

    /**
     * Informations Securité Electricité 2
     */
    public static final int HOUSING_SECURITY_ELECTRIC = 20;

    public static final int HOUSING_SECURITY_ELECTRIC_CHOICE = 21;

    public static final int HOUSING_SECURITY_ELECTRIC_DAMAGE = 22;

    /**
     * Informations Securité Incendie 3
     * **/
    public static final int HOUSING_SECURITY_FIRE = 30;

    public static final int HOUSING_SECURITY_FIRE_REACT = 31;

    public static final int HOUSING_SECURITY_FIRE_INFORM = 32;

    public static final int HOUSING_SECURITY_FIRE_RISK = 33;

    public static final int HOUSING_SECURITY_FIRE_KNOW = 34;

    /**
     * Informations Securité Fuite de gaz 4
     * */
    public static final int HOUSING_SECURITY_GAS_LEAK = 40;

    public static final int HOUSING_SECURITY_GAS_LEAK_REACT = 41;

    public static final int HOUSING_SECURITY_GAS_LEAK_RISK = 42;

    public static final int HOUSING_SECURITY_GAS_LEAK_KNOW = 43;

    /**
     * Informations Securité Monoxyde de carbone (CO) 5
     * */
    public static final int HOUSING_SECURITY_CO = 50;

    public static final int HOUSING_SECURITY_CO_REACT = 51;

    public static final int HOUSING_SECURITY_CO_RISK = 52;

    public static final int HOUSING_SECURITY_CO_KNOW = 53;

    /**
     * Information Vivre ensemble 1
     */
    public static final int LIVE_TOGETHER_CHOICE_ONE = 1;

    public static final int LIVE_TOGETHER_CHOICE_TWO = 2;

    public static final int LIVE_TOGETHER_CHOICE_THREE = 3;

    public static final int LIVE_TOGETHER_CHOICE_FOUR = 4;

    /**
     * Information Proprietaire 1
     */
    public static final int OWNER_BUY_NEW_HOUSING = 1;

    public static final int OWNER_BUY_EXISTING_HOUSING = 2;

    /**
     * 11 and 12 are exactly 10 above the buy codes 1 and 2.
     */
    public static final int OWNER_MAKE_APPLICATION_NEW = 11;

    public static final int OWNER_MAKE_APPLICATION_EXISTING = 12;

    /**
     * These strings are lookup names, so changing one makes lookups under the new name miss
     * anything saved under the old string.
     */
    public static final String PROPERTY_REG_ID = "registration_id";

    public static final String PROPERTY_APP_VERSION = "appVersion";

    public static final String BIRTHDAY_VIEW = "birthday_view_key";

    public static final String KEEP_PASSWORD_KEY = "keep_password_key";

    public static final String BIRTHDAY_YEAR = "birthday_year_key";

    public static final String CLIENT_PASSWORD_KEY = "client_password_key";

    public static final String DATE_REFRESH_DATA = "date_refresh_key";

    public static final String CONSENTS_DATA = "consents_data_key";
    public static final String PAYMENT_DONE_KEY = "payment_done_key";


    /**
     * Four thresholds split prices into five bands, matching the five labels below: under 80000,
     * three middle ranges, and over 180000.
     */
    public static final Float ANNOUNCEMENT_LESS_THAN_80000 = 80000F;

    public static final Float ANNOUNCEMENT_LESS_THAN_120000 = 120000F;

    public static final Float ANNOUNCEMENT_LESS_THAN_150000 = 150000F;

    public static final Float ANNOUNCEMENT_MORE_OR_LESS_THAN_180000 = 180000F;

    public static final String ANNOUNCEMENT_LESS_THAN_80000_KEY = "Moins de 80 000 €";

    public static final String ANNOUNCEMENT_BETWEEN_80000_AND_120000_KEY = "80 000 - 120 000 €";

    public static final String ANNOUNCEMENT_BETWEEN_120000_AND_150000_KEY = "120 000 - 150 000 €";

    public static final String ANNOUNCEMENT_BETWEEN_150000_AND_180000_KEY = "150 000 - 180 000 €";

    public static final String ANNOUNCEMENT_MORE_THAN_180000_KEY = "Plus de 180 000 €";

    /**
     * Session fields stay null until their setter runs, and every getter below returns the stored
     * reference as is.
     */
    private Client client;

    /**
     * Created with new when the class loads, so getInstance returns this object and not any
     * instance the platform constructs, unless setInstance stores another one.
     */
    private static AppConf instance = new AppConf();

    /**
     * Kept in memory so getToken_2 can log in again once the token is older than 45 minutes.
     */
    private String password;

    private HttpClient httpClient;
    private AuthUser authUser;

    private Housing housing;
    private Residence residence;
    private Agency agency;
    private Sector sector;
    private MaturityNotice maturityNotice;
    private MaturityNotice maturityNotice1;
    private MaturityNotice maturityNotice2;
    private ArrayList<Article> news;
    private ArrayList<Article> advicesRent;
    private ArrayList<Article> advicesHousing;
    private ArrayList<Article> advicesLiveTogether;
    /**
     * LinkedHashMap returns its keys in insertion order when iterated.
     */
    private LinkedHashMap<String, ArrayList<HashMap<String, String>>> edeal;
    private JSONArray utils;
    private ClientParameters clientParameters;
    private ArrayList<Work> works;
    private ArrayList<Announcement> announcements;
    private WaterConsumption waterConsumption;

    private Tracker tracker;

    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    public static synchronized AppConf getInstance() {
        // Because instance is set when the class loads, this branch runs only after
        // setInstance(null).
        if (instance == null) {
            instance = new AppConf();
        }

        return instance;
    }

    public static synchronized void setInstance(AppConf appconf) {
        // Any value is accepted, null included; with null, the next getInstance builds a fresh
        // object.
        instance = appconf;
    }

    /**
     * Adresse de l'API : la propriété système dorrario.api (ex. http://127.0.0.1:8080) remplace
     * le schéma et l'hôte d'une URL de l'API.
     */
    public static String api(String url) {
        String host = System.getProperty("dorrario.api");
        // Only when dorrario.api is set, everything before the first "/v2/" is replaced: with the
        // property H and the url S/api/v2/clients the result is H/v2/clients. With the property
        // set, a url without "/v2/" makes substring(-1) throw StringIndexOutOfBoundsException.
        return host == null ? url : host + url.substring(url.indexOf("/v2/"));
    }

    /**
     * Adresse du flux d'actualités : la propriété système dorrario.news, sinon l'URL donnée.
     */
    public static String news(String url) {
        return System.getProperty("dorrario.news", url);
    }

    /**
     * Retourne le client http à utiliser pour la connexion
     *
     * @return
     */
    public HttpClient getHttpClient() {

        // Built once and reused by every later call; HTTP 1.1 and the UTF-8 content charset become
        // the defaults for each request this client sends.
        if (httpClient == null) {
            HttpParams params = new BasicHttpParams();

            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

            httpClient = new DefaultHttpClient(params);
        }

        return httpClient;
    }

    /**
     * Retourne le client http à utiliser pour la connexion
     *
     * @return
     */
    public HttpClient getNewHttpClient() {
        // Each call builds a separate client with a thread-safe connection manager, plain sockets
        // on port 80 and SSL on port 443.
        try {
            SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));

            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);

            return new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            // Any failure while building falls back to a DefaultHttpClient with library defaults,
            // so callers always get a client back.
            return new DefaultHttpClient();
        }
    }

    /**
     * Permet de retourner le token d'authentification.
     * Si le token a expiré, une nouvelle connexion est initiée pour le
     * récupérer.
     *
     * @param context : Le contexte pour pouvoir se reconnecter si besoin.
     */
    public String getToken_2(Context context) {
        // lastLog is formatted and parsed back into a Timestamp to get epoch milliseconds;
        // authUser must be non-null at this point.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSSSS", Locale.FRANCE);
        // With no last-login time, the token is returned without any age check.
        if (authUser.getLastLog() != null) {
            Timestamp d1 = Timestamp.valueOf(sdf.format(authUser.getLastLog()));
            Long d2 = System.currentTimeMillis();
            Long res = d2 - d1.getTime();
            // 45 minutes is 2 700 000 ms. A login 50 minutes ago gives about 3 000 000 ms, which
            // is over the limit, so a new login with the client reference and the stored password
            // runs first.
            Long limit = 45 * 60_000L;
            if (res > limit) {
                AuthenticateHandler.authenticateWithLoginAndPassword(context, client.getReference(), password);
            }
        }

        // The token is read after the re-login call, so it reflects whatever authUser holds once
        // that call returns.
        return authUser.getToken();
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public AuthUser getAuthUser() {
        return authUser;
    }

    public void setAuthUser(AuthUser authUser) {
        this.authUser = authUser;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public Housing getHousing() {
        return housing;
    }

    public void setHousing(Housing housing) {
        this.housing = housing;
    }

    public Residence getResidence() {
        return residence;
    }

    public void setResidence(Residence residence) {
        this.residence = residence;
    }

    public Agency getAgency() {
        return agency;
    }

    public void setAgency(Agency agency) {
        this.agency = agency;
    }

    public Sector getSector() {
        return sector;
    }

    public void setSector(Sector sector) {
        this.sector = sector;
    }

    public MaturityNotice getMaturityNotice() {
        return maturityNotice;
    }

    public void setMaturityNotice(MaturityNotice maturityNotice) {
        this.maturityNotice = maturityNotice;
    }

    public MaturityNotice getMaturityNotice1() {
        return maturityNotice1;
    }

    public void setMaturityNotice1(MaturityNotice maturityNotice1) {
        this.maturityNotice1 = maturityNotice1;
    }

    public MaturityNotice getMaturityNotice2() {
        return maturityNotice2;
    }

    public void setMaturityNotice2(MaturityNotice maturityNotice2) {
        this.maturityNotice2 = maturityNotice2;
    }

    public WaterConsumption getWaterConsumption() {
        return waterConsumption;
    }

    public void setWaterConsumption(WaterConsumption waterConsumption) {
        this.waterConsumption = waterConsumption;
    }

    public ArrayList<Article> getNews() {
        return news;
    }

    public void setNews(ArrayList<Article> news) {
        this.news = news;
    }

    public ArrayList<Article> getAdvicesRent() {
        return advicesRent;
    }

    public void setAdvicesRent(ArrayList<Article> advicesRent) {
        this.advicesRent = advicesRent;
    }

    public ArrayList<Article> getAdvicesHousing() {
        return advicesHousing;
    }

    public void setAdvicesHousing(ArrayList<Article> advicesHousing) {
        this.advicesHousing = advicesHousing;
    }

    public void setEdeals(LinkedHashMap<String, ArrayList<HashMap<String, String>>> edeal) {
        this.edeal = edeal;
    }

    public LinkedHashMap<String, ArrayList<HashMap<String, String>>> getEdeals() {
        return edeal;
    }

    public void setUtils(JSONArray utils) {
        this.utils = utils;
    }

    public JSONArray getUtiles() {
        return utils;
    }

    public ArrayList<Article> getAdvicesLiveTogether() {
        return advicesLiveTogether;
    }

    public void setAdvicesLiveTogether(ArrayList<Article> advicesLiveTogether) {
        this.advicesLiveTogether = advicesLiveTogether;
    }

    public ArrayList<Work> getWorks() {
        return works;
    }

    public void setWorks(ArrayList<Work> works) {
        this.works = works;
    }

    public ArrayList<Announcement> getAnnouncements() {
        return announcements;
    }

    public void setAnnouncements(ArrayList<Announcement> announcements) {
        this.announcements = announcements;
    }

    public ClientParameters getClientParameters() {
        // Built lazily from the client and stays null while no client is set; once built, it is
        // not rebuilt when setClient stores a different client.
        if (this.clientParameters == null) {
            if (this.client != null) {
                this.clientParameters = new ClientParameters(this.client);
            }
        }
        return clientParameters;
    }

    public void setClientParameters(ClientParameters clientParameters) {
        this.clientParameters = clientParameters;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The SDK is initialised before getNotifications is used, since the permission request
        // goes through it.
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);
        OneSignal.getNotifications().requestPermission(true, Continue.with(r -> {
            if (r.isSuccess()) {
                boolean accepted = r.getData();
            }
        }));
    }

    /**
     * Retourne le suivi de tracking
     *
     * @param context
     * @return
     */
    public synchronized Tracker getTracker(Context context) {
        // Synchronized so that concurrent first calls build a single tracker, which is created
        // once from the endpoint and site id and then reused.
        if (tracker == null) {
            TrackerBuilder builder = TrackerBuilder.createDefault("https://matomo.example/matomo.php", 161);
            tracker = builder.build(Matomo.getInstance(context));
        }
        return tracker;
    }

    /**
     * Définir le nom et le titre de la page courante
     * @param screenName
     * @param screenTitle
     * @param context cas p : (this)
     */
    public void setScreen(String screenName, String screenTitle, Context context) {
        // Fetching through getTracker means the first reported screen also creates the tracker.
        Tracker tracker = this.getTracker(context);

        // Lower-casing with Locale.ROOT avoids locale-specific letter rules. Only spaces become
        // hyphens, so "Mes Contacts" is tracked as /mes-contacts, and screenName must be non-null.
        String normalizedScreenName = screenName.toLowerCase(Locale.ROOT).replaceAll(" ", "-");
        TrackHelper.track().screen("/" + normalizedScreenName).title(screenTitle).with(tracker);
    }
}
