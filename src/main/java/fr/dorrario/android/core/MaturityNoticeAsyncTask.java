/*
 * Fetches three maturity notices for one lease and customer on a background thread through
 * MaturityNoticeJson, caches them in AppConf and returns the first, or null on any failure. The
 * arguments are the lease reference and then the lease order; the customer number is parsed from
 * the second argument.
 */
package fr.dorrario.android.core;

import android.os.AsyncTask;

import fr.dorrario.android.jsons.MaturityNoticeJson;
import fr.dorrario.android.models.MaturityNotice;

import java.io.IOException;
import java.text.ParseException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

/**
 *  Appelle l'API pour récuperer les échéances et les enregistre dans AppConf
 */
public class MaturityNoticeAsyncTask extends AsyncTask<String, Void, MaturityNotice>{
    @Override
    protected MaturityNotice doInBackground(String... params) {
        try {
            String lyfRef=params[0];
            String lyfOrder=params[1];
            // params[1] must hold a numeric string, since the customer number is parsed from it.
            // Otherwise NumberFormatException leads to a null result.
            int cliRef=Integer.parseInt(params[1]);
            MaturityNotice notice = MaturityNoticeJson.getMaturityNotice(lyfRef, lyfOrder, cliRef);
            MaturityNotice notice2 = MaturityNoticeJson.getMaturityNotice1(lyfRef, lyfOrder, cliRef);
            MaturityNotice notice3 = MaturityNoticeJson.getMaturityNotice2(lyfRef, lyfOrder, cliRef);
            // The first notice decides: when it is null nothing is cached. Otherwise all three are
            // stored, even if the second or third is null.
            if (notice != null){
                AppConf.getInstance().setMaturityNotice(notice);
                AppConf.getInstance().setMaturityNotice1(notice2);
                AppConf.getInstance().setMaturityNotice2(notice3);
            }
            else return null;
            return notice;
        }catch (NumberFormatException e){
            e.printStackTrace();
            return null;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
