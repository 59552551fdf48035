/*
 * Serialises Client models into the JSON bodies the server expects and parses a server reply back
 * into a Client. addClient and validConsentClient post JSON with a bearer token through the shared
 * HTTP client from AppConf and return the reply body as text. getUserForCreating downloads a user
 * record, and getUserAfterCheck maps its datas object onto a Client while caching that object as
 * text in the static jsonStr. createClientJson later reuses the cached text as a template, so it
 * depends on an earlier getUserAfterCheck call, and each such call replaces the template.
 */
package fr.dorrario.android.jsons;

import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.Client;
import fr.dorrario.android.models.ClientPhone;

import java.io.IOException;
import java.text.ParseException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreationJson extends JsonHandler
{
	/**
	 * Holds the datas object of the last reply passed to getUserAfterCheck. It stays empty until
	 * that call, and createClientJson parses it as its starting template.
	 */
	private static String jsonStr = "";
	
	/**
	 * Permet d'ajouter client en donnant un url, un client et un token
	 * 
	 * @param client: objet client
	 * @param url: lien du JSON
	 * @param token: token
	 * @return reponse
	 * @throws JSONException
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public static String addClient(Client client, String url, String token) throws JSONException, ClientProtocolException, IOException
	{
		HttpPost request = new HttpPost(url);
		// The token is sent in an Authorization header as a bearer credential; validConsentClient
		// builds the same header.
		request.setHeader("Authorization", "Bearer "+token);
		
		JSONObject jClient = new JSONObject();
		jClient.put("client_ref", client.getReference());
		// Each boolean preference is flattened to a one-letter flag: true becomes "O" and false
		// becomes "N". createClientJson and createCompleteClientJson use the same encoding.
		jClient.put("email_AvisEch", client.getHasMaturityNoticeFromEmail() ? "O" : "N");
		jClient.put("email_InfoTravaux", client.getHasFileInfoWorkFromEmail() ? "O" : "N");
		jClient.put("email_LogementVente", client.getHasOfferHousingSellFromEmail() ? "O" : "N");
		jClient.put("email_EnqueteSLS", client.getHasSurveySLSFromEmail() ? "O" : "N");
		jClient.put("notif_AvisEch", client.getHasMaturityNoticeFromNotif() ? "O" : "N");
		jClient.put("notif_InfoTravaux", client.getHasFileInfoWorkFromNotif() ? "O" : "N");
		jClient.put("notif_LogementVente", client.getHasOfferHousingSellFromNotif() ? "O" : "N");
		// Reference numbers are sent as strings via String.valueOf, so a reference of 12 is
		// written as "12" rather than as a JSON number.
		jClient.put("cliMailRef", String.valueOf(client.getRefEmail()));
		jClient.put("cliMailAdr", client.getEmail());
		jClient.put("cliGsmRef", String.valueOf(client.getRefMobileNumber()));
		jClient.put("cliGsmNum", client.getMobileNumber());

		JSONArray jsonPhones = new JSONArray(); 
		for (ClientPhone cp : client.getClientPhones()) {
			JSONObject jCp = new JSONObject(); 
			// Every phone is sent with cliTelRef "0", whatever reference the ClientPhone holds;
			// the number and type come from the model.
			jCp.put("cliTelRef", "0"); // default value 
			jCp.put("cliTelNum", cp.getPhone()); 
			jCp.put("cliTelTyp", cp.getType());
			jsonPhones.put(jCp); 
		}

		jClient.put("cliTel", jsonPhones); 

		// Add json Object in final json Object
		StringEntity se = new StringEntity(jClient.toString());
		// The body is declared as JSON both on the entity and by the request headers below. The
		// reply body is returned as a string without checking the HTTP status.
		se.setContentType(new BasicHeader("Content-Type", "application/json"));

		request.setEntity(se);
		request.setHeader("Accept", "application/json");
		request.setHeader("Content-type", "application/json");
		return EntityUtils.toString(AppConf.getInstance().getHttpClient().execute(request).getEntity());
	}
	
	
	/**
	 * Sends only the client reference and a consent flag of 1, using the same bearer-token POST as
	 * addClient, and returns the reply body as text.
	 */
	public static String validConsentClient(Client client, String url, String token) throws JSONException, ClientProtocolException, IOException
	{
		HttpPost request = new HttpPost(url);
		request.setHeader("Authorization", "Bearer "+token);
		
		JSONObject jClient = new JSONObject();
		jClient.put("client_ref", client.getReference());
		jClient.put("consent", 1); 

		// Add json Object in final json Object
		StringEntity se = new StringEntity(jClient.toString());
		se.setContentType(new BasicHeader("Content-Type", "application/json"));

		request.setEntity(se);
		request.setHeader("Accept", "application/json");
		request.setHeader("Content-type", "application/json");
		return EntityUtils.toString(AppConf.getInstance().getHttpClient().execute(request).getEntity());
	}
	
	/**
	 * permet de creer un client en JSon
	 * 
	 * @param client: client à creer
	 * @return objet JSON
	 * @throws JSONException
	 */
	public static String createClientJson(Client client) throws JSONException
	{
		// Convert the string into json Object
		JSONObject jsonObj = new JSONObject(jsonStr);
		// The template must contain a client object, which is then edited in place. The password,
		// contact block and preferences replace or add keys, while the other fields from the
		// cached reply are kept.
		JSONObject jsonObjClient = jsonObj.getJSONObject("client");
		jsonObjClient.put("client_pass", client.getPassword());
	
		//Client
		
		JSONObject jsonObjMoyenCom = new JSONObject();
		JSONObject jsonObjMail = new JSONObject();
		JSONObject jsonObjGsm = new JSONObject();
		JSONObject jsonObjAutres = new JSONObject();
		JSONArray jsonObjCliTel = new JSONArray();
		
		jsonObjMail.put("cliMailRef", String.valueOf(client.getRefEmail()));
		jsonObjMail.put("cliMailAdr", client.getEmail());
		jsonObjGsm.put("cliGsmRef", String.valueOf(client.getRefMobileNumber()));
		jsonObjGsm.put("cliGsmNum", client.getMobileNumber());
		jsonObjMoyenCom.put("cliMail", jsonObjMail);
		jsonObjMoyenCom.put("cliGsm", jsonObjGsm);
		
		for(ClientPhone clientPhone: client.getClientPhones())
		{
			JSONObject jsonTel = new JSONObject();
			jsonTel.put("cliTelRef", "0"); // default value
			jsonTel.put("cliTelNum", clientPhone.getPhone());
			jsonTel.put("cliTelTyp", clientPhone.getType());
			jsonObjCliTel.put(jsonTel);
		}
			
		jsonObjAutres.put("cliTel", jsonObjCliTel);
		// The extra phones are nested as listeAutresTelephones.cliTel, one object per ClientPhone,
		// which is the object-wrapping shape getUserAfterCheck reads. An empty phone list yields
		// an empty array.
		jsonObjMoyenCom.put("listeAutresTelephones", jsonObjAutres);
		// Removing and then putting swaps the contact block received from the server for the one
		// rebuilt from the model.
		jsonObjClient.remove("listeMoyensCommunication");
		jsonObjClient.put("listeMoyensCommunication", jsonObjMoyenCom);
	
		//Prefs
		
		JSONObject jsonObjPrefs = new JSONObject();
		jsonObjPrefs.put("email_AvisEch", client.getHasMaturityNoticeFromEmail()? "O" : "N");
		jsonObjPrefs.put("email_InfoTravaux", client.getHasFileInfoWorkFromEmail()? "O" : "N");
		jsonObjPrefs.put("email_LogementVente", client.getHasOfferHousingSellFromEmail()? "O" : "N");
		jsonObjPrefs.put("email_EnqueteSLS", client.getHasSurveySLSFromEmail()? "O" : "N");
		jsonObjPrefs.put("notif_AvisEch", client.getHasMaturityNoticeFromNotif()? "O" : "N");
		jsonObjPrefs.put("notif_InfoTravaux", client.getHasFileInfoWorkFromNotif()? "O" : "N");
		jsonObjPrefs.put("notif_LogementVente", client.getHasOfferHousingSellFromNotif()? "O" : "N");
		jsonObjClient.put("cliPrefs", jsonObjPrefs);
		
		// The edited client is put back under client in the template, and the whole datas-shaped
		// object is returned as text.
		jsonObj.put("client", jsonObjClient);
		
		return jsonObj.toString();
	}
	
	/**
	 * Permet de creer la notification d'un client
	 * 
	 * @param client: client à creer
	 * @return json de la notification
	 * @throws JSONException 
	 */
	public static String createNotificationClientJson(Client client) throws JSONException
	{
		JSONObject jClient = new JSONObject();
		
		// mobile_os and reg_id are included only when non-null, so a client with neither produces
		// the empty object {}.
		if(client.getMobileOs() != null) { jClient.put("mobile_os", client.getMobileOs()); }
		if(client.getRegId() != null) { jClient.put("reg_id", client.getRegId()); }
		
		return jClient.toString();
	}
	
	/**
	 * Permet de creer un json de client
	 * 
	 * @param client: client à creer
	 * @return json du client
	 * @throws JSONException 
	 */
	public static String createCompleteClientJson(Client client) throws JSONException
	{
		JSONObject jsonFinal = new JSONObject();
		
		// Client
		
		JSONObject jsonObjClient = new JSONObject();
		// Unlike createClientJson, this builds the client object from scratch rather than from the
		// cached template, so it does not depend on getUserAfterCheck. The birthday is put as
		// whatever object getBirthday returns.
		jsonObjClient.put("cliDateNaissance", client.getBirthday());
		jsonObjClient.put("cliNom", client.getLastname());
		jsonObjClient.put("cliPrenom", client.getFirstname());
		jsonObjClient.put("cliRef", client.getReference());
		jsonObjClient.put("foyRef", client.getRefFoy());
		
		if(client.getMobileOs() != null) { jsonObjClient.put("mobile_os", client.getMobileOs()); }
		if(client.getRegId() != null) { jsonObjClient.put("reg_id", client.getRegId()); }
		
		// moyen communication (client)
		
		JSONObject jsonObjMoyenCom = new JSONObject();
		JSONObject jsonObjMail = new JSONObject();
		JSONObject jsonObjGsm = new JSONObject();
		JSONObject jsonObjAutres = new JSONObject();
		JSONArray jsonObjCliTel = new JSONArray();
		
		jsonObjMail.put("cliMailRef", String.valueOf(client.getRefEmail()));
		jsonObjMail.put("cliMailAdr", client.getEmail());
		jsonObjGsm.put("cliGsmRef", String.valueOf(client.getRefMobileNumber()));
		jsonObjGsm.put("cliGsmNum", client.getMobileNumber());
		jsonObjMoyenCom.put("cliMail", jsonObjMail);
		jsonObjMoyenCom.put("cliGsm", jsonObjGsm);
		// listeAutresTelephones.cliTel is always an empty array here because the client's phone
		// list is not read, so only the email and mobile are carried.
		jsonObjAutres.put("cliTel", jsonObjCliTel);
		jsonObjMoyenCom.put("listeAutresTelephones", jsonObjAutres);
		jsonObjClient.remove("listeMoyensCommunication");
		jsonObjClient.put("listeMoyensCommunication", jsonObjMoyenCom);
		
		
		// Prefs (client)
		
		JSONObject jsonObjPrefs = new JSONObject();
		jsonObjPrefs.put("email_AvisEch", client.getHasMaturityNoticeFromEmail()? "O" : "N");
		jsonObjPrefs.put("email_InfoTravaux", client.getHasFileInfoWorkFromEmail()? "O" : "N");
		jsonObjPrefs.put("email_LogementVente", client.getHasOfferHousingSellFromEmail()? "O" : "N");
		jsonObjPrefs.put("email_EnqueteSLS", client.getHasSurveySLSFromEmail()? "O" : "N");
		jsonObjPrefs.put("notif_AvisEch", client.getHasMaturityNoticeFromNotif()? "O" : "N");
		jsonObjPrefs.put("notif_InfoTravaux", client.getHasFileInfoWorkFromNotif()? "O" : "N");
		jsonObjPrefs.put("notif_LogementVente", client.getHasOfferHousingSellFromNotif()? "O" : "N");
		jsonObjClient.put("cliPrefs", jsonObjPrefs);
		
		// The result wraps the client object under a single client key.
		jsonFinal.put("client", jsonObjClient);
		
		return jsonFinal.toString();
	}
	
	/**
	 * Permet de recuperer un utilisateur en JSON pour le poster
	 * 
	 * @param url: lien du JSON
	 * @param ref: reference du client
	 * @param pass: mdp du client
	 * @param nom: nom du client
	 * @param prenom: prenom du client
	 * @param naissance: date de naissance du client
	 * @return JSONObject de l'utilisateur
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public static JSONObject getUserForCreating(String url, String ref, String pass, String nom, String prenom, String naissance) throws ClientProtocolException, JSONException, IOException
	{
		// The reply body is parsed as a JSON object, and a JSONException is thrown if it is not
		// one.
		return new JSONObject(downloadJsonCreate(url, ref, pass, nom, prenom, naissance));
	}
	
	/**
	 * Permet de recuperer un utilisateur
	 * 
	 * @param object: jsonObject de l'utilisateur
	 * @return utilisateur recupere
	 * @throws IOException
	 * @throws ParseException
	 */
	public static Client getUserAfterCheck(JSONObject object) throws IOException, ParseException
	{
		JSONObject jsonObjClient, jsonObjListeMoyensCommunication, jsonObjMail, jsonObjGsm;
		JSONObject jsonObjCliTel, jsonObjCliTelAuto, jsonObjData;
		Client client = new Client();
		
			try
			{
				// datas is required. Its text is cached in jsonStr before any other field is read,
				// so a reply that fails later still replaces the template.
				jsonObjData = object.getJSONObject("datas");
				jsonStr = jsonObjData.toString();
				jsonObjClient = jsonObjData.getJSONObject("client");
				JSONObject jsonObjEntete = jsonObjData.getJSONObject("entete");
				
				//Verify Client
				if(jsonObjClient == null)
					return null;
				
				//Attribut Client
				client.setPwdExpired(object.getJSONObject("datas").getString("pass_expires"));
				if(object.getJSONObject("datas").has("demande_quittance"))
					client.setAskQuittance(object.getJSONObject("datas").getBoolean("demande_quittance"));
				
				client.setReference(jsonObjClient.getString("cliRef"));
				client.setLastname(jsonObjClient.getString("cliNom"));
				client.setFirstname(jsonObjClient.getString("cliPrenom"));
				client.setBirthday(dateFormat.parse(jsonObjClient.getString("cliDateNaissance")));
				// Unlike the optional handling elsewhere, foyRef is required here. A missing key
				// throws JSONException, which is caught below; a non-numeric value throws
				// NumberFormatException, which is unchecked and escapes the method.
				client.setRefFoy(Integer.parseInt(jsonObjClient.getString("foyRef")));
				
				// Compte du client
				if(jsonObjClient.has("cliCompte"))
				{
					JSONObject jsonObjCompte = jsonObjClient.getJSONObject("cliCompte");
					if(jsonObjCompte.has("cliSoldeCompte")) { client.setAccountBalance(Float.parseFloat(normalizeNumber(jsonObjCompte.getString("cliSoldeCompte")))); }
					if(jsonObjCompte.has("cliDateSoldeCompte")) { client.setDateAccountBalance(dateFormat.parse(jsonObjCompte.getString("cliDateSoldeCompte"))); }
					if(jsonObjCompte.has("cliPrelevementMensuel")) { client.setMonthlyWithdrawal(boolFromString(jsonObjCompte.getString("cliPrelevementMensuel"))); }
				}

				
				//Verify list type moyen communication
				if(jsonObjClient.has("listeMoyensCommunication"))
				{
					jsonObjListeMoyensCommunication = jsonObjClient.getJSONObject("listeMoyensCommunication");
					jsonObjMail = jsonObjListeMoyensCommunication.getJSONObject("cliMail");
					jsonObjGsm = jsonObjListeMoyensCommunication.getJSONObject("cliGsm");
					
					if(jsonObjMail.has("cliMailRef")) { client.setRefEmail(Integer.parseInt(jsonObjMail.getString("cliMailRef"))); }
					if(jsonObjMail.has("cliMailAdr")) { client.setEmail(jsonObjMail.getString("cliMailAdr")); }
					if(jsonObjGsm.has("cliGsmRef")) { client.setRefMobileNumber(Integer.parseInt(jsonObjGsm.getString("cliGsmRef"))); }
					if(jsonObjGsm.has("cliGsmNum")) { client.setMobileNumber(jsonObjGsm.getString("cliGsmNum")); }
						
					if(jsonObjListeMoyensCommunication.has("listeAutresTelephones"))
					{
						JSONObject jsonObjAutres = jsonObjListeMoyensCommunication.getJSONObject("listeAutresTelephones");
						// cliTel may hold a single phone object or an array of them. Both shapes
						// become ClientPhone entries linked to this client, and any other value
						// type is ignored.
						if(jsonObjAutres.has("cliTel"))
						{
							// cliTel peut etre un objet seul ou un tableau
							if(jsonObjAutres.get("cliTel") instanceof JSONObject)
							{
								jsonObjCliTel = jsonObjAutres.getJSONObject("cliTel");
								final ClientPhone clientPhone = new ClientPhone();
								// In the single-object case the phone also records the client
								// reference.
								clientPhone.setRefClient(client.getReference());
								clientPhone.setClient(client);
								if(jsonObjCliTel.has("cliTelRef")) { clientPhone.setRefPhone(Integer.parseInt(jsonObjCliTel.getString("cliTelRef"))); }
								if(jsonObjCliTel.has("cliTelNum")) { clientPhone.setPhone(jsonObjCliTel.getString("cliTelNum")); }
								if(jsonObjCliTel.has("cliTelTyp")) { clientPhone.setType(jsonObjCliTel.getString("cliTelTyp")); }
								
								client.addClientPhone(clientPhone);
							}
							else if(jsonObjAutres.get("cliTel") instanceof JSONArray)
							{
								JSONArray jsonObjArray = jsonObjAutres.getJSONArray("cliTel");
								for(int i=0; i<jsonObjArray.length(); i++)
								{
									jsonObjCliTelAuto = jsonObjArray.getJSONObject(i);
									final ClientPhone clientPhone = new ClientPhone();
									clientPhone.setClient(client);
									if(jsonObjCliTelAuto.has("cliTelRef")) { clientPhone.setRefPhone(Integer.parseInt(jsonObjCliTelAuto.getString("cliTelRef"))); }
									if(jsonObjCliTelAuto.has("cliTelNum")) { clientPhone.setPhone(jsonObjCliTelAuto.getString("cliTelNum")); }
									if(jsonObjCliTelAuto.has("cliTelTyp")) { clientPhone.setType(jsonObjCliTelAuto.getString("cliTelTyp")); }
									
									client.addClientPhone(clientPhone);
								}
							}
						}
					}
					
				}
						
			client.setSurveySls(jsonObjEntete.getString("clientEnqtSls"));
			client.setClientOut(jsonObjEntete.getString("clientSorti"));
			// The same T test as in ClientJson chooses between dateFullFormat and
			// dateEscapeFormat. A ParseException from either is not caught and propagates to the
			// caller.
			String dateFichier = jsonObjEntete.getString("dateFichier");
			
			// Differentiate date formats
			if (dateFichier.contains("T")){
				client.setDateUpdate(dateFullFormat.parse(dateFichier));
			}else {
				client.setDateUpdate(dateEscapeFormat.parse(dateFichier));
			}			
			}
			catch(JSONException e)
			{
				// A missing required key or a wrong JSON type is reported only by printing the
				// stack trace, and the caller receives null instead of a partly filled Client.
				e.printStackTrace();
				return null;
			}
			
		return client;
	}
}
