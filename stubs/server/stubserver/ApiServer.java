// Stand-in for the landlord's REST API that the app calls (every endpoint of shared/survey/api.md, at the
// same paths): a plain JDK HTTP server on 127.0.0.1 answering from the seed data of stubs/server/data.json,
// kept in memory. Logins issue tokens that later calls carry, edits change the stored data, and each
// request is checked, recorded (see requests()) and answered as the app expects.
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request passes through handle, which reads the whole body, wraps it in a Call and, holding
 * this object's lock, lets route pick a handler by HTTP method and by path patterns that must
 * match the whole path. Handlers check the token and the reference in the path with caller, byFoy
 * or byCli, change the household JSON objects in place, append to the request log through record,
 * and return a Reply. A failed check throws Refusal, which handle answers as
 * {"ok":false,"title":…} with its status; any other exception becomes a 400, while fail gives the
 * same body with status 200 without throwing. Sessions, the log, nextRef and the seed data are
 * shared by all calls, and the one lock lets only one call touch them at a time.
 */
public class ApiServer {
	// Error titles: the app matches the first five (LoginActivity, CreationCheckAsyncTask).
	private static final String BAD_DATA = "No brotherhood : datas verification failed !";
	private static final String NO_ACCOUNT = "Désolé, nous ne trouvons aucun compte avec cette référence.";
	private static final String WRONG_PASSWORD = "Login failed";
	private static final String NO_CONTACT = "Email et/ou Mobile manquant";
	private static final String GONE = "Ce compte n'est plus actif, merci de contacter le support.";
	/**
	 * Thrown by caller when neither the Authorization header nor ?token= names a live session; as
	 * a one-argument Refusal it goes out with status 200.
	 */
	private static final String BAD_TOKEN = "Jeton absent, invalide ou expiré";
	/**
	 * Thrown when the reference in the path, or the client_ref of an edit body, is not the one of
	 * the token's household.
	 */
	private static final String NOT_YOURS = "Cette référence ne correspond pas à votre compte";
	private static final String NO_MAIL = "Aucune adresse e-mail n'est enregistrée";
	/**
	 * The names GET clients/{foy}/pdf/{name} accepts; any other name gives ok:false "Document
	 * inconnu".
	 */
	private static final List<String> DOCUMENTS = List.of("sepa", "charte_civilite", "travaux", "sinistre", "multiservice", "preavis");
	/**
	 * The only keys setPrefs writes; other keys in a body are skipped without error.
	 */
	private static final List<String> PREFS = List.of("email_AvisEch", "email_InfoTravaux", "email_LogementVente", "email_EnqueteSLS",
			"notif_AvisEch", "notif_InfoTravaux", "notif_LogementVente");
	/**
	 * Indexed by month value minus one for the receipt's period line, so month 3 gives "mars".
	 */
	private static final String[] MONTHS = { "janvier", "février", "mars", "avril", "mai", "juin", "juillet", "août", "septembre",
			"octobre", "novembre", "décembre" };
	/**
	 * DS stamps login times, pass_expires and recorded requests; DT stamps "updated", which
	 * clientDoc sends as dateFichier.
	 */
	private static final DateTimeFormatter DS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
	/**
	 * 24 × 3600 × 1000 = 86,400,000 ms; a session's expiry is set once in issue and later calls
	 * never push it back.
	 */
	private static final long TOKEN_LIFE = 24 * 3600 * 1000L;

	private final HttpServer http;
	private final ExecutorService pool;
	private final JSONObject data;
	/**
	 * The same array object as in data, so changes made through households are changes to data.
	 */
	private final JSONArray households;
	/**
	 * Token to session; every login or account creation adds a token, and earlier tokens keep
	 * working until they expire.
	 */
	private final Map<String, Session> sessions = new HashMap<>();
	/**
	 * Filled only by record, in the order requests are handled.
	 */
	private final List<JSONObject> requests = new ArrayList<>();
	private final SecureRandom random = new SecureRandom();
	/**
	 * The start time, written as each household's first "updated" and sent as dateFichier by the
	 * notice, water, housing and place replies.
	 */
	private final String loaded = LocalDateTime.now().format(DT);
	/**
	 * One counter for new phone, mail and mobile references and for ticket ids, shared by all
	 * households, so no two of them get the same number.
	 */
	private int nextRef = 9001;

	/**
	 * client is the live household object, so edits made under any token of it show up under all
	 * of them.
	 */
	private record Session(JSONObject client, long expires) {
	}

	/**
	 * A body of length zero makes handle announce -1, that is, no body at all.
	 */
	private record Reply(int status, String type, byte[] body) {
	}

	/** One request as received. */
	private record Call(String method, String path, Headers headers, Map<String, String> query, byte[] body) {
		/**
		 * Reads the body as URL-encoded fields, the way POST login, create, move, buy and
		 * interested expect it.
		 */
		Map<String, String> form() {
			return Http.form(Http.text(body));
		}

		/**
		 * A body that is not a JSON object throws, and handle answers that with a 400.
		 */
		JSONObject json() throws JSONException {
			return new JSONObject(Http.text(body));
		}
	}

	/** A failed check, answered as {"ok":false,"title":…} with the given HTTP status. */
	private static final class Refusal extends RuntimeException {
		final int status;

		/**
		 * Status 200 by default, so a refusal reaches the caller as an ordinary answer whose ok is
		 * false; ticket uses the other constructor for 400 and 401.
		 */
		Refusal(String title) {
			this(200, title);
		}

		Refusal(int status, String title) {
			super(title);
			this.status = status;
		}
	}

