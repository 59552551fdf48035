/*
 * Fetches a maturity notice from the service and turns its JSON into a MaturityNotice with its
 * Contract and Wording lists. Each of the three fetch methods appends its own path suffix to the
 * base URL, downloads the body with the bearer token through the inherited downloadJson, and
 * returns null when the response's "ok" flag is false; otherwise the parsed object goes to
 * parseJson. parseJson reads datas.avisEcheanceClient and datas.entete, and copies optional fields
 * only when they are present. Numbers go through normalizeNumber before they are parsed. A
 * JSONException or ParseException escaping its main try block is printed and turned into a null
 * result.
 */
package fr.dorrario.android.jsons;

import fr.dorrario.android.models.Contract;
import fr.dorrario.android.models.MaturityNotice;
import fr.dorrario.android.models.Wording;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaturityNoticeJson extends JsonHandler
{
    /**
     * Reads the notice at path /01 under the base URL. A body that is not a JSON object, or a
     * missing or non-boolean "ok" field, throws JSONException to the caller rather than returning
     * null.
     */
    public static MaturityNotice getMaturityNotice(String BaseUrl, String token, int reference) throws ClientProtocolException, JSONException, IOException, ParseException
    {
        String contentOfJson = downloadJson(BaseUrl+"/01", token);
        JSONObject json = new JSONObject(contentOfJson);
        if(!json.getBoolean("ok"))
            return null;
        return parseJson(json);
    }
    /**
     * Same flow as getMaturityNotice, but against path /02; getMaturityNotice2 below uses /03.
     */
    public static MaturityNotice getMaturityNotice1(String BaseUrl, String token, int reference) throws ClientProtocolException, JSONException, IOException, ParseException
    {
        String contentOfJson = downloadJson(BaseUrl+"/02", token);
        JSONObject json = new JSONObject(contentOfJson);
        if(!json.getBoolean("ok"))
            return null;
        return parseJson(json);
    }
    public static MaturityNotice getMaturityNotice2(String BaseUrl, String token, int reference) throws ClientProtocolException, JSONException, IOException, ParseException
    {
        String contentOfJson = downloadJson(BaseUrl+"/03", token);
        JSONObject json = new JSONObject(contentOfJson);
        if(!json.getBoolean("ok"))
            return null;
        return parseJson(json);
    }

    /**
     * Returns null when avisEcheanceClient is absent, when a required child object is missing or
     * mistyped, or when a parse inside the main try fails. A NumberFormatException from
     * Integer.parseInt or Float.parseFloat is not caught here and reaches the caller.
     */
    public static MaturityNotice parseJson(JSONObject json)
    {
        MaturityNotice maturityNotice = new MaturityNotice();
        try
        {
            JSONObject rootObject = json.getJSONObject("datas");
            if(!rootObject.has("avisEcheanceClient"))
                return null;
            JSONObject avisEcheanceObject = rootObject.getJSONObject("avisEcheanceClient");
            // entete and the five objects read next all use getJSONObject. It throws JSONException
            // on an absent key or a non-object value, so all six must be present for a notice to
            // be produced.
            JSONObject enteteObject = rootObject.getJSONObject("entete");

            JSONObject historiqueObject = avisEcheanceObject.getJSONObject("historique");
            JSONObject totalDuEcheanceObject = avisEcheanceObject.getJSONObject("totalDuEcheance");
            JSONObject totalEcheanceMoisObject = avisEcheanceObject.getJSONObject("totalEcheanceMois");
            JSONObject contratObject = avisEcheanceObject.getJSONObject("listeContrats");
            JSONObject libelleObject = avisEcheanceObject.getJSONObject("listeLibelles");


            if(avisEcheanceObject.has("avisEcheanceParMail")) maturityNotice.setReceivedByMail(avisEcheanceObject.getString("avisEcheanceParMail"));
            if(avisEcheanceObject.has("avisEcheanceRef")) maturityNotice.setReference(avisEcheanceObject.getString("avisEcheanceRef"));
            // cliRef and foyRef arrive as strings and are parsed to int. cliRef must be set here,
            // before the contract and wording blocks, because each Contract and Wording copies it
            // from the notice.
            if(avisEcheanceObject.has("cliRef")) maturityNotice.setRefClient(Integer.parseInt(avisEcheanceObject.getString("cliRef")));
            if(avisEcheanceObject.has("foyRef")) maturityNotice.setReferenceFoy(Integer.parseInt(avisEcheanceObject.getString("foyRef")));


            if(avisEcheanceObject.has("slsIncomplet")) maturityNotice.setIncompleteSls(avisEcheanceObject.getString("slsIncomplet"));


            if(enteteObject != null)
            {
                // A bad avisEcheanceDate is only printed and leaves the creation date unset. A bad
                // dateFichier below reaches the outer catch instead and discards the whole notice.
                if(enteteObject.has("avisEcheanceDate"))
                    try
                    {
                        maturityNotice.setDateCreate(MaturityNoticeJson.dateFormat.parse(enteteObject.getString("avisEcheanceDate")));
                    }
                    catch(ParseException e)
                    {
                        e.printStackTrace();
                    }
                // The term is kept as the raw string and is not parsed.
                if(enteteObject.has("avisEcheanceTerme"))
                    maturityNotice.setDateEnd(enteteObject.getString("avisEcheanceTerme"));
                if(enteteObject.has("dateFichier"))
                    maturityNotice.setDateUpdate(MaturityNoticeJson.dateFullFormat.parse((enteteObject.getString("dateFichier"))));
            }

            if(historiqueObject != null)
            {
                // Amounts come as formatted strings: a credit of "1 234,50" becomes "1234.50" and
                // then the float 1234.5.
                if(historiqueObject.has("historiqueCredit"))
                    maturityNotice.setHistoricalCredit(Float.parseFloat(normalizeNumber(historiqueObject.getString("historiqueCredit"))));
                if(historiqueObject.has("historiqueDebit"))
                    maturityNotice.setHistoricalFlow(Float.parseFloat(normalizeNumber(historiqueObject.getString("historiqueDebit"))));
            }
            if(totalDuEcheanceObject != null)
            {
                if(totalDuEcheanceObject.has("totalDuEcheanceCredit"))
                    maturityNotice.setTotalDuEcheanceCredit(Float.parseFloat(normalizeNumber(totalDuEcheanceObject.getString("totalDuEcheanceCredit"))));
                if(totalDuEcheanceObject.has("totalDuEcheanceDebit"))
                    maturityNotice.setTotalDuEcheanceDebit(Float.parseFloat(normalizeNumber(totalDuEcheanceObject.getString("totalDuEcheanceDebit"))));
            }
            if(totalEcheanceMoisObject != null)
            {
                if(totalEcheanceMoisObject.has("totalEcheanceMoisCredit"))
                    maturityNotice.setTotalEcheanceMoisCredit(Float.parseFloat(normalizeNumber(totalEcheanceMoisObject.getString("totalEcheanceMoisCredit"))));
                if(totalEcheanceMoisObject.has("totalEcheanceMoisDebit"))
                    maturityNotice.setTotalEcheanceMoisDebit(Float.parseFloat(normalizeNumber(totalEcheanceMoisObject.getString("totalEcheanceMoisDebit"))));
            }
             /* Contrat */

            if(contratObject != null)
            {
                // contrat may be a single object or an array, and both paths build the same kind
                // of list, so one contract object yields a list of size one. get throws
                // JSONException when contrat is missing, and a value of any other type leaves the
                // contract list unset.
                Object check = contratObject.get("contrat");
                if(check != null)
                    if(check instanceof JSONObject)
                    {
                        JSONObject contratJsonObject = (JSONObject)check;
                        ArrayList<Contract> contracts = new ArrayList<Contract>();
                        Contract contrat = new Contract();
                        contrat.setReferenceClient(maturityNotice.getRefClient());

                        // contratDateDebut is parsed with the day pattern yyyy-MM-dd, and a
                        // mismatch discards the whole notice through the outer catch.
                        // contratDateFin stays a string, and contratRef is parsed to int.
                        if(contratJsonObject.has("contratDateDebut")) contrat.setDateStart(dateFormat.parse(contratJsonObject.getString("contratDateDebut")));
                        if(contratJsonObject.has("contratDateFin")) contrat.setDateEnd(contratJsonObject.getString("contratDateFin"));
                        if(contratJsonObject.has("contratRef")) contrat.setReferenceContract(Integer.parseInt(contratJsonObject.getString("contratRef")));
                        if(contratJsonObject.has("contratTypeLogement")) contrat.setTypeHousing(contratJsonObject.getString("contratTypeLogement"));

                        contracts.add(contrat);
                        maturityNotice.setContracts(contracts);
                    }
                    else if(check instanceof JSONArray)
                    {
                        JSONArray contratsJsonObjects = (JSONArray)check;
                        ArrayList<Contract> contracts = new ArrayList<Contract>();

                        // Every element must be an object, because getJSONObject throws on any
                        // other element and the notice then becomes null. An empty array still
                        // stores an empty contract list.
                        for(int i = 0; i < contratsJsonObjects.length(); i++)
                        {
                            JSONObject contratJsonObject = contratsJsonObjects.getJSONObject(i);

                            Contract contrat = new Contract();
                            contrat.setReferenceClient(maturityNotice.getRefClient());

                            if(contratJsonObject.has("contratDateDebut")) contrat.setDateStart(dateFormat.parse(contratJsonObject.getString("contratDateDebut")));
                            if(contratJsonObject.has("contratDateFin")) contrat.setDateEnd(contratJsonObject.getString("contratDateFin"));
                            if(contratJsonObject.has("contratRef")) contrat.setReferenceContract(Integer.parseInt(contratJsonObject.getString("contratRef")));
                            if(contratJsonObject.has("contratTypeLogement")) contrat.setTypeHousing(contratJsonObject.getString("contratTypeLogement"));

                            contracts.add(contrat);
                        }
                        maturityNotice.setContracts(contracts);
                    }
            }
            /* Libelles */
            if(libelleObject != null)
            {
                // get throws JSONException when libelle is missing. A single object becomes a
                // one-item list, and anything else is read as an array below.
                if(libelleObject.get("libelle") instanceof JSONObject)
                {
                    ArrayList<Wording> wordings = new ArrayList<Wording>();
                    JSONObject libelleJsonObject = libelleObject.getJSONObject("libelle");

                    Wording wording = new Wording();
                    wording.setReferenceClient(maturityNotice.getRefClient());

                    if(libelleJsonObject.has("libelleNom")) wording.setName(libelleJsonObject.getString("libelleNom"));
                    if(libelleJsonObject.has("libelleMontant")) wording.setAmount(Float.parseFloat(normalizeNumber(libelleJsonObject.getString("libelleMontant"))));

                    wordings.add(wording);
                    maturityNotice.setWordings(wordings);
                }
                else
                {
                    // getJSONArray throws when libelle is neither an object nor an array, which
                    // sends control to the outer catch.
                    JSONArray libellesJsonObjects = libelleObject.getJSONArray("libelle");

                    // An empty array leaves the wording list unset, unlike the contract branch,
                    // which stores an empty list.
                    if(libellesJsonObjects != null)
                        if(libellesJsonObjects.length() > 0)
                        {

                            ArrayList<Wording> wordings = new ArrayList<Wording>();
                            for(int i = 0; i < libellesJsonObjects.length(); i++)
                            {
                                JSONObject libelleJsonObject = libellesJsonObjects.getJSONObject(i);
                                Wording wording = new Wording();
                                wording.setReferenceClient(maturityNotice.getRefClient());

                                if(libelleJsonObject.has("libelleNom")) wording.setName(libelleJsonObject.getString("libelleNom"));
                                // libelleMontant is normalised like the totals, so "12,30" becomes
                                // 12.3.
                                if(libelleJsonObject.has("libelleMontant"))
                                    wording.setAmount(Float.parseFloat(normalizeNumber(libelleJsonObject.getString("libelleMontant"))));

                                wordings.add(wording);
                            }
                            maturityNotice.setWordings(wordings);
                        }
                }
            }
            
        }
        catch(JSONException e)
        {
            // Printing the trace and returning null lets callers treat a malformed notice the same
            // way as an "ok": false response.
            e.printStackTrace();
            return null;
        }
        catch(ParseException e)
        {
            e.printStackTrace();
            return null;
        }

        return maturityNotice;
    }


}
