/*
 * Fetches JSON from the housing API through the inherited downloadJson helper, maps it onto the
 * app's model objects, and sends client updates back as JSON over HTTP. Each getter parses the
 * downloaded text, checks the "ok" flag or the presence of "datas", then copies only the keys that
 * are present into a fresh model, so absent keys leave the model's defaults untouched. Several
 * endpoints put either a single object or an array under the same key, and the list getters accept
 * both shapes. Each send method pairs with a private builder that lays out the body, uses the
 * HttpClient held by AppConf and returns the raw response text. Dates go through the inherited
 * dateFormat or dateFullFormat, and some decimal strings through normalizeNumber.
 */
package fr.dorrario.android.jsons;

import fr.dorrario.android.classes.AppHelper;
import fr.dorrario.android.classes.Article;
import fr.dorrario.android.classes.ClientParameters;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.Agency;
import fr.dorrario.android.models.Announcement;
import fr.dorrario.android.models.ClientPhone;
import fr.dorrario.android.models.Contractor;
import fr.dorrario.android.models.Housing;
import fr.dorrario.android.models.Residence;
import fr.dorrario.android.models.Sector;
import fr.dorrario.android.models.Work;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and the only state is the three endpoint constants, so the methods can be
 * called in any order; downloadJson, dateFormat, dateFullFormat and normalizeNumber come from
 * JsonHandler.
 */
public class ModelsJson extends JsonHandler {
	/**
	 * Endpoint root passed through AppConf.api; the two constants below append fixed paths to it,
	 * while the other getters take full URLs from their callers.
	 */
	private static final String BASE_URL = AppConf.api("https://api.housing-provider.example/v2/");
	private static final String EDEAL_URL = BASE_URL + "edeal/qualifications";
	private static final String NUM_UTILS = BASE_URL + "infos/numeros-utiles";

