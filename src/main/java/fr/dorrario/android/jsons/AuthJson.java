package fr.dorrario.android.jsons;

import fr.dorrario.android.classes.AppHelper;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.AuthUser;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthJson extends JsonHandler
{

	/**
	 * Permet de recuperer un json d'un utilisateur
	 * @param url: lien du JSON
	 * @param clientRef: reference de l'utilisateur
	 * @param password: mdp de l'utilisateur
	 * @return JSON de l'user
	 * @throws ClientProtocolException
	 * @throws JSONException
	 * @throws IOException
	 * @throws ParseException 
	 */
	public static JSONObject getStringAuthUser(String url, String clientRef, String password) throws ClientProtocolException, JSONException, IOException, ParseException
	{
		return new JSONObject(downloadJson(url, clientRef, password));
	}
	
	/**
	 * Permet de recuperer un utilisateur 
	 * @param url: lien du JSON
	 * @param clientRef: reference de l'utilisateur
	 * @param password: mdp de l'utilisateur
	 * @return AuthUser recupere avec le JSON, null sans token
	 * @throws ClientProtocolException
	 * @throws JSONException
	 * @throws IOException
	 * @throws ParseException 
	 */
	public static AuthUser getAuthUser(String url, String clientRef, String password) throws ClientProtocolException, JSONException, IOException, ParseException
	{
		AuthUser authUser = new AuthUser();
		JSONObject jsonObj = new JSONObject(downloadJson(url, clientRef, password));
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		if(jsonObj.has("cliRef")) { authUser.setReference(Integer.parseInt(jsonObj.getString("cliRef"))); }
		if(jsonObj.has("email_AvisEch")) { authUser.setAvisEchEmail(jsonObj.getString("email_AvisEch")); }
		if(jsonObj.has("email_EnqueteSLS")) { authUser.setEnqueteSlsEmail(jsonObj.getString("email_EnqueteSLS")); }
		if(jsonObj.has("email_InfoTravaux")) { authUser.setInfoTravauxEmail(jsonObj.getString("email_InfoTravaux")); }
		if(jsonObj.has("first_log")) { authUser.setFirstLog(dateFormat.parse(jsonObj.getString("first_log"))); }
		if(jsonObj.has("last_log")) { authUser.setLastLog(dateFormat.parse(jsonObj.getString("last_log"))); }
		if(jsonObj.has("token"))
		{
			authUser.setToken(jsonObj.getString("last_token"));
			if(jsonObj.has("notif_AvisEch")) { authUser.setAvisEchNotif(jsonObj.getString("notif_AvisEch")); }
			if(jsonObj.has("notif_InfoTravaux")) { authUser.setInfoTravauxNotif(jsonObj.getString("notif_InfoTravaux")); }
			if(jsonObj.has("notif_LogementVente")) { authUser.setLogementVenteNotif(jsonObj.getString("notif_LogementVente")); }
		}
		else
		{
			return null;
		}
		
		return authUser;
	}
	
	/**
	 * Permet de recuperer le JSON d'un utilisateur
	 * @param url: lien du JSON
	 * @param clientRef: reference de l'utilisateur
	 * @param password: mdp de l'utilisateur
	 * @return reponse
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	protected static String downloadJson(String url, String clientRef, String password) throws ClientProtocolException, IOException
	{
		HttpPost httpPost = new HttpPost(url);
		String newPassword = AppHelper.md5(password);
		
		// Parametres dans l'ordre alphabetique
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		values.add(new BasicNameValuePair("client_pass", newPassword));
		values.add(new BasicNameValuePair("client_ref", clientRef));
		values.add(new BasicNameValuePair("mobile_os", "android"));
		
		httpPost.setEntity(new UrlEncodedFormEntity(values));
			
		return EntityUtils.toString(AppConf.getInstance().getHttpClient().execute(httpPost).getEntity());
	}
}