	private ApiServer(int port, JSONObject data) throws IOException, JSONException {
		this.data = data;
		this.households = data.getJSONArray("households");
		// Overwrites any "updated" in the seed, so every household starts with the load time.
		for (int i = 0; i < households.length(); i++)
			households.getJSONObject(i).put("updated", loaded);
		// Bound to the loopback address only; a backlog of 0 leaves the queue length to the
		// system.
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		// Daemon threads, so the handler threads on their own do not hold the JVM open.
		pool = Executors.newCachedThreadPool(r -> {
			Thread thread = new Thread(r, "stubserver");
			thread.setDaemon(true);
			return thread;
		});
		http.setExecutor(pool);
		// A single context for "/" sends every path to handle, and route does all the dispatching.
		http.createContext("/", this::handle);
	}

	/** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh copy of the seed data. */
	public static ApiServer start(int port) throws IOException {
		// The system property stubserver.data overrides the path; the default is relative to the
		// working directory, and the file is read anew on each start, so each server gets its own
		// copy to change.
		Path seed = Path.of(System.getProperty("stubserver.data", "stubs/server/data.json"));
		ApiServer server;
		try {
			server = new ApiServer(port, new JSONObject(Files.readString(seed, StandardCharsets.UTF_8)));
		} catch (JSONException e) {
			// A seed that is not valid JSON is reported as an IOException naming the file.
			throw new IOException("Bad seed data in " + seed, e);
		}
		server.http.start();
		return server;
	}

