/*
 * Downloads a client's record for a given reference and maps it onto a Client model. getClient
 * parses the response body and walks the datas object into its client and entete parts. Required
 * fields are copied with getString or getJSONObject, which throw JSONException when a key is
 * absent; optional ones are copied only behind has() checks. Dates, amounts and yes/no flags go
 * through the inherited dateFormat, normalizeNumber and boolFromString helpers, so the formats
 * they accept are set there.
 */
package fr.dorrario.android.jsons;

import fr.dorrario.android.models.Client;
import fr.dorrario.android.models.ClientPhone;

import java.io.IOException;
import java.text.ParseException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientJson extends JsonHandler
{
	
	/**
	 * Permet de recuperer un client en JSON
	 * 
	 * @param url: lien du JSON
	 * @param clientRef: reference du client
	 * @return Client recupere avec le JSON
	 * @throws JSONException
	 * @throws ParseException
	 * @throws NumberFormatException
	 * @throws ClientProtocolException
	 * @throws IOException
	 */	
	public static Client getClient(String url, String clientRef) throws JSONException, ParseException, NumberFormatException, ClientProtocolException, IOException
	{
		Client client = new Client();
		// The two-argument downloadJson returns the raw response body. datas, client and entete
		// below are all required, so a body lacking any of them ends the call with a JSONException
		// before any field is set.
		JSONObject jsonData = new JSONObject(downloadJson(url, clientRef));
		JSONObject jsonObj = jsonData.getJSONObject("datas");
		JSONObject jsonObjClient = jsonObj.getJSONObject("client");
		JSONObject jsonObjEntete = jsonObj.getJSONObject("entete");
		JSONObject jsonObjListeMoyensCommunication, jsonObjMail, jsonObjGsm, jsonObjCliPrefs, jsonTel;
		JSONArray clisTel;
		
		// Verify Client
		if(jsonObjClient == null)
			return null;
		
		// Attribut Client 
		
		client.setPwdExpired(jsonObj.getString("pass_expires"));
		// consent is read with getBoolean, which accepts a JSON boolean or the strings "true" and
		// "false" in any case; any other value throws JSONException.
		client.setHasAcceptChart(jsonData.getJSONObject("datas").getBoolean("consent"));
		// demande_quittance is optional; when it is absent, askQuittance is left as the new Client
		// holds it.
		if (jsonData.getJSONObject("datas").has("demande_quittance"))
			client.setAskQuittance(jsonData.getJSONObject("datas").getBoolean("demande_quittance"));
		
		client.setReference(jsonObjClient.getString("cliRef"));
		client.setLastname(jsonObjClient.getString("cliNom"));
		client.setFirstname(jsonObjClient.getString("cliPrenom"));
		client.setBirthday(dateFormat.parse(jsonObjClient.getString("cliDateNaissance")));
		// foyRef arrives as a string and is parsed to int; a non-numeric value throws
		// NumberFormatException, which the method declares.
		if(jsonObjClient.has("foyRef")) { 	client.setRefFoy(Integer.parseInt(jsonObjClient.getString("foyRef"))); }
		
		// Compte du client
		if(jsonObjClient.has("cliCompte"))
		{
			JSONObject jsonObjCompte = jsonObjClient.getJSONObject("cliCompte");
			if(jsonObjCompte.has("cliSoldeCompte")) { client.setAccountBalance(Float.parseFloat(normalizeNumber(jsonObjCompte.getString("cliSoldeCompte")))); }
			if(jsonObjCompte.has("cliDateSoldeCompte")) { client.setDateAccountBalance(dateFormat.parse(jsonObjCompte.getString("cliDateSoldeCompte"))); }
			if(jsonObjCompte.has("cliPrelevementMensuel")) { client.setMonthlyWithdrawal(boolFromString(jsonObjCompte.getString("cliPrelevementMensuel"))); }
		}
		
		// Verify list type moyen communication
		if(jsonObjClient.has("listeMoyensCommunication"))
		{
			// Once listeMoyensCommunication is present, both cliMail and cliGsm must be inside it;
			// only their individual fields are optional.
			jsonObjListeMoyensCommunication = jsonObjClient.getJSONObject("listeMoyensCommunication");
			jsonObjMail = jsonObjListeMoyensCommunication.getJSONObject("cliMail");
			jsonObjGsm = jsonObjListeMoyensCommunication.getJSONObject("cliGsm");
			if(jsonObjMail.has("cliMailRef")) { client.setRefEmail(Integer.parseInt(jsonObjMail.getString("cliMailRef"))); }
			if(jsonObjMail.has("cliMailAdr")) { client.setEmail(jsonObjMail.getString("cliMailAdr")); }
			if(jsonObjGsm.has("cliGsmRef")) { client.setRefMobileNumber(Integer.parseInt(jsonObjGsm.getString("cliGsmRef"))); }
			if(jsonObjGsm.has("cliGsmNum")) { client.setMobileNumber(jsonObjGsm.getString("cliGsmNum")); }
			
			// Verify if there are other phone numbers
			if(jsonObjListeMoyensCommunication.has("listeAutresTelephones"))
			{
				// Here listeAutresTelephones is read directly as an array of phone objects. Each
				// one becomes a ClientPhone whose back-reference points at this client, and an
				// empty array adds nothing.
				clisTel = jsonObjListeMoyensCommunication.getJSONArray("listeAutresTelephones");
				
				for(int i=0; i<clisTel.length(); i++) 
				{
					jsonTel = clisTel.getJSONObject(i);
					ClientPhone clientPhone = new ClientPhone();
					clientPhone.setClient(client);
					
					if(jsonTel.has("cliTelRef")) { clientPhone.setRefPhone(Integer.parseInt(jsonTel.getString("cliTelRef"))); }
					if(jsonTel.has("cliTelNum")) { clientPhone.setPhone(jsonTel.getString("cliTelNum")); }

					if(jsonTel.has("cliTelTyp")) { clientPhone.setType(jsonTel.getString("cliTelTyp")); }

					client.addClientPhone(clientPhone);
				}
			}
		}
		
		// Verify User preference
		if(jsonObjClient.has("cliPrefs"))
		{
			jsonObjCliPrefs = jsonObjClient.getJSONObject("cliPrefs");
			// Each preference is set through boolFromString only when its key exists, so a missing
			// key leaves that flag as the Client already holds it.
			if(jsonObjCliPrefs.has("email_AvisEch")) { client.setHasMaturityNoticeFromEmail(boolFromString(jsonObjCliPrefs.getString("email_AvisEch"))); }
			if(jsonObjCliPrefs.has("email_InfoTravaux")) { client.setHasFileInfoWorkFromEmail(boolFromString(jsonObjCliPrefs.getString("email_InfoTravaux"))); }
			if(jsonObjCliPrefs.has("email_LogementVente")) { client.setHasOfferHousingSellFromEmail(boolFromString(jsonObjCliPrefs.getString("email_LogementVente"))); }
			if(jsonObjCliPrefs.has("email_EnqueteSLS")) { client.setHasSurveySLSFromEmail(boolFromString(jsonObjCliPrefs.getString("email_EnqueteSLS"))); }
			if(jsonObjCliPrefs.has("notif_AvisEch")) { client.setHasMaturityNoticeFromNotif(boolFromString(jsonObjCliPrefs.getString("notif_AvisEch"))); }
			if(jsonObjCliPrefs.has("notif_InfoTravaux")) { client.setHasFileInfoWorkFromNotif(boolFromString(jsonObjCliPrefs.getString("notif_InfoTravaux"))); }
			if(jsonObjCliPrefs.has("notif_LogementVente")) { client.setHasOfferHousingSellFromNotif(boolFromString(jsonObjCliPrefs.getString("notif_LogementVente"))); }
		}

		// Client En-tete
		client.setSurveySls(jsonObjEntete.getString("clientEnqtSls"));
		client.setClientOut(jsonObjEntete.getString("clientSorti"));
		
		// dateFichier is parsed with one of two formats. A value containing the letter T, such as
		// a date-T-time string, goes to dateFullFormat, and any other value goes to
		// dateEscapeFormat. A value that matches neither throws ParseException.
		String dateFichier = jsonObjEntete.getString("dateFichier");
		// Differentiate date formats
		if (dateFichier.contains("T")){
			client.setDateUpdate(dateFullFormat.parse(dateFichier));
		}else {
			client.setDateUpdate(dateEscapeFormat.parse(dateFichier));
		}			
		
		return client;
	}
}
