/*
 * Static entry points that connect screens to a REST backend and a local database. Most methods
 * first check connectivity, then build an endpoint URL from the path constants plus the client's
 * reference or refFoy taken from AppConf. They pass that URL, and usually the token from
 * AppConf.getToken_2, to a dedicated task. Fetch methods wait on get(), then write each non-null
 * model through a new DatabaseHandler and return its result. Send and update methods start their
 * task and return at once, leaving any outcome to the task that holds the activity.
 */
package fr.dorrario.android.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import fr.dorrario.android.classes.Article;
import fr.dorrario.android.classes.ClientParameters;
import fr.dorrario.android.database.DatabaseHandler;
import fr.dorrario.android.models.Agency;
import fr.dorrario.android.models.AuthUser;
import fr.dorrario.android.models.Client;
import fr.dorrario.android.models.ClientPhone;
import fr.dorrario.android.models.Housing;
import fr.dorrario.android.models.MaturityNotice;
import fr.dorrario.android.models.Residence;
import fr.dorrario.android.models.Sector;
import fr.dorrario.android.models.WaterConsumption;
import fr.dorrario.android.xmls.NewAsyncTask;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class AuthenticateHandler {
	/**
	 * Every REST path below is appended to this prefix. addAll rebuilds its URLs from BASE_URL
	 * directly rather than from the named constants, so a change to a constant does not reach that
	 * method. NEWS_URL and MOVE_URL come from their own AppConf calls and are not derived from
	 * this prefix.
	 */
	private static final String BASE_URL = AppConf.api("https://api.housing-portal.example/v2/");

	private static final String RESIDENCE_URL = BASE_URL  + "residences/";
	private static final String SECTOR_URL    = BASE_URL  + "secteurs/";
	private static final String AGENCY_URL    = BASE_URL  + "agences/";
	private static final String CLIENT_URL    = BASE_URL  + "clients/";
	private static final String HOUSING_URL   = BASE_URL  + "logements/clients/";
	private static final String NEWS_URL      = AppConf.news("https://www.housing-portal.example/webservices/infos/news.xml");
	private static final String ADVICES_URL   = BASE_URL  + "conseils/";
	private static final String ADVICES_HOUSING_URL = BASE_URL  + "conseils/logement";
	private static final String ADVICES_RENT_URL =    BASE_URL  + "conseils/loyer-charges";
	private static final String ADVICES_LIVE_TOGETHER_URL = BASE_URL  + "conseils/vivre-ensemble";

	private static final String AUTHENTICATE_URL = BASE_URL  + "login";
	
	/**
	 * These key names are the field names for the client's first name, last name, birth date and
	 * password. TOKEN_KEY is the query-parameter name under which the auth token is appended to
	 * URLs.
	 */
	private static final String FIRSTNAME_KEY = "cliPrenom";
	private static final String LASTNAME_KEY = "cliNom";
	private static final String BIRTHDAY_KEY = "cliDateNaissance";
	private static final String PASSWORD_KEY = "client_pass";
	private static final String TOKEN_KEY = "token";
	private static final String CHECK_CREATE_USER_URL = BASE_URL + "clients/test/";
	/**
	 * Suffix joined after a client's refFoy, e.g. CLIENT_URL + refFoy + EDIT_URL. The email,
	 * mobile number, password, push id and client save requests all post to this same edit
	 * address.
	 */
	private static final String EDIT_URL = "/edit";
	private static final String MOBILE_URL = BASE_URL + "clients/telmobile/";
	private static final String PARAMETER_URL = BASE_URL + "clients/alerts/";
	/**
	 * Holds the same path as MAIL_MATURITY_NOTICE_URL. addMaturityNotice and
	 * SendRequestMaturityNotice use this one, while addAll uses the other.
	 */
	private static final String MATURITY_NOTICE_URL = "/avis-echeance";
	private static final String WATER_CONSUMPTION_URL = "/conso/eau";
    private static final String WORK_URL = BASE_URL + "residences/travaux/";
    private static final String ANNOUNCEMENT_URL = BASE_URL + "logements/annonces-vente";
    private static final String MAIL_MATURITY_NOTICE_URL = "/avis-echeance";
	private static final String BUY_NEW_HOUSING_URL = "/demande/devenir-proprietaire/neuf";
	private static final String BUY_EXISTING_HOUSING_URL = "/demande/devenir-proprietaire";
    /**
     * Built by its own AppConf.api call on a full literal rather than from BASE_URL. Only
     * requestMove uses it.
     */
    private static final String MOVE_URL = AppConf.api("https://api.housing-portal.example/v2/clients/");

    /**
     * Returns false when there is no active network, or when it is neither connected nor
     * connecting, so a link that is still coming up counts as available. On failure it shows the
     * toast itself, so callers just return. Activity arguments resolve to this overload because it
     * is more specific than the Context one, but both behave the same.
     */
    private static Boolean isNetworkUp(Activity activity) {
		ConnectivityManager connection = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = connection.getActiveNetworkInfo();
	    if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
	         // If there is no internet connection
	    	Toast.makeText(activity, "Vous n'avez pas d'accès internet.", Toast.LENGTH_LONG).show();
	    	return false;
        }
	    return true;
	}

	/**
	 * Same check and toast as the Activity overload, used by the methods that only receive a
	 * Context.
	 */
	private static Boolean isNetworkUp(Context context) {
		ConnectivityManager connection = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = connection.getActiveNetworkInfo();
	    if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
	         // If there is no internet connection
	    	Toast.makeText(context, "Vous n'avez pas d'accès internet.", Toast.LENGTH_LONG).show();
	    	return false;
        }
	    return true;
	}
	
	
	/**
	 * Runs without a connectivity check. Spaces in the two names become %20, e.g. "Jean Marc"
	 * gives "Jean%20Marc", but birthday and mail are passed unchanged. A null first name or last
	 * name throws NullPointerException. The task receives the URL CLIENT_URL + "new" followed by
	 * refFoy, names, birthday and mail in that order, and this method returns before any response
	 * arrives.
	 */
	public static void authenticateForCreatingUser(Activity activity, Fragment motherFragment, Client clientToCreate, String refFoyToCheck, String firstname, String lastname, String birthday, String mail) {
		firstname = firstname.replace(" ", "%20");
		lastname = lastname.replace(" ", "%20");

		CreationCheckAsyncTask creationCheckAsyncTack = new CreationCheckAsyncTask(activity, motherFragment, clientToCreate);
		creationCheckAsyncTack.execute(CLIENT_URL + "new", refFoyToCheck, firstname, lastname, birthday, mail);
	}
	
	/**
	 * Blocks until the task returns. Only a non-null AuthUser replaces the one held by AppConf, so
	 * a failed login, an interruption or an execution error leaves the previous user in place.
	 * Callers learn the outcome only by reading AppConf afterwards.
	 */
	public static void authenticateWithLoginAndPassword(Context context, String username, String password) {
		if (isNetworkUp(context)) {
			try {
		        // formulate the request and handle the response.
		        Uri formattedUri = Uri.parse(AUTHENTICATE_URL);
				AuthUser authUser = new AuthenticateAsyncTask().execute(formattedUri.toString(), username, password).get();
		        if (authUser != null) {
		        	// Authentification success
		        	AppConf.getInstance().setAuthUser(authUser);		     		
		        }
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns the raw JSON from the task instead of storing a user. The result is null when
	 * offline, when the wait is interrupted or fails, or when the task itself yields null.
	 */
	public static JSONObject authenticateWithLoginAndPasswordV2(Context context, String username, String password) {
		if (isNetworkUp(context)) {
			try {
		        // formulate the request and handle the response.
		        Uri formattedUri = Uri.parse(AUTHENTICATE_URL);
				JSONObject json = new AuthAsyncTask().execute(formattedUri.toString(), username, password).get();
				return json;
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	
	/**
	 * Returns true once the task has been started, not when the data has been stored. The task
	 * reads its parameters by position: index 0 is refClient, then 13 URLs in the order client,
	 * maturity notice, water consumption, housing, residence, agency, sector, news, three advice
	 * pages, works notifications and announcements. Any reordering here must be mirrored in
	 * UpdateAllDataClient. The token goes to the constructor rather than into the parameter list.
	 */
	public static Boolean addAll(Activity activity, String refClient, String token) {
		if (!isNetworkUp(activity)) {
			return false;
		}
		Uri formattedUri = Uri.parse(BASE_URL + "clients/" + refClient);
		Uri formattedUriMaturityNotice = Uri.parse(BASE_URL + "clients/" + refClient + MAIL_MATURITY_NOTICE_URL);
		Uri formattedUriWaterConsumption = Uri.parse(BASE_URL + "clients/" + refClient + WATER_CONSUMPTION_URL);
		Uri formattedUriHousing = Uri.parse(BASE_URL + "logements/clients/" + refClient);
		Uri formattedUriResidence = Uri.parse(BASE_URL + "residences/");
		Uri formattedUriAgency = Uri.parse(BASE_URL + "agences/");
		Uri formattedUriSector = Uri.parse(BASE_URL + "secteurs/");
		Uri formattedUriNews = Uri.parse(AppConf.news("https://www.housing-portal.example/webservices/infos/news.xml"));
		Uri formattedUriAdvicesRent = Uri.parse(BASE_URL + "conseils/loyer-charges");
		Uri formattedUriAdvicesHousing = Uri.parse(BASE_URL + "conseils/logement");
		Uri formattedUriAdvicesLiveTogether = Uri.parse(BASE_URL + "conseils/vivre-ensemble");
		Uri formattedUriNotifications = Uri.parse(BASE_URL + "residences/travaux/");
		Uri formattedUriAnnouncement = Uri.parse(BASE_URL + "logements/annonces-vente");
        UpdateAllDataClient updateAllDataClient = new UpdateAllDataClient(activity, token);
        updateAllDataClient.execute(String.valueOf(refClient), formattedUri.toString(), formattedUriMaturityNotice.toString(), formattedUriWaterConsumption.toString(), formattedUriHousing.toString(), formattedUriResidence.toString(), formattedUriAgency.toString(), formattedUriSector.toString(), formattedUriNews.toString(), formattedUriAdvicesRent.toString(), formattedUriAdvicesHousing.toString(), formattedUriAdvicesLiveTogether.toString(), formattedUriNotifications.toString(), formattedUriAnnouncement.toString());
		return true;
	}
	
	/**
	 * Fetches one client synchronously, e.g. CLIENT_URL + 42, with the token as the second task
	 * parameter. The initial empty Client is overwritten by the task's result. Returns the
	 * database insert result, or false when offline, when the task yields null, or when any caught
	 * exception occurs.
	 */
	public static Boolean addClient(Context context, int refClient) {
		if (!isNetworkUp(context)) {
			return false;
		}
		Client clientResult = new Client();
		try {
			Uri formattedUri = Uri.parse(CLIENT_URL + refClient);
			formattedUri = formattedUri.buildUpon().build();
	        ClientAsyncTask clientAsyncTask = new ClientAsyncTask();
	        clientResult = clientAsyncTask.execute(formattedUri.toString(), AppConf.getInstance().getToken_2(context)).get();
	        if (clientResult != null) {
	    		// create the instance of the database
	    		DatabaseHandler databaseHandler = new DatabaseHandler(context);
	    		return databaseHandler.addClient(clientResult);
	    	}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Follows the same flow as addClient on the "/conso/eau" path. It also passes refClient as a
	 * third string parameter so the task has the client reference when it builds the consumption
	 * record.
	 */
	public static Boolean addWaterConsumption(Context context, int refClient) {
		if (!isNetworkUp(context)) {
			return false;
		}
		WaterConsumption result = new WaterConsumption();
		try {
			Uri formattedUri = Uri.parse(CLIENT_URL + refClient + WATER_CONSUMPTION_URL);
			formattedUri = formattedUri.buildUpon().build();
	        WaterConsumptionAsyncTask clientAsyncTask = new WaterConsumptionAsyncTask();
	        result = clientAsyncTask.execute(formattedUri.toString(), AppConf.getInstance().getToken_2(context), String.valueOf(refClient)).get();
	        if (result != null) {
	    		// create the instance of the database
	    		DatabaseHandler databaseHandler = new DatabaseHandler(context);
	    		return databaseHandler.addWaterConsumption(result);
	    	}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Same flow as addWaterConsumption, but it uses the maturity-notice path and hands the result
	 * to DatabaseHandler.addMaturityNotice.
	 */
	public static Boolean addMaturityNotice(Context context, int refClient) {
		if (!isNetworkUp(context)) {
			return false;
		}
		MaturityNotice result = new MaturityNotice();
		try {
			Uri formattedUri = Uri.parse(CLIENT_URL + refClient + MATURITY_NOTICE_URL);
			formattedUri = formattedUri.buildUpon().build();
	        MaturityNoticeAsyncTask clientAsyncTask = new MaturityNoticeAsyncTask();
	        result = clientAsyncTask.execute(formattedUri.toString(), AppConf.getInstance().getToken_2(context), String.valueOf(refClient)).get();
	        if (result != null) {
	    		// create the instance of the database
	    		DatabaseHandler databaseHandler = new DatabaseHandler(context);
	    		return databaseHandler.addMaturityNotice(result);
	    	}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Fetches a chain of records, each waiting on the last: the housing, then its residence, then
	 * that residence's agency and sector. Agency and sector are stored before the residence, and
	 * the residence before the housing. The return value reflects only the housing insert; the
	 * other inserts' results are ignored. If the residence fetch yields null, the housing is still
	 * stored.
	 */
	public static Boolean addHousing(Context context, int refClient) {
		if (!isNetworkUp(context)) {
			return false;
		}
		try {
			Uri formattedUri = Uri.parse(HOUSING_URL + refClient);
			formattedUri = formattedUri.buildUpon().build();
	        HousingAsyncTask housingAsyncTask = new HousingAsyncTask();
	        Housing housing = housingAsyncTask.execute(formattedUri.toString(), AppConf.getInstance().getToken_2(context)).get();
	        if (housing != null) {
	    		Uri formattedUri2 = Uri.parse(RESIDENCE_URL + housing.getRefResidence());
	        	formattedUri2 = formattedUri2.buildUpon().build();
		        ResidenceAsyncTask residenceAsyncTask = new ResidenceAsyncTask();
		        Residence residence = residenceAsyncTask.execute(formattedUri2.toString(), AppConf.getInstance().getToken_2(context)).get();
		        DatabaseHandler databaseHandler = new DatabaseHandler(context);
		        if (residence != null) {
		    		Uri formattedUri3 = Uri.parse(AGENCY_URL + residence.getReferenceAgency());
		        	formattedUri3 = formattedUri3.buildUpon().build();
			        AgencyAsyncTask agencyAsyncTask = new AgencyAsyncTask();
			        Agency agency = agencyAsyncTask.execute(formattedUri3.toString(), AppConf.getInstance().getToken_2(context)).get();

		    		Uri formattedUri4 = Uri.parse(SECTOR_URL + residence.getReferenceSector());
		        	formattedUri4 = formattedUri4.buildUpon().build();
			        SectorAsyncTask sectorAsyncTask = new SectorAsyncTask();
			        Sector sector = sectorAsyncTask.execute(formattedUri4.toString(), AppConf.getInstance().getToken_2(context)).get();

		    		// A missing agency or sector does not stop the residence from being saved.
		    		if (agency != null) {
			    		databaseHandler.addAgency(agency);
		    		}
		    		if (sector != null) {
		    			databaseHandler.addSector(sector);
		    		}
		    		databaseHandler.addResidence(residence);
		    	}
	    		return databaseHandler.addHousing(housing);
	    	}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Unlike addHousing, the token goes into the URL as a "token" query parameter, e.g.
	 * RESIDENCE_URL + "12?token=...". Uri.Builder encodes the value, so each task receives only
	 * the URL. The agency and sector are fetched and stored the same way, and the residence insert
	 * decides the return value.
	 */
	public static Boolean addResidence(Context context, int refResidence) {
		if (!isNetworkUp(context)) {
			return false;
		}
		try {
			Uri formattedUri = Uri.parse(RESIDENCE_URL + refResidence);
			formattedUri = formattedUri.buildUpon().appendQueryParameter(TOKEN_KEY, AppConf.getInstance().getToken_2(context)).build();
	        ResidenceAsyncTask residenceAsyncTack = new ResidenceAsyncTask();

	        Residence residence = residenceAsyncTack.execute(formattedUri.toString()).get();
	        if (residence != null) {
	        	DatabaseHandler databaseHandler = new DatabaseHandler(context);
	        	
	    		Uri formattedUri2 = Uri.parse(AGENCY_URL + residence.getReferenceAgency());
	        	formattedUri2 = formattedUri2.buildUpon().appendQueryParameter(TOKEN_KEY, AppConf.getInstance().getToken_2(context)).build();
		        AgencyAsyncTask agencyAsyncTask = new AgencyAsyncTask();
		        Agency agency = agencyAsyncTask.execute(formattedUri2.toString()).get();

	    		Uri formattedUri3 = Uri.parse(SECTOR_URL + residence.getReferenceSector());
	        	formattedUri3 = formattedUri3.buildUpon().appendQueryParameter(TOKEN_KEY, AppConf.getInstance().getToken_2(context)).build();
		        SectorAsyncTask sectorAsyncTask = new SectorAsyncTask();
		        Sector sector = sectorAsyncTask.execute(formattedUri3.toString()).get();
	        	
	    		if (agency != null) {
		    		databaseHandler.addAgency(agency);
	    		}
	    		if (sector != null) {
	    			databaseHandler.addSector(sector);
	    		}
		        
		        return databaseHandler.addResidence(residence);
	    	}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Single-record variant of the flow in addResidence, with the token in the query string and
	 * the agency insert result returned.
	 */
	public static Boolean addAgency(Context context, int refAgency) {
		if (!isNetworkUp(context)) {
			return false;
		}
		try {
			Uri formattedUri = Uri.parse(AGENCY_URL + refAgency);
			formattedUri = formattedUri.buildUpon().appendQueryParameter(TOKEN_KEY, AppConf.getInstance().getToken_2(context)).build();
	        AgencyAsyncTask agencyAsyncTack = new AgencyAsyncTask();
	        Agency agency = agencyAsyncTack.execute(formattedUri.toString()).get();
	        if (agency != null) {
	        	DatabaseHandler databaseHandler = new DatabaseHandler(context);
		        return databaseHandler.addAgency(agency);
	    	}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Same pattern as addAgency, applied to a sector record.
	 */
	public static Boolean addSector(Context context, int refSector) {
		if (!isNetworkUp(context)) {
			return false;
		}
		try {
			Uri formattedUri = Uri.parse(SECTOR_URL + refSector);
			formattedUri = formattedUri.buildUpon().appendQueryParameter(TOKEN_KEY, AppConf.getInstance().getToken_2(context)).build();
	        SectorAsyncTask sectorAsyncTack = new SectorAsyncTask();
	        Sector sector = sectorAsyncTack.execute(formattedUri.toString()).get();
	        if (sector != null) {
	        	DatabaseHandler databaseHandler = new DatabaseHandler(context);
		        return databaseHandler.addSector(sector);
	    	}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Has no connectivity check. It waits for the news task and casts its result to
	 * ArrayList<Article>, returning null if the wait is interrupted or fails.
	 */
	public static ArrayList<Article> getNews() {
		try {
			return (ArrayList<Article>) new NewAsyncTask().execute(NEWS_URL).get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * The token is concatenated into the query string as is, without going through Uri encoding.
	 * The task gets only this URL, plus the activity, fragment and client for its follow-up work.
	 */
	public static void createNewClient(Activity activity, Fragment motherFragment, Client newClient, String token) {
		if (!isNetworkUp(activity)) {
			return;
		}
		String urlComplete = CLIENT_URL + newClient.getRefFoy() + "?" + TOKEN_KEY + "=" + token;
		CreateUserAsyncTask createUserAsyncTask = new CreateUserAsyncTask(activity, motherFragment, newClient);
		createUserAsyncTask.execute(urlComplete);
	}
	
	/**
	 * Uses the same task class as createNewClient, but posts to the client's edit URL and passes
	 * the token as a second parameter instead of in the query.
	 */
	public static void saveNewClient(Activity activity, Fragment motherFragment, Client newClient, String token) {
		if (!isNetworkUp(activity)) {
			return;
		}
		String urlComplete = CLIENT_URL + newClient.getRefFoy() + EDIT_URL;
		CreateUserAsyncTask createUserAsyncTask = new CreateUserAsyncTask(activity, motherFragment, newClient);
		createUserAsyncTask.execute(urlComplete, token);
	}
	
	/**
	 * Same URL and parameters as saveNewClient; only the task class differs.
	 */
	public static void saveRGPDClient(Activity activity, Fragment motherFragment, Client newClient, String token) {
		if (!isNetworkUp(activity)) {
			return;
		}
		String urlComplete = CLIENT_URL + newClient.getRefFoy() + EDIT_URL;
		RGPDAsyncTask rgpdAsyncTask = new RGPDAsyncTask(activity, motherFragment, newClient);
		rgpdAsyncTask.execute(urlComplete, token);
	}
	
	/**
	 * Addresses the client by getReference() rather than getRefFoy(), so AppConf must already hold
	 * the current client. The parameters object reaches the task through its constructor, and only
	 * the URL is executed.
	 */
	public static void sendParams(Activity activity, ClientParameters clientParameters) {
		if (!isNetworkUp(activity)) {
			return;
		}
		String authToken = AppConf.getInstance().getToken_2(activity);
		String urlComplete = PARAMETER_URL + AppConf.getInstance().getClient().getReference() + "?" + TOKEN_KEY + "=" + authToken;
		ParameterAsyncTask rgpdAsyncTask = new ParameterAsyncTask(activity, clientParameters);
		rgpdAsyncTask.execute(urlComplete);
	}

	public static void respondToOfferAnnouncement(Activity activity, String refAnnonce, String firstname, String lastname, String mobilePhone, String mail) {
		if (!isNetworkUp(activity)) {
			return;
		}
		String authToken = AppConf.getInstance().getToken_2(activity);
		// E.g. refAnnonce "7" and client reference "123" give ANNOUNCEMENT_URL +
		// "/7/123?token=...". The token travels both in the query string and as the last
		// parameter.
		String urlComplete = ANNOUNCEMENT_URL + "/" + refAnnonce + "/" + AppConf.getInstance().getClient().getReference() + "?" + TOKEN_KEY + "=" + authToken;
		ResponseOfferAnnouncementAsyncTask responseOfferAnnouncementAsyncTask = new ResponseOfferAnnouncementAsyncTask(activity);
		// Parameter order is URL, firstname, lastname, mobilePhone, mail, token, as in sendBuyHousing.
		responseOfferAnnouncementAsyncTask.execute(urlComplete, firstname, lastname, mobilePhone, mail, authToken);
	}

	/**
	 * A null isNew throws NullPointerException when unboxed. The two branches differ only in the
	 * path suffix appended after refFoy.
	 */
	public static void sendBuyHousing(Activity activity, Boolean isNew, String housingAddressNum, String housingAddressRue, String housingVille, String housingCP) {
		if (!isNetworkUp(activity)) {
			return;
		}
		String urlComplete;
		if (isNew) {
			urlComplete = CLIENT_URL + AppConf.getInstance().getClient().getRefFoy() + BUY_NEW_HOUSING_URL;
		} else {
			urlComplete = CLIENT_URL + AppConf.getInstance().getClient().getRefFoy() + BUY_EXISTING_HOUSING_URL;
		}
		ResponseOfferAnnouncementAsyncTask responseOfferAnnouncementAsyncTask = new ResponseOfferAnnouncementAsyncTask(activity);
		// Reuses the announcement-response task, with the four address fields in the slots
		// respondToOfferAnnouncement uses for name, phone and mail.
		responseOfferAnnouncementAsyncTask.execute(urlComplete, housingAddressNum, housingAddressRue, housingVille, housingCP, AppConf.getInstance().getToken_2(activity));
	}

	public static void updateEmail(Activity activity, String email) {
		if (!isNetworkUp(activity)) {
			return;
		}
		String url = CLIENT_URL + AppConf.getInstance().getClient().getRefFoy() + EDIT_URL;
		RequestSaveEmailAsyncTask saveEmailAsyncTask = new RequestSaveEmailAsyncTask(activity);
		// Parameter order is URL, email, token; updateMobileNumber follows the same layout on the
		// same edit URL.
		saveEmailAsyncTask.execute(url, email, AppConf.getInstance().getToken_2(activity));
	}

	public static void updateMobileNumber(Activity activity, String mobileNumber) {
		if (!isNetworkUp(activity)) {
			return;
		}
		String url = CLIENT_URL + AppConf.getInstance().getClient().getRefFoy() + EDIT_URL;
		RequestSaveMobileNumberAsyncTask saveMobileNumberAsyncTask = new RequestSaveMobileNumberAsyncTask(activity);
		saveMobileNumberAsyncTask.execute(url, mobileNumber, AppConf.getInstance().getToken_2(activity));
	}

	public static void updatePhones(Activity activity, List<ClientPhone> phones) {
		if (!isNetworkUp(activity)) {
			return;
		}
		// Identifies the client by getReference() with the token in the query string. The phone
		// list goes to the task's constructor, so only the URL is executed.
		String urlComplete = MOBILE_URL + AppConf.getInstance().getClient().getReference() + "?" + TOKEN_KEY + "=" + AppConf.getInstance().getToken_2(activity);
		RequestSavePhonesAsyncTask requestSavePhonesAsyncTask = new RequestSavePhonesAsyncTask(activity, phones);
		requestSavePhonesAsyncTask.execute(urlComplete);
	}

	public static void updatePassword(Activity activity, String oldPassword, String newPassword, Boolean firstConnexion) {
		if (!isNetworkUp(activity)) {
			return;
		}
		String urlComplete = CLIENT_URL + AppConf.getInstance().getClient().getRefFoy() + EDIT_URL;
		// Both passwords, the token and the first-connection flag go to the constructor, so
		// execute receives only the URL.
		RequestSavePasswordAsyncTask passwordAsyncTask = new RequestSavePasswordAsyncTask(activity, oldPassword, newPassword, AppConf.getInstance().getToken_2(activity), firstConnexion);
		passwordAsyncTask.execute(urlComplete);
	}

	public static void requestMove(Activity activity, String mail, String phone) {
		if (!isNetworkUp(activity)) {
			return;
		}
		// E.g. MOVE_URL + refFoy + "/demande/demenager". The task expects URL, mail, phone and
		// token in that order.
		String urlComplete = MOVE_URL + AppConf.getInstance().getClient().getRefFoy() + "/demande/demenager";

        RequestMoveAsyncTask asyncTask = new RequestMoveAsyncTask(activity);
		asyncTask.execute(urlComplete, mail, phone, AppConf.getInstance().getToken_2(activity));
	}

	public static void updateRegisterId(Activity activity, String registerId, String device) {
		if (!isNetworkUp(activity)) {
			return;
		}

		String urlComplete = CLIENT_URL + AppConf.getInstance().getClient().getRefFoy() + EDIT_URL;
		PushAsyncTask pushAsyncTask = new PushAsyncTask(activity);
		pushAsyncTask.execute(urlComplete, registerId, device, AppConf.getInstance().getToken_2(activity));
	}

	public static void sendRequestReceive(final Activity activity, String body) {
		if (!isNetworkUp(activity)) {
			return;
		}

        // No URL is built here; the task receives only the body, so any destination is decided
        // inside SendDocumentAsyncTack.
        SendDocumentAsyncTack SendDocumentAsyncTack = new SendDocumentAsyncTack(activity);
        SendDocumentAsyncTack.execute(body);
	}

    public static void SendRequestMaturityNotice(final Activity activity, Integer annee) {
        if (!isNetworkUp(activity)) {
            return;
        }
        // The year is appended after a literal "0" by string concatenation: annee 3 gives
        // ".../avis-echeance/03/email", annee 12 gives "/012/email", and a null annee gives
        // "/0null/email".
        String urlComplete = CLIENT_URL + AppConf.getInstance().getClient().getRefFoy() + MATURITY_NOTICE_URL + "/0" + annee + "/email";

        RequestMaturityNoticeAsyncTask requestAsyncTask = new RequestMaturityNoticeAsyncTask(activity);
        requestAsyncTask.execute(urlComplete, AppConf.getInstance().getToken_2(activity));
    }

	public static void sendRequestBuyNewHousing(final Activity activity, String email, String phone) {
		if (!isNetworkUp(activity)) {
			return;
		}
		// Posts to the same address that sendBuyHousing uses for isNew true, but through
		// BuyHousingAsyncTask with email and phone instead of address fields.
		String url = CLIENT_URL + AppConf.getInstance().getClient().getRefFoy() + BUY_NEW_HOUSING_URL;

        BuyHousingAsyncTask buyHousingAsyncTask = new BuyHousingAsyncTask(activity);
        buyHousingAsyncTask.execute(url, email, phone, AppConf.getInstance().getToken_2(activity));
	}

	public static void sendRequestBuyExistingHousing(final Activity activity, String email, String phone) {
		if (!isNetworkUp(activity)) {
			return;
		}
		// Identical to sendRequestBuyNewHousing except for the path suffix.
		String url = CLIENT_URL + AppConf.getInstance().getClient().getRefFoy() + BUY_EXISTING_HOUSING_URL;

        BuyHousingAsyncTask buyHousingAsyncTask = new BuyHousingAsyncTask(activity);
        buyHousingAsyncTask.execute(url, email, phone, AppConf.getInstance().getToken_2(activity));
	}

	public static void SendRequestDecompteChargeEmail(final Activity activity) {
        if (!isNetworkUp(activity)) {
            return;
        }
        // Sends only the URL and token. No other data about the client goes with this request.
        String urlComplete = CLIENT_URL + AppConf.getInstance().getClient().getRefFoy() + "/decompte-charge/email";

		RequestDecompteChargesNoticeAsyncTask requestDecompteChargesNoticeAsyncTask = new RequestDecompteChargesNoticeAsyncTask(activity);
		requestDecompteChargesNoticeAsyncTask.execute(urlComplete, AppConf.getInstance().getToken_2(activity));
	}

	public static void SendRequestQuittanceAPI(final Activity activity, String email, String phone) {
        if (!isNetworkUp(activity)) {
            return;
        }
        // Parameter order is URL, email, phone, token, the same order requestMove and the
        // buy-housing requests use.
        String urlComplete = CLIENT_URL + AppConf.getInstance().getClient().getRefFoy() + "/demande/quittance/api";

		RequestQuittanceAPIAsyncTask requestQuittanceAPIAsyncTask = new RequestQuittanceAPIAsyncTask(activity);
		requestQuittanceAPIAsyncTask.execute(urlComplete, email, phone, AppConf.getInstance().getToken_2(activity));
	}
}