	/** Base address, e.g. http://127.0.0.1:PORT (the API is under /v2/). */
	public String url() {
		// The port is read back from the bound socket, so a server started on port 0 reports the
		// port it actually got.
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public void stop() {
		// stop(0) does not wait for exchanges in progress, and shutdownNow interrupts the handler
		// threads.
		http.stop(0);
		pool.shutdownNow();
	}

	/** Requests received so far, oldest first: each has "type", "cliRef", "foyRef", "at" and its fields. */
	public synchronized List<JSONObject> requests() {
		// A new list, so later requests do not change what the caller holds; the JSONObjects in it
		// are the recorded objects themselves.
		return new ArrayList<>(requests);
	}

	public static void main(String[] args) throws IOException {
		// The first argument gives the port, else 0 for any free one; the printed base URL is the
		// only output.
		System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
	}

	private void handle(HttpExchange exchange) throws IOException {
		// The raw path keeps percent-escapes as sent, so the route patterns see them undecoded.
		String path = exchange.getRequestURI().getRawPath();
		Reply reply;
		try {
			byte[] body = exchange.getRequestBody().readAllBytes();
			URI uri = exchange.getRequestURI();
			// The query string goes through the same form parser as bodies, which is where caller
			// finds ?token=.
			Call call = new Call(exchange.getRequestMethod(), path, exchange.getRequestHeaders(), Http.form(uri.getRawQuery()), body);
			// Routing runs under this object's monitor, the one requests() also takes, so
			// households, sessions, the log and nextRef are used by one thread at a time.
			synchronized (this) {
				reply = route(call);
			}
		} catch (Refusal r) {
			reply = refusal(r.status, r.getMessage());
		} catch (Exception e) {
			reply = refusal(400, "Requête invalide");
		}
		exchange.getResponseHeaders().set("Content-Type", reply.type);
		// HttpExchange takes -1 to mean no body, and otherwise the exact length that follows.
		exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
		// Closing the stream ends the exchange.
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply.body);
		}
	}

	private Reply route(Call call) throws Exception {
		String path = call.path;
		if (path.equals("/webservices/infos/news.xml"))
			return new Reply(200, "application/rss+xml; charset=utf-8", Documents.rss(data.getJSONArray("news")).getBytes(StandardCharsets.UTF_8));
		if (path.startsWith("/images/"))
			return image(path);
		// Only /v2/ is the API; the news feed and the images above are reached without it.
		if (!path.startsWith("/v2/"))
			return refusal(404, "Adresse inconnue");
		// Drops "/v2/", so the patterns below are relative, e.g. "/v2/clients/12" becomes
		// "clients/12".
		String p = path.substring(4);
		Matcher m;
		switch (call.method) {
		case "POST":
			if (p.equals("login"))
				return login(call.form());
			if (p.equals("clients/new"))
				return create(call.form());
			// (/edit)? sends POST clients/{foy} and POST clients/{foy}/edit to the same handler.
			if ((m = match("clients/(\\d+)(/edit)?", p)) != null)
				return edit(byFoy(call, m.group(1)), call.json());
			if ((m = match("clients/(\\d+)/demande/demenager", p)) != null)
				return move(byFoy(call, m.group(1)), call.form());
			if ((m = match("clients/(\\d+)/demande/devenir-proprietaire(/neuf)?", p)) != null)
				return buy(byFoy(call, m.group(1)), m.group(2) != null, call.form());
			// The first number is the home's ref_logement and the second the cliRef, e.g.
			// "annonces-vente/42/1001"; the slash before the first is optional.
			if ((m = match("logements/annonces-vente/?(\\d+)/(\\d+)", p)) != null)
				return interested(byCli(call, m.group(2)), m.group(1), call.form());
			if ((m = match("clients/(\\d+)/demande/quittance/api", p)) != null)
				return quittance(byFoy(call, m.group(1)), call.json());
			// ticket takes the whole Call because it checks the token itself and changes the
			// refusal status.
			if ((m = match("clients/(\\d+)/demande/edeal", p)) != null)
				return ticket(call, m.group(1));
			break;
		case "PUT":
			if ((m = match("clients/alerts/(\\d+)", p)) != null)
				return alerts(byCli(call, m.group(1)), call.json());
			if ((m = match("clients/telmobile/(\\d+)", p)) != null)
				return phones(byCli(call, m.group(1)), call.json());
			break;
		case "GET":
			if ((m = match("clients/(\\d+)", p)) != null)
				return ok(clientDoc(byFoy(call, m.group(1))));
			// "0?(\d)" takes one digit with an optional leading zero, so ".../avis-echeance/02"
			// and ".../avis-echeance/2" both ask for notice 2.
			if ((m = match("clients/(\\d+)/avis-echeance/0?(\\d)", p)) != null)
				return notice(byFoy(call, m.group(1)), Integer.parseInt(m.group(2)));
			if ((m = match("clients/(\\d+)/avis-echeance/0?(\\d)/email", p)) != null)
				return mailNotice(byFoy(call, m.group(1)), Integer.parseInt(m.group(2)));
			if ((m = match("clients/(\\d+)/conso/eau", p)) != null)
				return water(byFoy(call, m.group(1)));
			if ((m = match("clients/(\\d+)/decompte-charge/email", p)) != null)
				return mailDocument(byFoy(call, m.group(1)), "decompte-charge", null);
			if ((m = match("clients/(\\d+)/pdf/([^/]+)", p)) != null)
				return mailDocument(byFoy(call, m.group(1)), "document", m.group(2));
			if ((m = match("logements/clients/(\\d+)", p)) != null)
				return housing(byFoy(call, m.group(1)));
			if ((m = match("logements/clients/(\\d+)/prestataires", p)) != null)
				return ok(new JSONObject().put("prestataire", copy(byFoy(call, m.group(1)).getJSONArray("prestataires"))));
			// Shared data: any valid token reads it.
			if ((m = match("residences/travaux/(\\d+)", p)) != null && caller(call) != null)
				return works(m.group(1));
			if ((m = match("(residence|agence|secteur)s/([^/]+)", p)) != null && caller(call) != null)
				return place(m.group(1), m.group(2));
			if ((m = match("conseils/([^/]*)", p)) != null && caller(call) != null)
				return advice(m.group(1));
			if (p.equals("logements/annonces-vente") && caller(call) != null)
				return announcements();
			break;
		}
		// Public reference lists: the app reads them with GET and a token, its unused tasks post with none.
		if (p.equals("edeal/qualifications"))
			return ok(copy(data.getJSONArray("edeal")));
		if (p.equals("infos/numeros-utiles"))
			return ok(new JSONObject().put("utiles", copy(data.getJSONArray("utiles"))));
		return refusal(404, "Adresse inconnue");
	}

	// ---- Authentication and account creation ----

	private Reply login(Map<String, String> form) throws JSONException {
		String ref = form.get("client_ref"), pass = form.get("client_pass");
		if (blank(ref) || blank(pass))
			throw new Refusal(BAD_DATA);
		// The reference is trimmed and may be a cliRef or a foyRef, see find.
		JSONObject c = find(ref.trim());
		if (c == null)
			throw new Refusal(NO_ACCOUNT);
		if (!sameHash(c.getString("pass"), pass))
			throw new Refusal(WRONG_PASSWORD);
		if (yes(c.getString("clientSorti")))
			throw new Refusal(GONE);
		if (mail(c).isEmpty() && c.getJSONObject("cliGsm").getString("cliGsmNum").isEmpty())
			throw new Refusal(NO_CONTACT);
		String now = LocalDateTime.now().format(DS);
		// first_log is set at the first login only; last_log changes at every login.
		if (!c.has("first_log"))
			c.put("first_log", now);
		c.put("last_log", now);
		String token = issue(c);
		// The same token goes out twice, under token.token and under last_token.
		JSONObject client = account(c).put("foyRef", c.getString("foyRef")).put("last_log", now);
		JSONObject reply = account(c).put("last_log", now).put("ok", true).put("datas", new JSONObject().put("client", client))
				.put("token", new JSONObject().put("token", token)).put("last_token", token);
		return json(200, reply);
	}

	/** Account creation, also the way to a new password: the typed identity must be the stored tenant's. */
	private Reply create(Map<String, String> form) throws JSONException {
		// client_ref_foyer wins when it is not blank, else client_ref is used.
		String ref = blank(form.get("client_ref_foyer")) ? form.get("client_ref") : form.get("client_ref_foyer");
		String pass = form.get("client_pass"), repass = form.get("client_repass");
		String name = form.get("cliNom"), firstname = form.get("cliPrenom"), birth = form.get("cliDateNaissance");
		if (blank(ref) || blank(pass) || blank(repass) || blank(name) || blank(firstname) || blank(birth))
			throw new Refusal(BAD_DATA);
		JSONObject c = find(ref.trim());
		if (c == null)
			throw new Refusal(NO_ACCOUNT);
		if (yes(c.getString("clientSorti")))
			throw new Refusal(GONE);
		// Names match after plain(), so accents, case and extra spaces don't count; the birth date
		// must match exactly after trimming; the two passwords may differ in case only, and the
		// password must be 1 to 32 hex digits, the form of a digest.
		if (!plain(name).equals(plain(c.getString("cliNom"))) || !plain(firstname).equals(plain(c.getString("cliPrenom")))
				|| !birth.trim().equals(c.getString("cliDateNaissance")) || !pass.equalsIgnoreCase(repass) || !pass.matches("[0-9a-fA-F]{1,32}"))
			throw new Refusal(BAD_DATA);
		c.put("pass", pass.toLowerCase(Locale.ROOT));
		c.put("pass_expires", LocalDateTime.now().plusYears(1).format(DS));
		touch(c);
		JSONObject datas = clientDoc(c);
		JSONObject means = datas.getJSONObject("client").getJSONObject("listeMoyensCommunication");
		// Unlike GET clients/{foy}, this answer nests the other phones under "cliTel".
		means.put("listeAutresTelephones", new JSONObject().put("cliTel", means.getJSONArray("listeAutresTelephones")));
		JSONObject reply = account(c).put("ok", true).put("datas", datas).put("token", new JSONObject().put("token", issue(c)));
		return json(200, reply);
	}

	/** cliRef, the preference flags and first_log, as the login answers carry them. */
	private static JSONObject account(JSONObject c) throws JSONException {
		JSONObject prefs = c.getJSONObject("cliPrefs");
		JSONObject o = new JSONObject().put("cliRef", c.getString("cliRef"));
		for (String k : List.of("email_AvisEch", "email_EnqueteSLS", "email_InfoTravaux", "notif_AvisEch", "notif_InfoTravaux", "notif_LogementVente"))
			o.put(k, prefs.getString(k));
		if (c.has("first_log"))
			o.put("first_log", c.getString("first_log"));
		return o;
	}

	/**
	 * 24 random bytes give a 48-character lowercase hex token.
	 */
	private String issue(JSONObject c) {
		byte[] bytes = new byte[24];
		random.nextBytes(bytes);
		String token = HexFormat.of().formatHex(bytes);
		sessions.put(token, new Session(c, System.currentTimeMillis() + TOKEN_LIFE));
		return token;
	}

	/** The household of the token sent as "Authorization: Bearer" or as ?token=. */
	private JSONObject caller(Call call) {
		String auth = call.headers.getFirst("Authorization");
		// The "Bearer " prefix must be written in exactly that case.
		String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
		for (String token : Arrays.asList(bearer, call.query.get("token"))) {
			Session s = token == null ? null : sessions.get(token);
			if (s != null && s.expires > System.currentTimeMillis())
				return s.client;
		}
		throw new Refusal(BAD_TOKEN);
	}

	private JSONObject byFoy(Call call, String foyRef) throws JSONException {
		JSONObject c = caller(call);
		if (!c.getString("foyRef").equals(foyRef))
			throw new Refusal(NOT_YOURS);
		return c;
	}

	private JSONObject byCli(Call call, String cliRef) throws JSONException {
		JSONObject c = caller(call);
		if (!c.getString("cliRef").equals(cliRef))
			throw new Refusal(NOT_YOURS);
		return c;
	}

	/** The household whose cliRef, else whose foyRef, is ref. */
	private JSONObject find(String ref) throws JSONException {
		for (String key : List.of("cliRef", "foyRef"))
			for (int i = 0; i < households.length(); i++)
				if (households.getJSONObject(i).getString(key).equals(ref))
					return households.getJSONObject(i);
		return null;
	}

	// ---- Reads ----

	private JSONObject clientDoc(JSONObject c) throws JSONException {
		JSONObject means = new JSONObject().put("cliMail", copy(c.getJSONObject("cliMail"))).put("cliGsm", copy(c.getJSONObject("cliGsm")))
				.put("listeAutresTelephones", copy(c.getJSONArray("phones")));
		JSONObject client = new JSONObject();
		for (String k : List.of("cliRef", "cliNom", "cliPrenom", "cliDateNaissance", "foyRef"))
			client.put(k, c.getString(k));
		client.put("cliCompte", copy(c.getJSONObject("cliCompte"))).put("listeMoyensCommunication", means).put("cliPrefs", copy(c.getJSONObject("cliPrefs")));
		JSONObject head = new JSONObject().put("clientEnqtSls", c.getString("clientEnqtSls")).put("clientSorti", c.getString("clientSorti"))
				.put("dateFichier", c.getString("updated"));
		// demande_quittance is false when the household has none.
		return new JSONObject().put("pass_expires", c.getString("pass_expires")).put("consent", c.getBoolean("consent"))
				.put("demande_quittance", c.optBoolean("demande_quittance")).put("client", client).put("entete", head);
	}

	/** Rent notice n (1 = the latest), its totals worked out from its lines and the balance carried over. */
	private Reply notice(JSONObject c, int n) throws JSONException {
		JSONArray notices = c.getJSONArray("avis");
		// An n outside 1 to the number of stored notices gives ok:false with status 200.
		if (n < 1 || n > notices.length())
			return fail("Aucun avis d'échéance");
		JSONObject a = notices.getJSONObject(n - 1);
		JSONArray lines = a.getJSONArray("lignes"), wordings = new JSONArray(), history = a.getJSONArray("histo");
		BigDecimal month = BigDecimal.ZERO;
		for (int i = 0; i < lines.length(); i++) {
			JSONArray line = lines.getJSONArray(i);
			wordings.put(new JSONObject().put("libelleNom", line.getString(0)).put("libelleMontant", line.getString(1)));
			month = month.add(amount(line.getString(1)));
		}
		BigDecimal due = month.add(amount(history.getString(1))).subtract(amount(history.getString(0)));
		JSONObject housing = c.getJSONObject("logement"), contract = c.getJSONObject("contrat");
		JSONObject contrat = new JSONObject().put("contratRef", contract.getString("contratRef")).put("contratTypeLogement", housing.getString("logType"))
				.put("contratDateDebut", housing.getString("logDateEntree")).put("contratDateFin", contract.getString("contratDateFin"));
		JSONObject notice = new JSONObject().put("avisEcheanceRef", a.getString("ref")).put("cliRef", c.getString("cliRef"))
				.put("foyRef", c.getString("foyRef")).put("avisEcheanceParMail", c.getJSONObject("cliPrefs").getString("email_AvisEch"))
				.put("slsIncomplet", c.getString("slsIncomplet"))
				.put("historique", new JSONObject().put("historiqueCredit", history.getString(0)).put("historiqueDebit", history.getString(1)))
				.put("totalDuEcheance", creditDebit("totalDuEcheance", due)).put("totalEcheanceMois", creditDebit("totalEcheanceMois", month))
				.put("listeContrats", new JSONObject().put("contrat", new JSONArray().put(contrat)))
				.put("listeLibelles", new JSONObject().put("libelle", wordings));
		JSONObject head = new JSONObject().put("avisEcheanceDate", a.getString("date")).put("avisEcheanceTerme", a.getString("terme")).put("dateFichier", loaded);
		return ok(new JSONObject().put("avisEcheanceClient", notice).put("entete", head));
	}

	/**
	 * A negative value is a credit, sent positive; zero or more is a debit. So −12.5 gives Credit
	 * "12,50" and Debit "0,00", and 0 gives "0,00" on both sides.
	 */
	private static JSONObject creditDebit(String prefix, BigDecimal value) throws JSONException {
		boolean credit = value.signum() < 0;
		return new JSONObject().put(prefix + "Credit", credit ? money(value.negate()) : "0,00").put(prefix + "Debit", credit ? "0,00" : money(value));
	}

	private Reply water(JSONObject c) throws JSONException {
		// Each stored month gives two fluids, cold water then hot water.
		JSONArray stored = c.getJSONArray("eau"), months = new JSONArray();
		if (stored.length() == 0)
			return fail("Aucun relevé de consommation d'eau");
		for (int i = 0; i < stored.length(); i++) {
			JSONObject e = stored.getJSONObject(i);
			JSONArray fluids = new JSONArray().put(fluid("Eau froide", e.getJSONArray("froide"))).put(fluid("Eau chaude", e.getJSONArray("chaude")));
			months.put(new JSONObject().put("consommationMois", e.getString("mois")).put("consommationEauFluide", fluids));
		}
		JSONObject water = new JSONObject().put("cliRef", c.getString("cliRef")).put("foyRef", c.getString("foyRef")).put("consommationEauMois", months);
		return ok(new JSONObject().put("consommationEauClient", water).put("entete", new JSONObject().put("dateFichier", loaded)));
	}

	/** One water line from [volume m3, price per m3]. */
	private static JSONObject fluid(String label, JSONArray reading) throws JSONException {
		return new JSONObject().put("consommationEauLibelle", label).put("consommationVolume", reading.getString(0))
				.put("consommationPrix", reading.getString(1)).put("consommationMontant", money(amount(reading.getString(0)).multiply(amount(reading.getString(1)))));
	}

	private Reply housing(JSONObject c) throws JSONException {
		JSONObject housing = copy(c.getJSONObject("logement")).put("cliRef", c.getString("cliRef")).put("foyRef", c.getString("foyRef"));
		return ok(new JSONObject().put("logement", housing).put("entete", new JSONObject().put("dateFichier", loaded)));
	}

	/** A residence, agency or sector, by its reference. */
	private Reply place(String kind, String ref) throws JSONException {
		String key = Map.of("residence", "resRef", "agence", "agcRef", "secteur", "secRef").get(kind);
		JSONArray places = data.getJSONArray(kind + "s");
		for (int i = 0; i < places.length(); i++)
			if (places.getJSONObject(i).getString(key).equals(ref))
				return ok(new JSONObject().put(kind, copy(places.getJSONObject(i))).put("entete", new JSONObject().put("dateFichier", loaded)));
		return fail("Référence inconnue");
	}

	/**
	 * A residence with no works still gets ok:true with an empty item list.
	 */
	private Reply works(String resRef) throws JSONException {
		JSONArray all = data.getJSONArray("travaux"), items = new JSONArray();
		for (int i = 0; i < all.length(); i++)
			if (all.getJSONObject(i).getString("residence_ref").equals(resRef))
				items.put(copy(all.getJSONObject(i)));
		return ok(new JSONObject().put("item", items));
	}

	/**
	 * The topic may be empty, as the route pattern allows "conseils/".
	 */
	private Reply advice(String topic) throws JSONException {
		JSONArray items = data.getJSONObject("conseils").optJSONArray(topic);
		return items == null ? fail("Rubrique inconnue") : ok(new JSONObject().put("item", copy(items)));
	}

	/** Homes for sale; photo paths of this server become full addresses. */
	private Reply announcements() throws JSONException {
		JSONArray homes = copy(data.getJSONArray("annonces"));
		for (int i = 0; i < homes.length(); i++)
			for (int k = 1; k <= 4; k++) {
				String image = homes.getJSONObject(i).optString("image" + k);
				if (image.startsWith("/"))
					homes.getJSONObject(i).put("image" + k, url() + image);
			}
		return ok(new JSONObject().put("logement", homes));
	}

	private Reply image(String path) throws Exception {
		JSONArray homes = data.getJSONArray("annonces");
		for (int i = 0; i < homes.length(); i++)
			for (int k = 1; k <= 4; k++)
				if (homes.getJSONObject(i).optString("image" + k).equals(path))
					return new Reply(200, "image/png", Documents.png(320, 240, 0x3060a0 + (k * 0x302010)));
		return refusal(404, "Adresse inconnue");
	}

	// ---- Edits ----

	/** POST clients/{foy}/edit: one address, six bodies, told apart by their keys. */
	private Reply edit(JSONObject c, JSONObject body) throws JSONException {
		if (body.has("client_ref") && !str(body, "client_ref").equals(c.getString("cliRef")))
			throw new Refusal(NOT_YOURS);
		if (body.has("consent")) {
			Object consent = body.get("consent");
			// Consent is true for JSON true or for a value reading "1", false for anything else.
			c.put("consent", consent.equals(Boolean.TRUE) || str(body, "consent").equals("1"));
		} else if (body.has("client_oldpass")) {
			String pass = str(body, "client_pass");
			if (!sameHash(c.getString("pass"), str(body, "client_oldpass")))
				throw new Refusal("Le mot de passe que vous avez saisi est incorrect");
			if (!pass.matches("[0-9a-fA-F]{1,32}"))
				throw new Refusal(BAD_DATA);
			c.put("pass", pass.toLowerCase(Locale.ROOT));
			c.put("pass_expires", LocalDateTime.now().plusYears(1).format(DS));
		} else if (body.has("cliTel") || body.has("email_AvisEch")) {
			// Account creation's save: the app sends it only once the charter is accepted.
			c.put("consent", true);
			setPrefs(c, body);
			if (body.has("cliMailAdr"))
				setMail(c, str(body, "cliMailAdr"));
			if (body.has("cliGsmNum"))
				setMobile(c, str(body, "cliGsmNum"));
			// The saved list replaces the whole stored one; empty numbers are dropped and each
			// kept phone gets a new cliTelRef, so references change at every save.
			JSONArray given = body.optJSONArray("cliTel"), kept = new JSONArray();
			for (int i = 0; given != null && i < given.length(); i++) {
				String number = str(given.getJSONObject(i), "cliTelNum");
				if (number.isEmpty())
					continue;
				if (!checkPhone(number))
					throw new Refusal("Numéro de téléphone invalide");
				kept.put(new JSONObject().put("cliTelRef", String.valueOf(nextRef++)).put("cliTelNum", number)
						.put("cliTelTyp", str(given.getJSONObject(i), "cliTelTyp")));
			}
			c.put("phones", kept);
		} else if (body.has("cliMailAdr")) {
			if (str(body, "cliMailAdr").isEmpty())
				throw new Refusal(BAD_DATA);
			setMail(c, str(body, "cliMailAdr"));
		} else if (body.has("cliGsmNum")) {
			if (str(body, "cliGsmNum").isEmpty())
				throw new Refusal(BAD_DATA);
			setMobile(c, str(body, "cliGsmNum"));
		} else if (body.has("reg_id")) {
			c.put("reg_id", str(body, "reg_id")).put("mobile_os", str(body, "mobile_os"));
		} else {
			throw new Refusal(BAD_DATA);
		}
		// Every accepted edit moves "updated" and answers with the new client document.
		touch(c);
		return ok(clientDoc(c));
	}

	/** PUT clients/alerts/{cli}: the seven notification flags. */
	private Reply alerts(JSONObject c, JSONObject body) throws JSONException {
		JSONObject client = body.optJSONObject("client");
		JSONObject prefs = client == null ? null : client.optJSONObject("cliPrefs");
		if (prefs == null || prefs.length() == 0)
			throw new Refusal(BAD_DATA);
		setPrefs(c, prefs);
		touch(c);
		return json(200, new JSONObject().put("ok", true).put("title", "update"));
	}

	/**
	 * "O" and "Y" are both stored as "O", "N" stays "N", any other value is refused; e.g. "Y"
	 * becomes "O".
	 */
	private static void setPrefs(JSONObject c, JSONObject given) throws JSONException {
		JSONObject prefs = c.getJSONObject("cliPrefs");
		for (Iterator<String> keys = given.keys(); keys.hasNext();) {
			String key = keys.next(), value = str(given, key);
			if (!PREFS.contains(key))
				continue;
			if (!value.matches("[OYN]"))
				throw new Refusal("Préférence invalide");
			prefs.put(key, value.equals("N") ? "N" : "O");
		}
	}

	/** PUT clients/telmobile/{cli}: the main mobile and the other phones, matched by cliTelRef. */
	private Reply phones(JSONObject c, JSONObject body) throws JSONException {
		JSONObject client = body.optJSONObject("client");
		JSONObject means = client == null ? null : client.optJSONObject("listeMoyensCommunication");
		if (means == null)
			throw new Refusal(BAD_DATA);
		JSONObject gsm = means.optJSONObject("cliGsm");
		if (gsm != null && !str(gsm, "cliGsmNum").isEmpty())
			setMobile(c, str(gsm, "cliGsmNum"));
		JSONObject others = means.optJSONObject("listeAutresTelephones");
		JSONArray given = others == null ? null : others.optJSONArray("cliTel");
		JSONArray stored = c.getJSONArray("phones");
		for (int i = 0; given != null && i < given.length(); i++) {
			JSONObject phone = given.getJSONObject(i);
			String ref = str(phone, "cliTelRef"), number = str(phone, "cliTelNum");
			if (!checkPhone(number))
				throw new Refusal("Numéro de téléphone invalide");
			JSONObject target = null;
			for (int j = 0; j < stored.length(); j++)
				if (stored.getJSONObject(j).getString("cliTelRef").equals(ref))
					target = stored.getJSONObject(j);
			if (target == null)
				stored.put(target = new JSONObject().put("cliTelRef", String.valueOf(nextRef++)));
			// A missing cliTelTyp keeps the stored type, or "" for a new phone.
			target.put("cliTelNum", number).put("cliTelTyp", phone.has("cliTelTyp") ? str(phone, "cliTelTyp") : target.optString("cliTelTyp"));
		}
		touch(c);
		return json(200, new JSONObject().put("ok", true).put("title", "update succeed"));
	}

	/**
	 * An empty address is accepted and clears the mail; a stored cliMailRef of "0" is replaced
	 * with the next counter value.
	 */
	private void setMail(JSONObject c, String address) throws JSONException {
		if (!address.isEmpty() && !address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
			throw new Refusal("Adresse e-mail invalide");
		JSONObject mail = c.getJSONObject("cliMail").put("cliMailAdr", address);
		if (mail.getString("cliMailRef").equals("0"))
			mail.put("cliMailRef", String.valueOf(nextRef++));
	}

	/**
	 * An empty number clears the mobile; a cliGsmRef of "0" is replaced with the next counter
	 * value.
	 */
	private void setMobile(JSONObject c, String number) throws JSONException {
		if (!number.isEmpty() && !checkPhone(number))
			throw new Refusal("Numéro de mobile invalide");
		JSONObject gsm = c.getJSONObject("cliGsm").put("cliGsmNum", number);
		if (gsm.getString("cliGsmRef").equals("0"))
			gsm.put("cliGsmRef", String.valueOf(nextRef++));
	}

	/**
	 * Digits, spaces, dots and hyphens after an optional "+", with 6 to 15 digits: "06 12 34 56
	 * 78" has 10 and passes, "12-34" has 4 and is refused.
	 */
	private static boolean checkPhone(String number) {
		return number.matches("\\+?[0-9 .-]+") && number.replaceAll("\\D", "").length() >= 6 && number.replaceAll("\\D", "").length() <= 15;
	}

	// ---- Requests ----

	private Reply move(JSONObject c, Map<String, String> form) throws JSONException {
		LocalDate date;
		try {
			date = LocalDate.parse(form.getOrDefault("date", "").trim());
		} catch (RuntimeException e) {
			return fail(BAD_DATA);
		}
		if (date.isBefore(LocalDate.now()))
			return fail("La date de départ est déjà passée");
		record(c, "demenager", new JSONObject().put("date", date.toString()).put("message", form.getOrDefault("message", "")));
		return done();
	}

	/**
	 * Either contact_mode or message suffices; the whole form is recorded as sent.
	 */
	private Reply buy(JSONObject c, boolean newBuild, Map<String, String> form) throws JSONException {
		if (blank(form.get("contact_mode")) && blank(form.get("message")))
			return fail(BAD_DATA);
		record(c, newBuild ? "devenir-proprietaire-neuf" : "devenir-proprietaire", new JSONObject(form));
		return done();
	}

	/**
	 * The home must still be among the stored ads, and contact_mode is required.
	 */
	private Reply interested(JSONObject c, String logRef, Map<String, String> form) throws JSONException {
		JSONArray homes = data.getJSONArray("annonces");
		boolean found = false;
		for (int i = 0; i < homes.length(); i++)
			found |= homes.getJSONObject(i).getString("ref_logement").equals(logRef);
		if (!found)
			return fail("Cette annonce n'existe plus");
		if (blank(form.get("contact_mode")))
			return fail(BAD_DATA);
		record(c, "annonce", new JSONObject(form).put("ref_logement", logRef));
		return done();
	}

	/** A rent receipt as a PDF, made from the rent notice of that month; refused while the balance is owed. */
	private Reply quittance(JSONObject c, JSONObject body) throws JSONException {
		YearMonth period;
		try {
			// A month outside 1 to 12 throws from YearMonth.of and is caught as a
			// RuntimeException, giving BAD_DATA.
			period = YearMonth.of(Integer.parseInt(str(body, "year")), Integer.parseInt(str(body, "month")));
		} catch (RuntimeException e) {
			return fail(BAD_DATA);
		}
		// A month after the current one, or a negative account balance, is refused.
		if (period.isAfter(YearMonth.now()) || amount(c.getJSONObject("cliCompte").getString("cliSoldeCompte")).signum() < 0)
			return fail("Solde non à jour");
		JSONArray notices = c.getJSONArray("avis");
		JSONObject notice = null;
		// terme is compared with YearMonth's yyyy-MM text; with several matches the last one is
		// used.
		for (int i = 0; i < notices.length(); i++)
			if (notices.getJSONObject(i).getString("terme").equals(period.toString()))
				notice = notices.getJSONObject(i);
		if (notice == null)
			return fail("Aucun loyer pour ce mois");
		JSONObject housing = c.getJSONObject("logement");
		String name = c.getString("cliPrenom") + " " + c.getString("cliNom"), month = MONTHS[period.getMonthValue() - 1] + " " + period.getYear();
		List<String> lines = new ArrayList<>(List.of("Période : " + month,
				"Locataire : " + name + " (client " + c.getString("cliRef") + ", foyer " + c.getString("foyRef") + ")",
				"Logement : " + housing.getString("logRue") + ", " + housing.getString("logCodePostal") + " " + housing.getString("logCommune"),
				"Avis d'échéance : " + notice.getString("ref"), ""));
		// The total sums the notice's lines only, without the carried-over history that notice()
		// adds.
		BigDecimal total = BigDecimal.ZERO;
		JSONArray rent = notice.getJSONArray("lignes");
		for (int i = 0; i < rent.length(); i++) {
			lines.add(rent.getJSONArray(i).getString(0) + " : " + money(amount(rent.getJSONArray(i).getString(1))) + " €");
			total = total.add(amount(rent.getJSONArray(i).getString(1)));
		}
		lines.addAll(List.of("Total payé : " + money(total) + " €", "",
				"Le bailleur reconnaît avoir reçu de " + name + " la somme de " + money(total) + " €",
				"au titre du loyer et des charges de " + month + ", et lui en donne quittance.",
				"Fait le " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "."));
		// Recorded before the PDF is built.
		record(c, "quittance", new JSONObject().put("month", String.valueOf(period.getMonthValue())).put("year", String.valueOf(period.getYear()))
				.put("total", money(total)));
		return pdf(Documents.pdf("Quittance de loyer", lines));
	}

	/** GET …/avis-echeance/0{n}/email: the notice is sent to the tenant's e-mail address. */
	private Reply mailNotice(JSONObject c, int n) throws JSONException {
		JSONArray notices = c.getJSONArray("avis");
		if (n < 1 || n > notices.length())
			return fail("Aucun avis d'échéance");
		if (mail(c).isEmpty())
			return fail(NO_MAIL);
		record(c, "avis-echeance-email", new JSONObject().put("avisEcheanceRef", notices.getJSONObject(n - 1).getString("ref")).put("email", mail(c)));
		return done();
	}

	/** GET …/decompte-charge/email and …/pdf/{name}: a document is sent to the tenant's e-mail address. */
	private Reply mailDocument(JSONObject c, String type, String document) throws JSONException {
		if (document != null && !DOCUMENTS.contains(document))
			return fail("Document inconnu");
		if (mail(c).isEmpty())
			return fail(NO_MAIL);
		record(c, type + "-email", new JSONObject().put("document", document == null ? "decompte-charge" : document).put("email", mail(c)));
		return done();
	}

	/** POST …/demande/edeal (multipart): a problem report with up to three files; only the HTTP status counts. */
	private Reply ticket(Call call, String foyRef) throws JSONException {
		JSONObject c;
		try {
			c = byFoy(call, foyRef);
		} catch (Refusal r) {
			throw new Refusal(401, r.getMessage());
		}
		Map<String, Http.Part> parts = Http.multipart(call.headers.getFirst("Content-Type"), call.body);
		// A null result from the multipart parser is answered 400 with BAD_DATA.
		if (parts == null)
			throw new Refusal(400, BAD_DATA);
		String context = parts.containsKey("context") ? parts.get("context").text().trim() : "";
		String code = parts.containsKey("qualification") ? parts.get("qualification").text().trim() : "";
		// context must keep at least 3 characters after trimming.
		if (context.length() < 3)
			throw new Refusal(400, "Message manquant");
		JSONObject kind = null;
		JSONArray problems = data.getJSONArray("edeal");
		// The code is looked up among the types of every problem; if it appears more than once the
		// last match is kept.
		for (int i = 0; i < problems.length(); i++)
			for (int j = 0; j < problems.getJSONObject(i).getJSONArray("types").length(); j++) {
				JSONObject type = problems.getJSONObject(i).getJSONArray("types").getJSONObject(j);
				if (type.getString("edeal").equals(code))
					kind = new JSONObject().put("problem", problems.getJSONObject(i).getString("problem")).put("libelle", type.getString("type"));
			}
		if (kind == null)
			throw new Refusal(400, "Qualification inconnue");
		JSONArray files = new JSONArray();
		// Every part with a filename is stored as a file, its content in Base64, whatever its
		// field name.
		for (Http.Part part : parts.values())
			if (part.filename() != null)
				files.put(new JSONObject().put("name", part.name()).put("filename", part.filename()).put("contentType", part.type() == null ? "" : part.type())
						.put("size", part.data().length).put("data", Base64.getEncoder().encodeToString(part.data())));
		String id = String.valueOf(nextRef++);
		record(c, "edeal", kind.put("id", id).put("qualification", code).put("context", context).put("files", files));
		return json(200, new JSONObject().put("ok", true).put("id", id));
	}

	/**
	 * The type, both references and the time are written onto the given object itself, which is
	 * then appended to the log.
	 */
	private void record(JSONObject c, String type, JSONObject fields) throws JSONException {
		requests.add(fields.put("type", type).put("cliRef", c.getString("cliRef")).put("foyRef", c.getString("foyRef"))
				.put("at", LocalDateTime.now().format(DS)));
	}

	// ---- Helpers ----

	private static Matcher match(String regex, String path) {
		// matches() must cover the whole path, so "clients/(\d+)" does not catch
		// "clients/12/edit".
		Matcher m = Pattern.compile(regex).matcher(path);
		return m.matches() ? m : null;
	}

	private static Reply json(int status, JSONObject o) {
		return new Reply(status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static Reply ok(Object datas) throws JSONException {
		return json(200, new JSONObject().put("ok", true).put("datas", datas));
	}

	private static Reply done() throws JSONException {
		return json(200, new JSONObject().put("ok", true));
	}

	/**
	 * Status 200 with ok:false, for cases the API answers as an ordinary outcome rather than an
	 * error.
	 */
	private static Reply fail(String title) {
		return refusal(200, title);
	}

	private static Reply refusal(int status, String title) {
		// JSONObject.quote escapes quotes and backslashes in the title.
		String body = "{\"ok\":false,\"title\":" + JSONObject.quote(title) + "}";
		return new Reply(status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
	}

	private static Reply pdf(byte[] pdf) {
		return new Reply(200, "application/pdf", pdf);
	}

	/**
	 * DT format, sent later as dateFichier in clientDoc.
	 */
	private void touch(JSONObject c) throws JSONException {
		c.put("updated", LocalDateTime.now().format(DT));
	}

	private static String mail(JSONObject c) throws JSONException {
		return c.getJSONObject("cliMail").getString("cliMailAdr");
	}

	/** A value of any JSON type as trimmed text; "" when absent. */
	private static String str(JSONObject o, String key) {
		Object value = o.opt(key);
		return value == null || JSONObject.NULL.equals(value) ? "" : String.valueOf(value).trim();
	}

	private static boolean blank(String s) {
		return s == null || s.trim().isEmpty();
	}

	/**
	 * Only "O" and "Y" are yes; "N", "" or anything else is no.
	 */
	private static boolean yes(String flag) {
		return flag.equals("O") || flag.equals("Y");
	}

	/** MD5 hex digests compared without case and without leading zeros; no stored hash matches nothing. */
	private static boolean sameHash(String stored, String given) {
		return !blank(stored) && !blank(given) && stored.replaceFirst("^0+", "").equalsIgnoreCase(given.trim().replaceFirst("^0+", ""));
	}

	/** A name without accents, case or extra spaces (the app sends spaces as a literal %20). */
	private static String plain(String name) {
		String s = Normalizer.normalize(name.replace("%20", " "), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return s.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
	}

	/**
	 * French amounts: "1 234,56" gives 1234.56; other text throws NumberFormatException, which
	 * handle answers with a 400.
	 */
	private static BigDecimal amount(String money) {
		return new BigDecimal(money.replace(" ", "").replace(",", "."));
	}

	/**
	 * Two decimals rounded half up with a comma: 38.745 gives "38,75", and a minus sign is kept.
	 */
	private static String money(BigDecimal value) {
		return value.setScale(2, RoundingMode.HALF_UP).toPlainString().replace('.', ',');
	}

	/**
	 * A round trip through text gives a deep copy that shares nothing with the stored data.
	 */
	private static JSONObject copy(JSONObject o) throws JSONException {
		return new JSONObject(o.toString());
	}

	private static JSONArray copy(JSONArray a) throws JSONException {
		return new JSONArray(a.toString());
	}
}