	/**
	 * Downloads the useful-numbers endpoint with the given token and returns the "utiles" array
	 * inside "datas". On an I/O or JSON failure the stack trace is printed and null is returned,
	 * so callers must check for null.
	 */
	public static JSONArray getNumUtils(String accessTokenString)
	{
		try
		{
			JSONObject json = new JSONObject(downloadJson(NUM_UTILS, accessTokenString));
			Map<String, String> nums = new LinkedHashMap<String, String>();

			// A missing "datas" or "utiles" key throws JSONException, which the catch below turns
			// into a null result.
			JSONObject datas = json.getJSONObject("datas");
			return datas.getJSONArray("utiles");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Groups qualification entries by their position in "datas": key "0" for the first entry, "1"
	 * for the second, and so on, and the LinkedHashMap keeps that order. Each value holds one map
	 * per element of the entry's "types", with "type" and "edeal" copied and the parent "problem"
	 * repeated. Example: an entry with problem "P" and two types gives key "0" with two maps that
	 * both carry problem "P". Any failure returns null rather than a partial map.
	 */
	public static LinkedHashMap<String, ArrayList<HashMap<String, String>>> getEdeals(String accessTokenString)
	{
		try
		{
			JSONObject json = new JSONObject(downloadJson(EDEAL_URL, accessTokenString));

			LinkedHashMap<String, ArrayList<HashMap<String, String>>> list = new LinkedHashMap<String, ArrayList<HashMap<String, String>>>();

			JSONArray datas = json.getJSONArray("datas");
			for (int i = 0; i < datas.length(); i++)
			{
				JSONObject object = datas.getJSONObject(i);
				JSONArray types = object.getJSONArray("types");
				// Read once per entry, so every type map built for this entry shares the same
				// problem text.
				String problem = object.getString("problem");

				ArrayList<HashMap<String, String>> q = new ArrayList<HashMap<String, String>>();
				for (int j = 0; j < types.length(); j++)
				{
					JSONObject o = types.getJSONObject(j);
					String type = o.getString("type");
					String edeal = o.getString("edeal");
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("type", type);
					map.put("edeal", edeal);
					map.put("problem", problem);
					q.add(map);
				}
				// Keys come from the loop index, not from server data, so they stay unique even
				// when two entries share a problem.
				list.put(Integer.toString(i), q);

			}
			return list;

		}
		catch (ClientProtocolException e)
		{
			e.printStackTrace();
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Returns null when "ok" is false or "datas" has no "agence"; otherwise fills an Agency from
	 * the keys present. Once "agence" exists, "entete" must exist too, because getJSONObject
	 * throws JSONException for an absent key. That exception, like ParseException and
	 * NumberFormatException, propagates to the caller.
	 */
	public static Agency getAgency(String url, String accessTokenString) throws ClientProtocolException, JSONException, IOException, ParseException
	{
		Agency agc = new Agency();
		JSONObject json = new JSONObject(downloadJson(url, accessTokenString));
		// getBoolean throws JSONException when "ok" is absent, so a body without that flag fails
		// instead of returning null.
		if (json.getBoolean("ok"))
		{
			JSONObject datas = json.getJSONObject("datas");

			if (datas.has("agence"))
			{

				JSONObject object = datas.getJSONObject("agence");
				JSONObject entete = datas.getJSONObject("entete");

				if (object != null && entete != null)
				{

					if (object.has("agcCode"))
						agc.setCode(object.getString("agcCode"));
					if (object.has("agcCodePostal"))
						agc.setPostalCode(object.getString("agcCodePostal"));
					if (object.has("agcCommune"))
						agc.setCity(object.getString("agcCommune"));

					// The schedule is copied only when it is a JSON string. Any other value type,
					// such as an object or a number, becomes an empty string, so the model never
					// receives non-text schedule data.
					if (object.has("agcHoraires"))
					{
						if (object.get("agcHoraires") instanceof String)
							agc.setSchedule(object.getString("agcHoraires"));
						else
							agc.setSchedule("");
					}
					if (object.has("agcMail"))
						agc.setEmail(object.getString("agcMail"));
					if (object.has("agcNom"))
						agc.setName(object.getString("agcNom"));
					if (object.has("agcRef"))
						agc.setReferenceAgc(object.getString("agcRef"));
					if (object.has("agcResponsableNom"))
						agc.setLastnameHead(object.getString("agcResponsableNom"));
					if (object.has("agcResponsablePrenom"))
						agc.setFirstnameHead(object.getString("agcResponsablePrenom"));
					if (object.has("agcRue"))
						agc.setStreet(object.getString("agcRue"));
					if (object.has("agcTel"))
						agc.setPhone(object.getString("agcTel"));
					// The update date comes from the response's "entete" block, not from the
					// agency node. It is parsed with dateFullFormat, and text that does not match
					// throws ParseException.
					if (entete.has("dateFichier"))
						agc.setDateUpdate(dateFullFormat.parse(entete.getString("dateFichier")));
				}
				else
					return null;
			}
			else
				return null;
		}
		else
			return null;
		return agc;
	}

	/**
	 * Same pattern as getAgency, for the "secteur" node: null when "ok" is false or the node is
	 * missing, otherwise each present key is copied.
	 */
	public static Sector getSector(String url, String accessTokenString) throws ClientProtocolException, JSONException, IOException, ParseException
	{
		Sector sec = new Sector();
		JSONObject json = new JSONObject(downloadJson(url, accessTokenString));
		if (json.getBoolean("ok"))
		{

			JSONObject datas = json.getJSONObject("datas");

			if (datas.has("secteur"))
			{

				JSONObject object = datas.getJSONObject("secteur");
				JSONObject entete = datas.getJSONObject("entete");

				if (object.has("agcRef"))
					sec.setReferenceAgency(object.getString("agcRef"));
				if (object.has("responsableSecteurMail"))
					sec.setEmailHead(object.getString("responsableSecteurMail"));
				if (object.has("responsableSecteurNom"))
					sec.setLastnameHead(object.getString("responsableSecteurNom"));
				if (object.has("responsableSecteurPrenom"))
					sec.setFirstnameHead(object.getString("responsableSecteurPrenom"));
				// The head reference arrives as text and goes through Integer.parseInt; a
				// non-numeric value such as "12a" throws NumberFormatException out of this method.
				if (object.has("responsableSecteurRef"))
					sec.setRefHead(Integer.parseInt(object.getString("responsableSecteurRef")));
				if (object.has("secCode"))
					sec.setCode(object.getString("secCode"));
				if (object.has("secCodePostal"))
					sec.setPostalCode(object.getString("secCodePostal"));
				if (object.has("secCommune"))
					sec.setCity(object.getString("secCommune"));
				if (object.has("secHoraires"))
					sec.setSchedule(object.getString("secHoraires"));
				if (object.has("secRef"))
					sec.setReference(object.getString("secRef"));
				if (object.has("secRue"))
					sec.setStreet(object.getString("secRue"));
				if (object.has("secTel"))
					sec.setPhone(object.getString("secTel"));
				// isNull skips a JSON null entirely; any other non-string value falls back to an
				// empty name.
				if (object.has("secNom") && !object.isNull("secNom"))
				{
					if (object.get("secNom") instanceof String)
						sec.setName(object.getString("secNom"));
					else
						sec.setName("");
				}

				if (entete.has("dateFichier"))
					sec.setDateUpdate(dateFullFormat.parse(entete.getString("dateFichier")));
			}
			else
				return null;
		}
		else
			return null;
		return sec;
	}

	/**
	 * Maps the "residence" node. resRef is parsed to an int, while agcRef and secRef stay strings
	 * on the model.
	 */
	public static Residence getResidence(String url, String accessTokenString) throws JSONException, IOException, ParseException
	{
		Residence residence = new Residence();
		JSONObject json = new JSONObject(downloadJson(url, accessTokenString));
		if (json.getBoolean("ok"))
		{

			JSONObject datas = json.getJSONObject("datas");

			if (datas.has("residence"))
			{

				JSONObject object = datas.getJSONObject("residence");
				JSONObject entete = datas.getJSONObject("entete");

				if (object.has("agcRef"))
					residence.setReferenceStringAgency(object.getString("agcRef"));
				if (object.has("resCode"))
					residence.setCode(object.getString("resCode"));
				if (object.has("resCodePostal"))
					residence.setPostalCode(object.getString("resCodePostal"));
				if (object.has("resCommune"))
					residence.setCity(object.getString("resCommune"));
				if (object.has("resNom"))
					residence.setName(object.getString("resNom"));
				if (object.has("resRef"))
					residence.setReference(Integer.parseInt(object.getString("resRef")));
				if (object.has("resRue"))
					residence.setStreet(object.getString("resRue"));
				if (object.has("secRef"))
					residence.setReferenceSector(object.getString("secRef"));

				// As in the other getters, the update date is taken from the header block and read
				// with dateFullFormat.
				if (entete.has("dateFichier"))
					residence.setDateUpdate(dateFullFormat.parse(entete.getString("dateFichier")));
			}
			else
				return null;
		}
		else
			return null;

		return residence;
	}

	/**
	 * Fills a Housing from "logement" and then makes a second request, to the same URL plus
	 * "/prestataires", for the contractor list, using the same token. Returns null when "ok" is
	 * false or "logement" is missing.
	 */
	public static Housing getHousing(String url, String accessTokenString) throws JSONException, IOException, ParseException
	{
		Housing housing = new Housing();
		JSONObject json = new JSONObject(downloadJson(url, accessTokenString));
		if (json.getBoolean("ok"))
		{

			JSONObject datas = json.getJSONObject("datas");

			if (datas.has("logement"))
			{

				JSONObject object = datas.getJSONObject("logement");
				JSONObject entete = datas.getJSONObject("entete");

				if (object != null && entete != null)
				{
					// cliRef, logRef and resRef arrive as text and go through Integer.parseInt,
					// whereas foyRef is read directly with getInt.
					if (object.has("cliRef"))
						housing.setRefClient(Integer.parseInt(object.getString("cliRef")));
					if (object.has("foyRef"))
						housing.setRefFoy(object.getInt("foyRef"));
					if (object.has("logChauffage"))
						housing.setHeatingMode(object.getString("logChauffage"));
					if (object.has("logCode"))
						housing.setCode(object.getString("logCode"));
					if (object.has("logCodePostal"))
						housing.setPostalCode(object.getString("logCodePostal"));
					if (object.has("logCommune"))
						housing.setCity(object.getString("logCommune"));
					// The entry date uses dateFormat, unlike the header date below, which uses
					// dateFullFormat.
					if (object.has("logDateEntree"))
						housing.setDateEntry(dateFormat.parse(object.getString("logDateEntree")));
					if (object.has("logDpe"))
						housing.setEnergyClass(object.getString("logDpe"));
					if (object.has("logEtage"))
						housing.setFloor(object.getString("logEtage"));
					// The amount is passed through normalizeNumber before Float.parseFloat; text
					// that still does not parse throws NumberFormatException.
					if (object.has("logMultiservices"))
						housing.setAmountMultiservice(Float.parseFloat(normalizeNumber(object.getString("logMultiservices"))));
					if (object.has("logTelMultiservices"))
						housing.setPhoneMultiservice(object.getString("logTelMultiservices"));
					// Only the exact string "Y" gives true; "N", "y" or an empty string all give
					// false. The same rule applies to the garden flag below.
					if (object.has("logPresenceGarage"))
						housing.setHaveGarage(object.getString("logPresenceGarage").equals("Y"));
					if (object.has("logPresenceJardin"))
						housing.setHaveGarden(object.getString("logPresenceJardin").equals("Y"));
					if (object.has("logRef"))
						housing.setReference(Integer.parseInt(object.getString("logRef")));
					if (object.has("logRue"))
						housing.setStreet(object.getString("logRue"));
					// A decimal comma is turned into a dot so that Float.parseFloat accepts it:
					// "54,5" becomes "54.5" and then 54.5f.
					if (object.has("logSurfaceHabitable"))
						housing.setLivingArea(Float.parseFloat(object.getString("logSurfaceHabitable").replace(',', '.')));
					if (object.has("logType"))
						housing.setType(object.getString("logType"));
					if (object.has("resRef"))
						housing.setRefResidence(Integer.parseInt(object.getString("resRef")));
					if (object.has("logBatiment"))
						housing.setBuilding(object.getString("logBatiment"));

					// If the contractor response has "ok" false, getNumProviders returns null and
					// the housing keeps a null contractor list. Any exception from that call
					// aborts the whole getHousing call.
					housing.setContractors(getNumProviders(url, accessTokenString));

					if (entete.has("dateFichier"))
						housing.setDateUpdate(dateFullFormat.parse(entete.getString("dateFichier")));
				}
				else
					return null;
			}
			else
				return null;

		}
		else
			return null;

		return housing;
	}

	/**
	 * Appends "/prestataires" to the given URL. Returns null when "ok" is false and an empty list
	 * when "datas" has no "prestataire". A single object gives a one-element list, and an array
	 * gives one Contractor per element, in array order.
	 */
	public static ArrayList<Contractor> getNumProviders(String url, String accessTokenString) throws JSONException, IOException
	{
		JSONObject json = new JSONObject(downloadJson(url + "/prestataires", accessTokenString));
		ArrayList<Contractor> contractors = new ArrayList<Contractor>();

		if (json.getBoolean("ok"))
		{
			JSONObject datas = json.getJSONObject("datas");
			if (datas.has("prestataire"))
			{
				// The server may send a lone contractor as a bare object and several as an array,
				// so the type is tested before reading.
				Object ob = datas.get("prestataire");
				Contractor c;
				if (ob instanceof JSONArray)
				{
					JSONArray array = (JSONArray) ob;
					for (int i = 0; i < array.length(); i++)
					{
						JSONObject o = array.getJSONObject(i);
						c = new Contractor();
						if (o.has("zoneIntervention"))
							c.setZoneIntervention(o.get("zoneIntervention").toString());
						if (o.has("prestataireNom"))
							c.setName(o.get("prestataireNom").toString());
						if (o.has("prestataireService"))
							c.setService(o.get("prestataireService").toString());
						if (o.has("prestataireTel"))
							c.setPhoneNumber(o.get("prestataireTel").toString());
						contractors.add(c);
					}
				}
				else if (ob instanceof JSONObject)
				{
					JSONObject o = (JSONObject) ob;
					c = new Contractor();
					if (o.has("zoneIntervention"))
						c.setZoneIntervention(o.get("zoneIntervention").toString());
					if (o.has("prestataireNom"))
						c.setName(o.get("prestataireNom").toString());
					if (o.has("prestataireService"))
						c.setService(o.get("prestataireService").toString());
					if (o.has("prestataireTel"))
						c.setPhoneNumber(o.get("prestataireTel").toString());
					contractors.add(c);
				}
			}
		}
		else
			return null;

		return contractors;
	}

	/**
	 * Reads article items into Article objects. A null body, a blank body or the literal text
	 * "null" gives an empty list. A false "ok", a missing "item", or an "item" that is neither
	 * object nor array gives null.
	 */
	public static ArrayList<Article> getAdvices(String url, String accessTokenString) throws ClientProtocolException, JSONException, IOException, ParseException
	{
		ArrayList<Article> advices = new ArrayList<Article>();
		String json = downloadJson(url, accessTokenString);

		if (json != null && !json.trim().isEmpty() && !json.trim().equals("null"))
		{
			JSONObject object = new JSONObject(json);
			if (object.getBoolean("ok"))
			{
				JSONObject datas = object.getJSONObject("datas");
				if (datas.has("item"))
				{
					Object item = datas.get("item");
					if (item instanceof JSONObject)
					{
						// The item is serialised and parsed again, so o holds the same keys as
						// item.
						json = object.getJSONObject("datas").getJSONObject("item").toString();

						Article a = new Article();

						JSONObject o = new JSONObject(json);

						// Items without a title are skipped entirely; a description or date alone
						// never produces an Article.
						if (o.has("title"))
						{
							a.setTitle(o.getString("title").replace("\u2028", ""));

							if (o.has("description"))
								a.setContent(o.getString("description").replace("\u2028", ""));

							if (o.has("published"))
								a.setPublishedDate(dateFormat.parse(o.getString("published").replace("\u2028", "")));
							advices.add(a);
						}
					}
					else if (item instanceof JSONArray)
					{
						json = object.getJSONObject("datas").getJSONArray("item").toString();

						JSONArray array = new JSONArray(json);
						// Each element that has a title adds one Article in array order, so three
						// items of which one lacks a title give a list of two.
						for (int i = 0; i < array.length(); i++)
						{
							JSONObject o = array.getJSONObject(i);

							Article a = new Article();

							if (o.has("title"))
							{
								a.setTitle(o.getString("title").replace("\u2028", ""));

								if (o.has("description"))
									a.setContent(o.getString("description").replace("\u2028", ""));

								if (o.has("published"))
									a.setPublishedDate(dateFormat.parse(o.getString("published").replace("\u2028", "")));
								advices.add(a);
							}
						}
					}

					else
						return null;
				}
				else
					return null;
			}
			else
				return null;
		}
		return advices;
	}

	/**
	 * Unlike the other getters, this one checks only for "datas", not for the "ok" flag. Returns
	 * null when "datas" or "item" is missing, and an empty list when "item" is neither an object
	 * nor an array.
	 */
	public static ArrayList<Work> getWorks(String url, String accessTokenString) throws ClientProtocolException, JSONException, IOException, ParseException
	{
		ArrayList<Work> works = new ArrayList<Work>();
		JSONObject object = new JSONObject(downloadJson(url, accessTokenString));

		if (object.has("datas"))
		{
			JSONObject datas = object.getJSONObject("datas");

			if (datas.has("item"))
			{
				Object item = datas.get("item");

				// A single item and array items are laid out differently: a single item nests
				// natureTravaux and intervenantTravaux under "travaux", while array elements carry
				// them at their top level.
				if (item instanceof JSONObject)
				{
					JSONObject o = datas.getJSONObject("item");
					Work w = new Work();
					if (o.has("agence"))
						w.setAgencyName(o.getString("agence"));

					if (o.has("residence_ref"))
						w.setResidenceReference(Integer.parseInt(o.getString("residence_ref")));
					if (o.has("residence_adresse"))
						w.setResidenceAddress(o.getString("residence_adresse"));
					if (o.has("type"))
						w.setType(o.getString("type"));
					if (o.has("debut"))
						w.setDateStart(dateFormat.parse(o.getString("debut")));
					if (o.has("duree"))
						w.setDuration(o.getString("duree"));
					if (o.has("fin"))
						w.setDateEnd(dateFormat.parse(o.getString("fin")));
					if (o.has("mo"))
						w.setMo(o.getString("mo"));
					// In this single-item branch, energy defaults to an empty string when absent;
					// the array branch leaves it unset.
					if (o.has("energie"))
						w.setEnergy(o.getString("energie"));
					else
						w.setEnergy("");

					if (o.has("travaux"))
					{
						// natureTravaux may be an array or a single value. Empty strings from an
						// array are dropped, while a single value is stored through toString as a
						// one-element list.
						item = o.getJSONObject("travaux").get("natureTravaux");
						ArrayList<String> natureWorks = new ArrayList<String>();
						String s;
						if (item instanceof JSONArray)
						{
							JSONArray natures = (JSONArray) item;

							if (natures != null)
								for (int i = 0; i < natures.length(); i++)
								{
									s = natures.getString(i);
									if (s != null && !s.isEmpty())
										natureWorks.add(s);

								}
						}
						else
						{
							natureWorks.add(item.toString());
						}
						w.setNatureWorks(natureWorks);
					}
					// "travaux" must also contain "intervenantTravaux", because get throws
					// JSONException for an absent key.
					if (o.has("travaux"))
					{
						item = o.getJSONObject("travaux").get("intervenantTravaux");
						ArrayList<String> intervenantWorks = new ArrayList<String>();
						String s;
						if (item instanceof JSONArray)
						{
							JSONArray intervenants = (JSONArray) item;

							for (int i = 0; i < intervenants.length(); i++)
							{
								s = intervenants.getString(i);
								if (s != null && !s.isEmpty())
									intervenantWorks.add(s);
							}
						}
						else
						{
							intervenantWorks.add(item.toString());
						}

						w.setStakeholderWorks(intervenantWorks);
					}

					works.add(w);
				}
				else if (item instanceof JSONArray)
				{
					JSONArray array = datas.getJSONArray("item");
					for (int i = 0; i < array.length(); i++)
					{
						JSONObject o = array.getJSONObject(i);
						Work w = new Work();
						if (o.has("agence"))
							w.setAgencyName(o.getString("agence"));

						if (o.has("residence_ref"))
							w.setResidenceReference(Integer.parseInt(o.getString("residence_ref")));
						if (o.has("residence_adresse"))
							w.setResidenceAddress(o.getString("residence_adresse"));
						if (o.has("type"))
							w.setType(o.getString("type"));
						if (o.has("debut"))
							w.setDateStart(dateFormat.parse(o.getString("debut")));
						if (o.has("duree"))
							w.setDuration(o.getString("duree"));
						if (o.has("fin"))
							w.setDateEnd(dateFormat.parse(o.getString("fin")));
						if (o.has("mo"))
							w.setMo(o.getString("mo"));
						if (o.has("energie"))
							w.setEnergy(o.getString("energie"));

						// getJSONArray throws JSONException if natureTravaux is a single value
						// here rather than an array.
						if (o.has("natureTravaux"))
						{
							JSONArray travaux = o.getJSONArray("natureTravaux");
							if (travaux != null)
							{
								ArrayList<String> natureWorks = new ArrayList<String>();
								for (int a = 0; a < travaux.length(); a++)
								{
									String s = travaux.getString(a);
									if (s != null && !s.isEmpty())
										natureWorks.add(s);
								}
								// The list is set only when at least one non-empty string remains,
								// so an all-empty array leaves the model's default in place.
								if (natureWorks.size() > 0)
									w.setNatureWorks(natureWorks);
							}
						}
						if (o.has("intervenantTravaux"))
						{
							JSONArray intervenants = o.getJSONArray("intervenantTravaux");
							if (intervenants != null)
							{
								ArrayList<String> stakeholderWorks = new ArrayList<String>();
								for (int a = 0; a < intervenants.length(); a++)
								{
									String s = intervenants.getString(a);
									if (s != null && !s.isEmpty())
										stakeholderWorks.add(s);
								}

								if (stakeholderWorks.size() > 0)
									w.setStakeholderWorks(stakeholderWorks);
							}
						}

						works.add(w);
					}
				}
			}
			else
				return null;
		}
		else
			return null;

		return works;
	}

	/**
	 * Maps sale announcements. A blank body, the text "null", unparsable JSON, a missing "datas"
	 * or a missing "logement" all give an empty list, never null.
	 */
	public static ArrayList<Announcement> getAnnouncement(String url, String accessTokenString) throws NumberFormatException, JSONException, ClientProtocolException, IOException,
			ParseException
	{
		ArrayList<Announcement> announcements = new ArrayList<Announcement>();

		String json = downloadJson(url, accessTokenString);
		JSONObject object;

		if (json != null && !json.trim().isEmpty() && !json.trim().equals("null"))
		{
			try
			{
				object = new JSONObject(json);
			}
			catch (JSONException e)
			{
				// A parse failure here counts as no announcements rather than being thrown,
				// whereas JSON errors further down still propagate.
				return announcements;
			}

			if (object.has("datas"))
			{
				JSONObject datas = object.getJSONObject("datas");
				if (datas.has("logement"))
				{
					Object logements = datas.get("logement");

					if (logements instanceof JSONObject)
					{
						JSONObject o = datas.getJSONObject("logement");
						Announcement announcement = new Announcement();
						if (o.has("ref_agence"))
							announcement.setReferenceAgency(Integer.parseInt(o.getString("ref_agence")));
						if (o.has("ref_logement"))
							announcement.setReferenceHousing(Integer.parseInt(o.getString("ref_logement")));
						if (o.has("commune"))
							announcement.setCity(o.getString("commune"));
						if (o.has("px_vente"))
							announcement.setPrice(Float.parseFloat(normalizeNumber(o.getString("px_vente"))));
						if (o.has("px_vente_metre"))
							announcement.setPricePerSquareMeter(Float.parseFloat(normalizeNumber(o.getString("px_vente_metre"))));
						if (o.has("px_charges"))
							announcement.setPriceCharge(Float.parseFloat(normalizeNumber(o.getString("px_charges"))));
						if (o.has("charges_info"))
							announcement.setInfoCharge(o.getString("charges_info"));
						if (o.has("logement_collectif"))
							announcement.setCollectiveHousing(o.getString("logement_collectif"));
						if (o.has("typologie"))
							announcement.setTypology(o.getString("typologie"));
						if (o.has("adresse"))
							announcement.setAddress(o.getString("adresse"));
						if (o.has("type"))
							announcement.setType(o.getString("type"));
						if (o.has("etat"))
							announcement.setState(o.getString("etat"));
						// "N/A" marks an unknown surface and leaves it unset; any other
						// non-integer text throws NumberFormatException.
						if (o.has("surface"))
							if (!o.getString("surface").equals("N/A"))
								announcement.setSurface(Integer.parseInt(o.getString("surface")));
						if (o.has("jardin"))
							announcement.setGarden(Integer.parseInt(o.getString("jardin")));
						if (o.has("cave"))
							announcement.setCellar(Integer.parseInt(o.getString("cave")));
						if (o.has("cellier"))
							announcement.setStoreroom(Integer.parseInt(o.getString("cellier")));
						if (o.has("garage"))
							announcement.setGarage(Integer.parseInt(o.getString("garage")));
						if (o.has("garage_poss"))
							announcement.setGaragePoss(Integer.parseInt(o.getString("garage_poss")));
						if (o.has("parking"))
							announcement.setParking(Integer.parseInt(o.getString("parking")));
						if (o.has("description"))
							announcement.setDescription(o.getString("description"));
						if (o.has("energie"))
							announcement.setEnergy(o.getString("energie"));
						if (o.has("gps"))
						{
							// A gps value whose text is "{}" is stored as an empty string instead.
							if (o.getString("gps").equals("{}"))
								announcement.setGps("");
							else
								announcement.setGps(o.getString("gps"));
						}
						if (o.has("parution"))
							announcement.setPublicationDate(dateFormat.parse(o.getString("parution")));
						if (o.has("telcontact"))
							announcement.setPhoneNumber(o.getString("telcontact"));
						if (o.has("prix_baisse"))
							announcement.setPriceDecrease(Float.parseFloat(normalizeNumber(o.getString("prix_baisse"))));
						// The same "{}" rule applies to each of the four picture slots.
						if (o.has("image1"))
							if (o.getString("image1").equals("{}"))
								announcement.setPictureOne("");
							else
								announcement.setPictureOne(o.getString("image1"));
						if (o.has("image2"))
							if (o.getString("image2").equals("{}"))
								announcement.setPictureTwo("");
							else
								announcement.setPictureTwo(o.getString("image2"));
						if (o.has("image3"))
							if (o.getString("image3").equals("{}"))
								announcement.setPictureThree("");
							else
								announcement.setPictureThree(o.getString("image3"));
						if (o.has("image4"))
							if (o.getString("image4").equals("{}"))
								announcement.setPictureFour("");
							else
								announcement.setPictureFour(o.getString("image4"));
						announcements.add(announcement);
					}
					else if (logements instanceof JSONArray)
					{
						// The array branch repeats the single-object mapping for each element and
						// also builds a picture list.
						JSONArray array = datas.getJSONArray("logement");
						for (int i = 0; i < array.length(); i++)
						{
							JSONObject o = array.getJSONObject(i);

							Announcement announcement = new Announcement();
							if (o.has("ref_agence"))
								announcement.setReferenceAgency(Integer.parseInt(o.getString("ref_agence")));
							if (o.has("ref_logement"))
								announcement.setReferenceHousing(Integer.parseInt(o.getString("ref_logement")));
							if (o.has("commune"))
								announcement.setCity(o.getString("commune"));
							if (o.has("px_vente"))
								announcement.setPrice(Float.parseFloat(normalizeNumber(o.getString("px_vente"))));
							if (o.has("px_vente_metre"))
								announcement.setPricePerSquareMeter(Float.parseFloat(normalizeNumber(o.getString("px_vente_metre"))));
							if (o.has("px_charges"))
								announcement.setPriceCharge(Float.parseFloat(normalizeNumber(o.getString("px_charges"))));
							if (o.has("charges_info"))
								announcement.setInfoCharge(o.getString("charges_info"));
							if (o.has("logement_collectif"))
								announcement.setCollectiveHousing(o.getString("logement_collectif"));
							if (o.has("typologie"))
								announcement.setTypology(o.getString("typologie"));
							if (o.has("adresse"))
								announcement.setAddress(o.getString("adresse"));
							if (o.has("type"))
								announcement.setType(o.getString("type"));
							if (o.has("etat"))
								announcement.setState(o.getString("etat"));
							if (o.has("surface"))
								if (!o.getString("surface").equals("N/A"))
									announcement.setSurface(Integer.parseInt(o.getString("surface")));
							if (o.has("jardin"))
								announcement.setGarden(Integer.parseInt(o.getString("jardin")));
							if (o.has("cave"))
								announcement.setCellar(Integer.parseInt(o.getString("cave")));
							if (o.has("cellier"))
								announcement.setStoreroom(Integer.parseInt(o.getString("cellier")));
							if (o.has("garage"))
								announcement.setGarage(Integer.parseInt(o.getString("garage")));
							if (o.has("garage_poss"))
								announcement.setGaragePoss(Integer.parseInt(o.getString("garage_poss")));
							if (o.has("parking"))
								announcement.setParking(Integer.parseInt(o.getString("parking")));
							if (o.has("description"))
								announcement.setDescription(o.getString("description"));
							if (o.has("energie"))
								announcement.setEnergy(o.getString("energie"));
							if (o.has("gps"))
							{
								if (o.getString("gps").equals("{}"))
									announcement.setGps("");
								else
									announcement.setGps(o.getString("gps"));
							}
							if (o.has("parution"))
								announcement.setPublicationDate(dateFormat.parse(o.getString("parution")));
							if (o.has("telcontact"))
								announcement.setPhoneNumber(o.getString("telcontact"));
							if (o.has("prix_baisse"))
								announcement.setPriceDecrease(Float.parseFloat(normalizeNumber(o.getString("prix_baisse"))));

							// Only this branch also gathers the real pictures into an ordered
							// list, image1 to image4, skipping "{}" ones; two real images give a
							// list of size two.
							ArrayList<String> images = new ArrayList<String>();

							if (o.has("image1"))
								if (o.getString("image1").equals("{}"))
									announcement.setPictureOne("");
								else
								{
									announcement.setPictureOne(o.getString("image1"));
									images.add(o.getString("image1"));
								}
							if (o.has("image2"))
								if (o.getString("image2").equals("{}"))
									announcement.setPictureTwo("");
								else
								{
									announcement.setPictureTwo(o.getString("image2"));
									images.add(o.getString("image2"));
								}
							if (o.has("image3"))
								if (o.getString("image3").equals("{}"))
									announcement.setPictureThree("");
								else
								{
									announcement.setPictureThree(o.getString("image3"));
									images.add(o.getString("image3"));
								}
							if (o.has("image4"))
								if (o.getString("image4").equals("{}"))
									announcement.setPictureFour("");
								else
								{
									announcement.setPictureFour(o.getString("image4"));
									images.add(o.getString("image4"));
								}

							// Set even when the list is empty, so each announcement from an array
							// gets a non-null list.
							announcement.setPictures(images);
							announcements.add(announcement);
						}
					}
				}
			}
		}
		return announcements;
	}

	/**
	 * Sends the client's notification preferences as a PUT body built by createJsonParams and
	 * returns the response body as text. The status code is not inspected, so the caller has to
	 * judge the outcome from that text.
	 */
	public static String sendParams(ClientParameters params, String url) throws JSONException, ClientProtocolException, IOException
	{
		HttpPut post = new HttpPut(url);

		String data = createJsonParams(params);
		StringEntity strEntity = new StringEntity(data);
		// The JSON content type is set both on the entity and as a request header.
		Header contentType = new BasicHeader(org.apache.http.protocol.HTTP.CONTENT_TYPE, "application/json");
		strEntity.setContentType(contentType);

		post.setEntity(strEntity);
		post.setHeader("Accept", "application/json");
		post.setHeader("Content-type", "application/json");

		// Every send method uses the HttpClient held by the AppConf singleton.
		HttpClient httpClient = AppConf.getInstance().getHttpClient();
		HttpResponse response = httpClient.execute(post);

		String json = EntityUtils.toString(response.getEntity());

		return json;

	}

	/**
	 * Builds {"client":{"cliPrefs":{...}}} with seven flags, four email_ keys and three notif_
	 * keys, each converted by BaseActivity.boolToString.
	 */
	private static String createJsonParams(ClientParameters params) throws JSONException
	{

		JSONObject object = new JSONObject();
		JSONObject object1;
		JSONObject object2 = new JSONObject();
		JSONObject object3 = new JSONObject();

		object3.put("email_AvisEch", BaseActivity.boolToString(params.getHasMaturityNoticeFromEmail()));
		object3.put("email_InfoTravaux", BaseActivity.boolToString(params.getHasFileInfoWorkFromEmail()));
		object3.put("email_LogementVente", BaseActivity.boolToString(params.getHasOfferHousingSellFromEmail()));
		object3.put("email_EnqueteSLS", BaseActivity.boolToString(params.getHasSurveySLSFromEmail()));
		object3.put("notif_AvisEch", BaseActivity.boolToString(params.getHasMaturityNoticeFromNotif()));
		object3.put("notif_InfoTravaux", BaseActivity.boolToString(params.getHasFileInfoWorkFromNotif()));
		object3.put("notif_LogementVente", BaseActivity.boolToString(params.getHasOfferHousingSellFromNotif()));
		object2.put("cliPrefs", object3);
		object.put("client", object2);

		return object.toString();
	}

	/**
	 * POSTs the new email address, with the token as a Bearer authorization header, and returns
	 * the raw response text.
	 */
	public static String sendEmail(String url, String email, String token) throws JSONException, ClientProtocolException, IOException
	{
		HttpPost post = new HttpPost(url);
		post.setHeader("Authorization", "Bearer " + token);
		String data = createJsonEmail(email);

		StringEntity strEntity = new StringEntity(data);
		Header contentType = new BasicHeader(org.apache.http.protocol.HTTP.CONTENT_TYPE, "application/json");
		strEntity.setContentType(contentType);

		post.setEntity(strEntity);
		post.setHeader("Accept", "application/json");
		post.setHeader("Content-type", "application/json");

		HttpClient httpClient = AppConf.getInstance().getHttpClient();
		HttpResponse response = httpClient.execute(post);

		String json = EntityUtils.toString(response.getEntity());
		return json;
	}

	private static String createJsonEmail(String email) throws JSONException
	{
		JSONObject object = new JSONObject();
		// The mail reference is read from the client held by AppConf, so a client must be loaded
		// there before this is called.
		object.put("cliMailRef", AppConf.getInstance().getClient().getRefEmail());
		object.put("cliMailAdr", email);

		return object.toString();
	}

	/**
	 * Same request shape as sendEmail, carrying a mobile number instead of an address.
	 */
	public static String sendMobileNumber(String url, String number, String token) throws JSONException, ClientProtocolException, IOException
	{
		HttpPost post = new HttpPost(url);
		post.setHeader("Authorization", "Bearer " + token);
		String data = createJsonMobileNumber(number);

		StringEntity strEntity = new StringEntity(data);
		Header contentType = new BasicHeader(org.apache.http.protocol.HTTP.CONTENT_TYPE, "application/json");
		strEntity.setContentType(contentType);

		post.setEntity(strEntity);
		post.setHeader("Accept", "application/json");
		post.setHeader("Content-type", "application/json");

		HttpClient httpClient = AppConf.getInstance().getHttpClient();
		HttpResponse response = httpClient.execute(post);

		String json = EntityUtils.toString(response.getEntity());

		return json;
	}

	private static String createJsonMobileNumber(String number) throws JSONException
	{
		JSONObject object = new JSONObject();
		// Pairs the stored mobile reference of the current client with the new number passed in.
		object.put("cliGsmRef", AppConf.getInstance().getClient().getRefMobileNumber());
		object.put("cliGsmNum", number);

		return object.toString();
	}

	/**
	 * PUTs the client's phone list, laid out by createJsonPhones, and returns the response body as
	 * text.
	 */
	public static String sendPhones(String url, List<ClientPhone> phones) throws ClientProtocolException, IOException, JSONException
	{
		HttpPut post = new HttpPut(url);

		String data = createJsonPhones(phones);
		StringEntity strEntity = new StringEntity(data);
		Header contentType = new BasicHeader(org.apache.http.protocol.HTTP.CONTENT_TYPE, "application/json");
		strEntity.setContentType(contentType);

		post.setEntity(strEntity);
		post.setHeader("Accept", "application/json");
		post.setHeader("Content-type", "application/json");

		HttpClient httpClient = AppConf.getInstance().getHttpClient();
		HttpResponse response = httpClient.execute(post);

		String json = EntityUtils.toString(response.getEntity());
		return json;

	}

	/**
	 * Layout:
	 * {"client":{"listeMoyensCommunication":{"cliGsm":{...},"listeAutresTelephones":{"cliTel":[...]}}}}.
	 * The mobile entry is read from the current client in AppConf, not from phones. phones fills
	 * cliTel in list order, so an empty list gives an empty array.
	 */
	private static String createJsonPhones(List<ClientPhone> phones) throws JSONException
	{
		JSONObject object = new JSONObject();
		JSONObject client = new JSONObject();
		JSONObject object1 = new JSONObject();
		JSONObject object2 = new JSONObject();
		JSONObject object3;
		JSONArray objectArray = new JSONArray();

		object3 = new JSONObject();

		object3.put("cliGsmRef", AppConf.getInstance().getClient().getRefMobileNumber());
		object3.put("cliGsmNum", AppConf.getInstance().getClient().getMobileNumber());
		object1.put("cliGsm", object3);

		for (int i = 0; i < phones.size(); i++)
		{
			ClientPhone phone = phones.get(i);

			JSONObject o = new JSONObject();
			o.put("cliTelRef", phone.getRefPhone());
			o.put("cliTelNum", phone.getPhone());
			o.put("cliTelTyp", phone.getType());

			// JSONArray.put appends, so the array order matches the order of phones.
			objectArray.put(o);
		}

		object2.put("cliTel", objectArray);
		object1.put("listeAutresTelephones", object2);

		client.put("listeMoyensCommunication", object1);
		object.put("client", client);

		return object.toString();
	}

	/**
	 * POSTs a password change using refreshToken as the Bearer credential. The other two arguments
	 * are passed through AppHelper.md5 before they go into the body.
	 */
	public static String sendPassword(String url, String oldAccessToken, String newAccessToken, String refreshToken) throws ClientProtocolException, IOException, JSONException
	{
		HttpPost post = new HttpPost(url);
		post.setHeader("Authorization", "Bearer " + refreshToken);
		String data = createJsonPassword(oldAccessToken, newAccessToken);

		StringEntity strEntity = new StringEntity(data);
		Header contentType = new BasicHeader(org.apache.http.protocol.HTTP.CONTENT_TYPE, "application/json");
		strEntity.setContentType(contentType);

		post.setEntity(strEntity);
		post.setHeader("Accept", "application/json");
		post.setHeader("Content-type", "application/json");

		HttpClient httpClient = AppConf.getInstance().getHttpClient();
		HttpResponse response = httpClient.execute(post);

		String json = EntityUtils.toString(response.getEntity());
		return json;
	}

	private static String createJsonPassword(String oldAccessToken, String newAccessToken) throws JSONException
	{
		// newAccessToken goes to client_pass and oldAccessToken goes to client_oldpass; swapping
		// the arguments at the call site would swap the two fields.
		String accessPassword = AppHelper.md5(newAccessToken);
		String oldPassword  = AppHelper.md5(oldAccessToken);

		JSONObject object = new JSONObject();
		object.put("client_pass", accessPassword);
		object.put("client_oldpass", oldPassword);

		return object.toString();
	}

}
