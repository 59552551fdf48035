/*
 * Holds the HTTP and text helpers that the JSON parser subclasses build on. Two request methods
 * send either a form POST or a bearer-authenticated GET through the single HTTP client held by
 * AppConf, and each returns the raw response body as a string. The static date formats and small
 * converters turn the service's string fields into dates, booleans and numbers that can be parsed.
 * Subclasses parse the returned text themselves and check its "ok" flag.
 */
package fr.dorrario.android.jsons;

import fr.dorrario.android.classes.AppHelper;
import fr.dorrario.android.core.AppConf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Classe mère servant à récupérer les données JSON
 *
 */
public class JsonHandler
{
    /**
     * These patterns are shared by the subclasses: dateFormat for plain day values, dateFullFormat
     * for timestamps with a literal T separator, and dateEscapeFormat for the same timestamp with
     * a space instead.
     */
    protected static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    protected static SimpleDateFormat dateFullFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    protected static SimpleDateFormat dateEscapeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Si la date est après la date limite, on utilise "client_ref_foyer" et non "client_ref".
     * @return JSON string
     * @throws ClientProtocolException
     * @throws IOException
     */
    protected static String downloadJsonCreate(String url, String user, String lastname, String name, String dateNaissance, String pwd) throws ClientProtocolException, IOException {
        HttpPost post = new HttpPost(url);
        List<NameValuePair> values = new ArrayList<NameValuePair>();

        // The password is hashed once, and the same hash goes into both the password and
        // confirmation fields, so the two always match.
        String md5Pwd = AppHelper.md5(pwd);
        values.add(new BasicNameValuePair("client_pass", md5Pwd));
        values.add(new BasicNameValuePair("client_repass", md5Pwd));

        if(AppHelper.dateIsAfterLimit()){
            values.add(new BasicNameValuePair("client_ref_foyer", user));
        }else{
            values.add(new BasicNameValuePair("client_ref", user));
        }
        values.add(new BasicNameValuePair("cliNom", lastname.toString()));
        values.add(new BasicNameValuePair("cliPrenom", name.toString()));
        values.add(new BasicNameValuePair("cliDateNaissance", dateNaissance));

        // The values are sent URL-encoded in the request body. The caller gets the body text back
        // unparsed, and parsing plus the "ok" check happen in the subclasses.
        post.setEntity(new UrlEncodedFormEntity(values));
        HttpResponse response = AppConf.getInstance().getHttpClient().execute(post);
        HttpEntity entity = response.getEntity();

        return EntityUtils.toString(entity);
    }
    protected static String downloadJson(String url, String token) throws ClientProtocolException, IOException {
        HttpGet get = new HttpGet(url);
        // The token is sent with the standard Bearer scheme in the Authorization header. No other
        // header or query parameter is added.
        get.setHeader("Authorization", "Bearer "+token);
        HttpResponse httpReponse = AppConf.getInstance().getHttpClient().execute(get);
        HttpEntity httpEntity = httpReponse.getEntity();

        return EntityUtils.toString(httpEntity);
    }

    protected static String convertInputStreamToString(InputStream inputStream) throws IOException{
        BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        // Lines are appended with no separator, so line breaks from the stream are dropped. The
        // stream is closed afterwards, but only when reading finishes without an exception.
        while((line = bufferedReader.readLine()) != null)
            result += line;
        inputStream.close();
        return result;
    }

    protected static Boolean boolFromString(String string)
    {
        // Only the exact upper-case strings "Y" and "O" count as true. Any other value, including
        // lower case or empty, gives false, and a null argument throws NullPointerException.
        if(string.equals("Y") || string.equals("O"))
            return true;
        return false;
    }

    /**
     * On supprime les éventuels espaces et remplace les "," par des ".". Ex : "1 000,00" devient "1000.00"
     */
    protected static String normalizeNumber(String number)
    {
        // Only ordinary spaces are stripped before the comma is swapped, so the result can be
        // handed to Float.parseFloat.
        String parsed = number.replace(" ", "");
        if(parsed.contains(","))
            parsed = parsed.replace(",", ".");
        return parsed;
    }

}
