/*
 * Keeps a local SQLite copy of client, water consumption, maturity notice, agency, sector,
 * residence and housing records, each as a flat row in its own table, with child rows in side
 * tables linked by the parent's _id or by ref_client. The add methods act as a time-limited cache:
 * they look up the stored row for the same key, return true without writing if its date_update is
 * recent enough, and otherwise delete the old rows and insert the new parent before its children.
 * The get methods read the newest parent row back into a model object and attach matching child
 * rows. Public methods open their own handle through getWritableDatabase or getReadableDatabase,
 * while the private delete helpers work on the caller's handle and leave it open. Dates travel as
 * text: day dates as yyyy-MM-dd and update stamps as yyyy-MM-dd'T'HH:mm:ss, with a space form
 * written by the two client update methods.
 */
package fr.dorrario.android.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import fr.dorrario.android.models.Agency;
import fr.dorrario.android.models.Client;
import fr.dorrario.android.models.ClientPhone;
import fr.dorrario.android.models.Contract;
import fr.dorrario.android.models.Housing;
import fr.dorrario.android.models.MaturityNotice;
import fr.dorrario.android.models.Residence;
import fr.dorrario.android.models.Sector;
import fr.dorrario.android.models.WaterConsumption;
import fr.dorrario.android.models.WaterConsumptionMonth;
import fr.dorrario.android.models.Wording;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Extends SQLiteOpenHelper, so the framework calls onCreate the first time the file is opened and
 * onUpgrade when the stored version is lower than DATABASE_VERSION; apart from the static table
 * definitions the class holds no fields, so every call starts from a freshly obtained handle.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
	
	/* CREATE TEXT
	 * 
	 */
	private static final String CREATE_TEXT = "CREATE TABLE IF NOT EXISTS ";
	
	/*
	 * TABLE AGENCES
	 */
	private static final String SQL_CREATE_AGENCIES = CREATE_TEXT+"agencies ("+
			"_id INTEGER PRIMARY KEY,"+
			"ref_agency INTEGER,"+
			"agcRef VARCHAR(50),"+
			"code VARCHAR(50),"+
			"name VARCHAR(50),"+
			"fullname_head VARCHAR(100),"+
			"firstname_head VARCHAR(100),"+
			"street VARCHAR(32),"+
			"postal_code VARCHAR(5),"+
			"city VARCHAR(32),"+
			"phone VARCHAR(20),"+
			"email VARCHAR(255),"+
			"schedule VARCHAR(50),"+
			"date_update DATE)";
	
	/*
	 * TABLE SECTEURS
	 */
	private static final String SQL_CREATE_SECTORS = CREATE_TEXT+"sectors ("+
			"_id INTEGER PRIMARY KEY,"+
			"ref_sector VARCHAR(50),"+
			"ref_agency INTEGER,"+
			"agcRef VARCHAR(50),"+
			"name VARCHAR(50),"+
			"street VARCHAR(50),"+
			"postal_code VARCHAR(5),"+
			"city VARCHAR(50),"+
			"phone VARCHAR(20),"+
			"schedule VARCHAR(50),"+
			"reference_head INTEGER,"+
			"lastname_head VARCHAR(50),"+
			"firstname_head VARCHAR(50),"+
			"email_head VARCHAR(255),"+
			"code VARCHAR(255),"+
			"date_update DATE)";
	
	/*
	 * TABLE RESIDENCES
	 */
	private static final String SQL_CREATE_RESIDENCES = CREATE_TEXT+"residences ("+
			"_id INTEGER PRIMARY KEY,"+
			"ref_residence INTEGER,"+
			"ref_agency INTEGER,"+
			"agcRef VARCHAR(50),"+
			"new_ref_sector VARCHAR(50),"+
			"code VARCHAR(20),"+
			"name VARCHAR(50),"+
			"street VARCHAR(32),"+
			"postal_code VARCHAR(50),"+
			"city VARCHAR(32),"+
			"date_update DATE)";
	
	/*
	 * TABLE CLIENTPHONES
	 */
	private static final String SQL_CREATE_CLIENT_PHONES = CREATE_TEXT+"client_phones ("+
			"_id INTEGER PRIMARY KEY,"+
			"ref_client INTEGER,"+
			"reference_phone INTEGER,"+
			"phone VARCHAR(20),"+
			"type VARCHAR(120),"+
			"date_update DATE)";
	
	/*
	 * TABLE CLIENTS
	 */
	private static final String SQL_CREATE_CLIENTS = CREATE_TEXT+"clients ("+
			"_id INTEGER PRIMARY KEY,"+
			"reference VARCHAR(255),"+
			"ref_foy INTEGER,"+
			"lastname VARCHAR(36),"+
			"firstname VARCHAR(36),"+
			"birthday DATE,"+
			"reference_email INTEGER,"+
			"email VARCHAR(255),"+
			"reference_mobile_number INTEGER,"+
			"mobile_number VARCHAR(20),"+
			"account_balance DECIMAL,"+
			"date_account_balance DATE,"+
			"monthly_withdrawal CHAR(1),"+
			"survey_sls CHAR(1),"+
			"client_out CHAR(1),"+
			"date_update DATE,"+
			"register_id VARCHAR(255),"+
			"mobile_os VARCHAR(36))";
	
	/*
	 * TABLE HOUSING
	 */
	private static final String SQL_CREATE_HOUSINGS = CREATE_TEXT+"housing ("+
			"_id INTEGER PRIMARY KEY,"+
			"ref_client INTEGER,"+
			"reference INTEGER,"+
			"ref_residence INTEGER,"+
			"ref_foy INTEGER,"+
			"code VARCHAR(20),"+
			"date_entry DATE,"+
			"type VARCHAR(10),"+
			"living_area DECIMAL,"+
			"street VARCHAR(32),"+
			"postal_code VARCHAR(5),"+
			"city VARCHAR(32),"+
			"building VARCHAR(8),"+
			"floor VARCHAR(100),"+
			"energy_class CHAR(1),"+
			"amount_multiservice DECIMAL,"+
			"phone_multiservice VARCHAR(20),"+
			"heating_mode VARCHAR(100),"+
			"have_garden CHAR(1),"+
			"have_garage CHAR(1),"+
			"name_pipework VARCHAR(50),"+
			"phone_pipework VARCHAR(20),"+
			"name_elevator VARCHAR(50),"+
			"phone_elevator VARCHAR(20),"+
			"name_boiler VARCHAR(50),"+
			"phone_boiler VARCHAR(20),"+
			"name_water_heater VARCHAR(50),"+
			"phone_water_heater VARCHAR(20),"+
			"date_update DATE)";
	
	/*
	 * TABLE WORDINGS
	 */
	private static final String SQL_CREATE_WORDINGS = CREATE_TEXT+"wordings ("+
			"_id INTEGER PRIMARY KEY,"+
			"ref_maturity_notice INTEGER,"+
			"ref_client INTEGER,"+
			"name VARCHAR(100),"+
			"amount DECIMAL)";
	
	/*
	 * TABLE CONTRATS
	 */
	private static final String SQL_CREATE_CONTRACTS = CREATE_TEXT+"contracts ("+
			"_id INTEGER PRIMARY KEY,"+
			"ref_maturity_notice INTEGER,"+
			"ref_client INTEGER,"+
			"ref_contract INTEGER,"+
			"type_housing VARCHAR(100),"+
			"date_start DATE,"+
			"date_end STRING)";
	
	/*
	 * TABLE MATURITY_NOTICE
	 */
	private static final String SQL_CREATE_MATURITY_NOTICES = CREATE_TEXT+"maturity_notices ("+
			"_id INTEGER PRIMARY KEY,"+
			"ref_client INTEGER,"+
			"reference VARCHAR(50),"+
			"ref_foy INTEGER,"+
			"historical_flow DECIMAL,"+
			"historical_credit DECIMAL,"+
			"total_du_echeance_credit DECIMAL,"+
			"total_du_echeance_debit DECIMAL,"+
			"total_echeance_mois_credit DECIMAL,"+
			"total_echeance_mois_debit DECIMAL,"+
			"received_by_mail CHAR(1),"+
			"incomplete_sls CHAR(1),"+
			"date_update DATE,"+
			"date_create DATE,"+
			"date_end STRING)";
	
	/*
	 * TABLE WATER_CONSUMPTIONS
	 */
	private static final String SQL_CREATE_WATER_CONSUMPTIONS = CREATE_TEXT+"water_consumptions ("+
			"_id INTEGER PRIMARY KEY,"+
			"ref_client INTEGER,"+
			"ref_foy INTEGER,"+
			"date_update DATE)";
	
	/*
	 * TABLE WATER_CONSUMPTIONS MONTHS
	 */
	private static final String SQL_CREATE_WATER_CONSUMPTION_MONTHS =  CREATE_TEXT+"water_consumption_months ("+
			"_id INTEGER PRIMARY KEY,"+
			"water_consumption_id INTEGER,"+
			"ref_client INTEGER,"+
			"month VARCHAR(8),"+
			"volume DECIMAL,"+
			"price DECIMAL,"+
			"amount DECIMAL,"+
			"wording VARCHAR(50) )";
	
	/* DATABASE_VERSION
	 * Database version
	 */
	private static final int DATABASE_VERSION = 1;
	
	/* DATABASE_NAME
	 * Database name
	 */
	private static final String DATABASE_NAME = "DorraRio.db";

	/**
	 * Passes a null CursorFactory, so the framework's default cursors are used; the database file
	 * is not opened here but on the first getReadableDatabase or getWritableDatabase call.
	 */
	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Creates the eleven tables in a fixed order; no table declares foreign keys, so the order
		// carries no dependency, and IF NOT EXISTS leaves a table that already exists untouched.
		db.execSQL(SQL_CREATE_AGENCIES);
		db.execSQL(SQL_CREATE_SECTORS);
		db.execSQL(SQL_CREATE_RESIDENCES);
		db.execSQL(SQL_CREATE_CLIENT_PHONES);
		db.execSQL(SQL_CREATE_CLIENTS);
		db.execSQL(SQL_CREATE_HOUSINGS);
		db.execSQL(SQL_CREATE_WORDINGS);
		db.execSQL(SQL_CREATE_CONTRACTS);
		db.execSQL(SQL_CREATE_MATURITY_NOTICES);
		db.execSQL(SQL_CREATE_WATER_CONSUMPTIONS);
		db.execSQL(SQL_CREATE_WATER_CONSUMPTION_MONTHS);
		
		// With oldVersion and newVersion both 2, the test newVersion > oldVersion is false, so
		// this call runs none of the ALTER statements.
		onUpgrade(db, 2, 2);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The ALTER block runs only when the version rises; equal or falling versions leave the
		// schema as it is.
		if(newVersion > oldVersion){
			// Each ALTER adds one column to an existing table, and SQLite fills it with NULL for
			// rows already present, so readers of these columns can meet null values.
			db.execSQL("ALTER TABLE residences ADD COLUMN agcRef VARCHAR(100)");
			db.execSQL("ALTER TABLE agencies ADD COLUMN agcRef VARCHAR(100)");
			db.execSQL("ALTER TABLE sectors ADD COLUMN agcRef VARCHAR(100)");
			db.execSQL("ALTER TABLE residences ADD COLUMN new_ref_sector VARCHAR(50)");
			db.execSQL("ALTER TABLE residences ADD COLUMN ref_sector VARCHAR(50)");
			db.execSQL("ALTER TABLE clients ADD COLUMN demande_quittance INTEGER");
		}
	}
	
	/*
	 * -----------------------------------------------------------------------------------------
	 * 													CLIENT
	 * -----------------------------------------------------------------------------------------
	 */
	public Boolean loginClient(int reference, String password){
		// TODO contrôle login
		return true;
	}
	
	/**
	 * Reads a date_update value in either stored shape, with a 'T' or with a space.
	 */
	private static java.util.Date parseUpdateDate(String dateStr) throws ParseException{
		// Example: a stamp written by addClient contains 'T' and takes this branch, while one
		// written by updateclient or updateClientAndClientPhone has a space and falls through to
		// the next line. Both patterns use the default time zone.
		if(dateStr.contains("T"))
			return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateStr);
		// Any text without 'T' is parsed here, so a stamp that fits neither shape throws
		// ParseException from this line.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr);
	}
	
	/**
	 * Stores a client and its phones unless the stored copy for the same reference is under three
	 * days old. The freshness check runs first and may return true without writing; otherwise the
	 * old client and phone rows are removed through the private deleteClient, the client row is
	 * inserted, and the phones are inserted against that row's _id. The result is true on both the
	 * skip and write paths, and false only when the _id lookup yields no cursor.
	 */
	public Boolean addClient(Client client) throws ParseException{
		SQLiteDatabase db = this.getWritableDatabase();
		// sdf serves day-only columns, sdfIso and sdfSql the two stored shapes of date_update, and
		// sdfTimestamp turns a parsed Date into text Timestamp.valueOf accepts. SimpleDateFormat
		// is not thread-safe, so each call builds its own instances.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		SimpleDateFormat sdfSql = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Nine S letters pad the millisecond count to nine digits; a Date parsed from a
		// seconds-only stamp has 0 ms, so it formats with the fraction 000000000, which
		// Timestamp.valueOf reads as 0 nanoseconds.
		SimpleDateFormat sdfTimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSSSS", Locale.FRANCE);
		// The reference is bound as a parameter, and only the first matching row's stamp is
		// examined below.
		Cursor cursor = db.rawQuery("SELECT reference, date_update FROM clients WHERE reference = ?", new String[]{String.valueOf(client.getReference())});
		
		// A stored row for this reference means the client was cached before, and its age decides
		// between returning early and replacing it.
		if(cursor != null & cursor.getCount() > 0){
			cursor.moveToFirst();
			String dateStr = cursor.getString(cursor.getColumnIndex("date_update"));
			java.util.Date d;
			if(dateStr.contains("T"))
				d = sdfIso.parse(dateStr);
			else
				d = sdfSql.parse(dateStr);
			// Round-trips the Date through text into a Timestamp so getTime gives the stamp as
			// epoch milliseconds for the age test.
			Timestamp dateDb = Timestamp.valueOf(sdfTimestamp.format(d));
			// Age of the cached row in milliseconds; a stamp in the future makes it negative,
			// which still counts as fresh.
			Long isUpdate = System.currentTimeMillis() - dateDb.getTime();
			// 3 days
			Long threeDaysMili = 259200000L;
			
			// 259200000 ms is 3 × 86,400,000. Example: a row stamped 50 hours ago is 180,000,000
			// ms old, below the limit, so both handles are closed and success is reported without
			// touching stored data; at 80 hours the age is 288,000,000 ms and the row is replaced.
			if(isUpdate < threeDaysMili){
				cursor.close();
				db.close();
				return true;
			}
			
			// Removes the stale client and its phones on the still-open handle so the insert below
			// does not leave two rows with the same reference.
			deleteClient(db, client.getReference());
		}
		if(cursor != null) cursor.close();
				
		// reference is the key every other client method looks rows up by, so it must match what
		// getClient, deleteClient and the update methods later receive.
		ContentValues values = new ContentValues();
		values.put("reference", client.getReference());
		values.put("ref_foy", client.getRefFoy());
		values.put("lastname", client.getLastname());
		values.put("firstname", client.getFirstname());
		// Day-only dates use yyyy-MM-dd, the same pattern getClient parses them with; format
		// throws NullPointerException on a null Date, so birthday and dateAccountBalance must be
		// set.
		values.put("birthday", sdf.format(client.getBirthday()));
		values.put("reference_email", client.getRefEmail());
		values.put("email", client.getEmail());
		values.put("reference_mobile_number", client.getRefMobileNumber());
		values.put("mobile_number", client.getMobileNumber());
		values.put("account_balance", client.getAccountBalance());
		values.put("date_account_balance", sdf.format(client.getDateAccountBalance()));
		// Booleans are stored as Y or N in a CHAR(1) column, and readers treat only an exact Y as
		// true.
		values.put("monthly_withdrawal", client.getMonthlyWithdrawal() ? "Y" : "N");
		values.put("survey_sls", client.getSurveySls());
		values.put("client_out", client.getClientOut());
		// Written in the ISO shape with 'T'. getClient and getClientWithPhones parse this shape and
		// the space shape.
		values.put("date_update", sdfIso.format(client.getDateUpdate()));
		values.put("mobile_os", client.getMobileOs());
		values.put("register_id", client.getRegId());
		// The row id returned by insert is discarded; the phone step looks the id up again by
		// reference.
		db.insert("clients", null, values);
		
		// Phones link to the client's generated _id, not to its reference, so the client row must
		// exist before they are inserted; a null or empty list skips the block.
		if(client.getClientPhones() != null && client.getClientPhones().size() > 0){
			cursor = db.query(	"clients", 
					 			new String[]{"_id"}, 
					 			"reference = ?", 
					 			new String[]{String.valueOf(client.getReference())}, null, null, null, null);
			
			if(cursor == null){
				db.close();
				return false;
			}
			
			// Any earlier row with this reference was deleted above, so the first row here is the
			// one just inserted.
			cursor.moveToFirst();
			String refClient = cursor.getString(0);
			cursor.close();
						
			// Each phone row gets the client's update stamp in the ISO shape, not a stamp of its
			// own.
			for (ClientPhone phone : client.getClientPhones()) {
				ContentValues valuesClientPhone = new ContentValues();
				
				valuesClientPhone.put("ref_client", refClient);
				valuesClientPhone.put("reference_phone", phone.getRefPhone());
				valuesClientPhone.put("phone", phone.getPhone());
				valuesClientPhone.put("type", phone.getType());
				valuesClientPhone.put("date_update", sdfIso.format(client.getDateUpdate()));
						
				db.insert("client_phones", null, valuesClientPhone);
			}
		}
		
		db.close();
		return true;
	}
	
	/**
	 * Builds a Client from the first row whose reference matches, or returns null when none
	 * exists. Phones are not loaded here. Dates are parsed on the way out, so malformed stored
	 * text surfaces as ParseException.
	 */
	public Client getClient(String reference) throws ParseException{
		SQLiteDatabase db = this.getReadableDatabase();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		// Columns are read by name through getColumnIndex, so their order in this list does not
		// matter; register_id and mobile_os are not selected and so are not read into the Client.
		Cursor cursor = db.query(	"clients", 
								new String[]{	"_id", 
												"reference", 
												"lastname",
												"firstname",
												"birthday",
												"reference_email",
												"email",
												"ref_foy",
												"reference_mobile_number",
												"mobile_number",
												"account_balance",
												"date_account_balance",
												"monthly_withdrawal",
												"survey_sls",
												"client_out",
												"date_update"}, 
								"reference = ?", 
								new String[]{ String.valueOf(reference) }, null, null, null, null);
		
		if(cursor != null && cursor.getCount() > 0){
			cursor.moveToFirst();
			// The constructor takes its values by position; the Y test maps any other stored
			// monthly_withdrawal text to false.
			Client client = new Client(
					 cursor.getInt(cursor.getColumnIndex("_id"))	
					,cursor.getString(cursor.getColumnIndex("reference"))
					,cursor.getString(cursor.getColumnIndex("lastname"))
					,cursor.getString(cursor.getColumnIndex("firstname"))
					,sdf.parse(cursor.getString(cursor.getColumnIndex("birthday")))
					,cursor.getInt(cursor.getColumnIndex("reference_email"))
					,cursor.getString(cursor.getColumnIndex("email"))
					,cursor.getInt(cursor.getColumnIndex("reference_mobile_number"))
					,cursor.getString(cursor.getColumnIndex("mobile_number"))
					,cursor.getFloat(cursor.getColumnIndex("account_balance"))
					,sdf.parse(cursor.getString(cursor.getColumnIndex("date_account_balance")))
					,cursor.getString(cursor.getColumnIndex("monthly_withdrawal")).equals("Y") ? true : false
					,parseUpdateDate(cursor.getString(cursor.getColumnIndex("date_update"))));
			// survey_sls, client_out and ref_foy go through setters because the constructor call
			// does not take them.
			client.setSurveySls(cursor.getString(cursor.getColumnIndex("survey_sls")));
			client.setClientOut(cursor.getString(cursor.getColumnIndex("client_out")));
			client.setRefFoy(cursor.getInt(cursor.getColumnIndex("ref_foy")));
			cursor.close();
			db.close();
			return client;
		}
		
		if(cursor != null) cursor.close();
		db.close();
		return null;
	}
	
	/**
	 * Same client lookup as getClient, keyed by an int that String.valueOf turns into the text
	 * compared with the reference column, followed by a second query for every phone whose
	 * ref_client equals the client's _id. Returns null when no client row matches.
	 */
	public Client getClientWithPhones(int reference) throws ParseException{
		SQLiteDatabase db = this.getReadableDatabase();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		
		Cursor cursor = db.query(	"clients", 
								new String[]{	"_id", 
												"reference", 
												"lastname",
												"firstname",
												"birthday",
												"reference_email",
												"email",
												"ref_foy",
												"reference_mobile_number",
												"mobile_number",
												"account_balance",
												"date_account_balance",
												"monthly_withdrawal",
												"survey_sls",
												"client_out",
												"date_update"}, 
								"reference = ?", 
								new String[]{ String.valueOf(reference) }, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0){
			cursor.moveToFirst();
			Client client = new Client(
						 cursor.getInt(cursor.getColumnIndex("_id"))	
						,cursor.getString(cursor.getColumnIndex("reference"))
						,cursor.getString(cursor.getColumnIndex("lastname"))
						,cursor.getString(cursor.getColumnIndex("firstname"))
						,sdf.parse(cursor.getString(cursor.getColumnIndex("birthday")))
						,cursor.getInt(cursor.getColumnIndex("reference_email"))
						,cursor.getString(cursor.getColumnIndex("email"))
						,cursor.getInt(cursor.getColumnIndex("reference_mobile_number"))
						,cursor.getString(cursor.getColumnIndex("mobile_number"))
						,cursor.getFloat(cursor.getColumnIndex("account_balance"))
						,sdf.parse(cursor.getString(cursor.getColumnIndex("date_account_balance")))
						,cursor.getString(cursor.getColumnIndex("monthly_withdrawal")).equals("Y") ? true : false
						,parseUpdateDate(cursor.getString(cursor.getColumnIndex("date_update"))));
			client.setSurveySls(cursor.getString(cursor.getColumnIndex("survey_sls")));
			client.setClientOut(cursor.getString(cursor.getColumnIndex("client_out")));
			client.setRefFoy(cursor.getInt(cursor.getColumnIndex("ref_foy")));
			cursor.close();
			
			// Phones hang off the row id that addClient and updateClientAndClientPhone write into
			// ref_client, so client.getId() must be the _id read just above.
			cursor = db.query(	"client_phones", 
					 			new String[]{"_id",
										"ref_client",
										"reference_phone",
										"phone",
										"type",
										"date_update"}, 
					 			"ref_client = ?", 
					 			new String[]{ String.valueOf(client.getId()) }, null, null, null, null);
			// With no phone rows the client is returned with its phone list as the Client class
			// built it.
			if(cursor != null && cursor.getCount() > 0){
				if(cursor.moveToFirst()){
					do {
						// Each phone holds the same Client object it is then added to, so owner
						// and phone refer to each other.
						ClientPhone phone = new ClientPhone(
								cursor.getInt(cursor.getColumnIndex("_id")),
								client,
								cursor.getInt(cursor.getColumnIndex("reference_phone")),
								cursor.getString(cursor.getColumnIndex("phone")),
								cursor.getString(cursor.getColumnIndex("type")),
								parseUpdateDate(cursor.getString(cursor.getColumnIndex("date_update")))
								);
						
						client.addClientPhone(phone);
					} while(cursor.moveToNext());
				}
			}
			if(cursor != null) cursor.close();

			db.close();
			return client;
		}else{
			if(cursor != null) cursor.close();
			db.close();
			return null;
		}
	}
	
	/**
	 * Removes the client row with this reference and the phone rows whose ref_client equals its
	 * row id. The handle is left open for the caller.
	 */
	private void deleteClient(SQLiteDatabase db, String reference){
		String entityId = String.valueOf(reference);
		// Phones go first because they are found through a subquery on clients; deleting the
		// client row first would empty the subquery and leave the phones behind.
		db.delete("client_phones", "ref_client IN (SELECT _id FROM clients WHERE reference = ?)", new String[]{entityId});
		db.delete("clients", "reference = ?",	new String[]{entityId});
	}
	
	/**
	 * Removes a client and its phones by reference on its own handle, which it closes. It resolves
	 * the first matching _id, deletes the phones stored under that id, then deletes every client
	 * row with the reference; when no row matches nothing is deleted.
	 */
	public void deleteClient(int reference){
		SQLiteDatabase db = this.getWritableDatabase();
		
		Cursor cursor = db.query(
				"clients", 
				new String[]{ "_id" },
				"reference = ?",
				new String[]{String.valueOf(reference)}, 
				null, null, null, null);
		if(cursor != null && cursor.getCount() > 0){
			cursor.moveToFirst();
			String entityId = cursor.getString(0);
			cursor.close();
			
			// The _id was captured beforehand, so unlike the subquery form above these two deletes
			// would work in either order.
			db.delete("client_phones", "ref_client = ?", new String[]{entityId});
			db.delete("clients", "reference = ?",	new String[]{String.valueOf(reference)});
			db.close();
			return;
		}
		if(cursor != null) cursor.close();
		db.close();
	}
	
	/**
	 * Overwrites every stored column of the client whose reference matches, leaving reference and
	 * _id as they are; phones are not touched. When the reference is not stored no row changes and
	 * nothing signals it.
	 */
	public void updateclient(Client client){
		SQLiteDatabase db = this.getWritableDatabase();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
		SimpleDateFormat sdfSql = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
		
		ContentValues values = new ContentValues();
		values.put("ref_foy", client.getRefFoy());
		values.put("lastname", client.getLastname());
		values.put("firstname", client.getFirstname());
		values.put("birthday", sdf.format(client.getBirthday()));
		values.put("reference_email", client.getRefEmail());
		values.put("email", client.getEmail());
		values.put("reference_mobile_number", client.getRefMobileNumber());
		values.put("mobile_number", client.getMobileNumber());
		values.put("account_balance", client.getAccountBalance());
		values.put("date_account_balance", sdf.format(client.getDateAccountBalance()));
		values.put("monthly_withdrawal", client.getMonthlyWithdrawal() ? "Y" : "N");
		values.put("survey_sls", client.getSurveySls());
		values.put("client_out", client.getClientOut());
		// Writes date_update with a space instead of addClient's 'T'; getClient reads both shapes,
		// and a later addClient freshness check measures the age from this stamp.
		values.put("date_update", sdfSql.format(client.getDateUpdate()));
		values.put("mobile_os", client.getMobileOs());
		values.put("register_id", client.getRegId());
		
		db.update("clients", values, "reference = ?", 
				new String[]{ String.valueOf(client.getReference()) } );
		
		db.close();
	}
	
	/**
	 * Updates the client row like updateclient and then, only if at least one row changed and the
	 * phone list is not null, replaces all of that client's phones. A null list leaves the stored
	 * phones alone, while an empty list deletes them all and inserts none.
	 */
	public void updateClientAndClientPhone(Client client){
		SQLiteDatabase db = this.getWritableDatabase();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
		SimpleDateFormat sdfSql = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
		
		ContentValues values = new ContentValues();
		values.put("ref_foy", client.getRefFoy());
		values.put("lastname", client.getLastname());
		values.put("firstname", client.getFirstname());
		values.put("birthday", sdf.format(client.getBirthday()));
		values.put("reference_email", client.getRefEmail());
		values.put("email", client.getEmail());
		values.put("reference_mobile_number", client.getRefMobileNumber());
		values.put("mobile_number", client.getMobileNumber());
		values.put("account_balance", client.getAccountBalance());
		values.put("date_account_balance", sdf.format(client.getDateAccountBalance()));
		values.put("monthly_withdrawal", client.getMonthlyWithdrawal() ? "Y" : "N");
		values.put("survey_sls", client.getSurveySls());
		values.put("client_out", client.getClientOut());
		values.put("date_update", sdfSql.format(client.getDateUpdate()));
		values.put("mobile_os", client.getMobileOs());
		values.put("register_id", client.getRegId());
		
		// update holds the number of changed rows and gates the phone rewrite, so no phones are
		// written for a reference that is not stored.
		int update = db.update(	"clients", values, 
								"reference = ?", 
								new String[]{ String.valueOf(client.getReference()) } );
		
		// The _id lookup follows the update because update does not return row ids; the first
		// match supplies ref_client for the new phone rows.
		Cursor cursor = db.query(	"clients", 
				 					new String[]{"_id"}, 
				 					"reference = ?", 
				 					new String[]{ String.valueOf(client.getReference()) }, 
				 					null, null, null, null);
		if(cursor != null && cursor.getCount() > 0){
			cursor.moveToFirst();
			String refClient = cursor.getString(0);
			
			if(update >= 1 && client.getClientPhones() != null){
				// Delete-then-insert replaces the whole phone set: two stored phones and one phone
				// in the model leave exactly one row.
				db.delete("client_phones", "ref_client = ?", new String[]{refClient});
				
				if(client.getClientPhones().size() > 0){
					for(ClientPhone phone : client.getClientPhones()){
						ContentValues valuesClientPhone = new ContentValues();
						valuesClientPhone.put("ref_client", refClient);
						valuesClientPhone.put("reference_phone", phone.getRefPhone());
						valuesClientPhone.put("phone", phone.getPhone());
						valuesClientPhone.put("type", phone.getType());
						// Unlike addClient, each phone carries its own update stamp, in the space
						// shape that getClientWithPhones reads through parseUpdateDate.
						valuesClientPhone.put("date_update", sdfSql.format(phone.getDateUpdate()));
						db.insert("client_phones", null, valuesClientPhone);
					}
				}
			}
			
			cursor.close();
			db.close();
		}else{
			if(cursor != null) cursor.close();
			db.close();
		}
	}
	
	
	/*
	 * -----------------------------------------------------------------------------------------
	 * 											WATER_CONSUMPTION
	 * -----------------------------------------------------------------------------------------
	 */
	public Boolean addWaterConsumption(WaterConsumption wc) throws ParseException{
		// Caches a client's water consumption header and its monthly rows, keyed by ref_client,
		// with a three-week window. A fresh stored header makes the method return true without
		// writing; otherwise the old header and months are deleted, a new header is inserted, and
		// the months are inserted under the newest header _id.
		SQLiteDatabase db = this.getWritableDatabase();
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		SimpleDateFormat sdfSql = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat sdfTimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSSSS", Locale.FRANCE);
		// The int ref_client is appended into the SQL text; only the first returned row's stamp is
		// examined.
		Cursor cursor = db.rawQuery("SELECT ref_client, date_update FROM water_consumptions WHERE ref_client = "+wc.getRefClient(), null);
		
		if(cursor != null & cursor.getCount() > 0){
			cursor.moveToFirst();
			String dateStr = cursor.getString(cursor.getColumnIndex("date_update"));
			java.util.Date d;
			if(dateStr.contains("T"))
				d = sdfIso.parse(dateStr);
			else
				d = sdfSql.parse(dateStr);
			Timestamp dateDb = Timestamp.valueOf(sdfTimestamp.format(d));
			Long isUpdate = System.currentTimeMillis() - dateDb.getTime();
			// 3 weeks
			Long threeWeekMili = 1814400000L;
						
			// 1814400000 ms is 21 × 86,400,000. Example: a header stamped ten days ago is
			// 864,000,000 ms old and is kept; at 25 days it is 2,160,000,000 ms old and the data
			// is replaced.
			if(isUpdate < threeWeekMili){
				cursor.close();
				db.close();
				return true;
			}
			
			// Deletes months and header by ref_client while the handle stays open for the inserts
			// below.
			deleteWaterConsumption(db, wc.getRefClient());
		}
		
		if(cursor != null) cursor.close();
		
		ContentValues values = new ContentValues();
		values.put("ref_client", wc.getRefClient());
		values.put("ref_foy", wc.getRefFoy());
		values.put("date_update", sdfIso.format(wc.getDateUpdate()));
		db.insert("water_consumptions", null, values);
		
		// The months container is checked for null and emptiness before its hot and cold lists are
		// read; a header alone is stored when it is empty.
		if(wc.waterConsumptionMonths != null && wc.waterConsumptionMonths.size() > 0){
			// _id DESC puts the header inserted just above first, so the months link to it.
			cursor = db.query( "water_consumptions",
					new String[] { "_id"}, 
					"ref_client = ?", 
					new String[] { String.valueOf(wc.getRefClient()) }, 
					null, null, "_id DESC", null);
			
			if(cursor == null){
				db.close();
				return false;
			}
			
			cursor.moveToFirst();
			String waterConsumptionId = cursor.getString(0);
			cursor.close();
			
			// Hot and cold months land in one table in the same shape; getWaterConsumption later
			// splits them by wording text, not by the list they came from here.
			for(WaterConsumptionMonth month : wc.waterConsumptionMonths.get("hot")){
				ContentValues wcmValues = new ContentValues();
				// The id read back as text is turned into an int to match the INTEGER column.
				wcmValues.put("water_consumption_id", Integer.parseInt(waterConsumptionId));
				wcmValues.put("ref_client", wc.getRefClient());
				wcmValues.put("wording", month.getWording());
				wcmValues.put("amount", month.getAmount());
				wcmValues.put("month", month.getMonth());
				wcmValues.put("price", month.getPrice());
				wcmValues.put("volume", month.getVolume());
				db.insert("water_consumption_months", null, wcmValues);
			}
			
			for(WaterConsumptionMonth month : wc.waterConsumptionMonths.get("cold")){
				ContentValues wcmValues = new ContentValues();
				wcmValues.put("water_consumption_id", Integer.parseInt(waterConsumptionId));
				wcmValues.put("ref_client", wc.getRefClient());
				wcmValues.put("wording", month.getWording());
				wcmValues.put("amount", month.getAmount());
				wcmValues.put("month", month.getMonth());
				wcmValues.put("price", month.getPrice());
				wcmValues.put("volume", month.getVolume());
				db.insert("water_consumption_months", null, wcmValues);
			}
			
		}
		
		db.close();
		return true;
	}
	
	/**
	 * Returns the newest header for the client with its months split into hot and cold lists, or
	 * null when no header exists. date_update is parsed with the ISO pattern only, the shape
	 * addWaterConsumption writes.
	 */
	public WaterConsumption getWaterConsumption(int refClient) throws ParseException{
		SQLiteDatabase db = this.getReadableDatabase();
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		
		Cursor cursor = db.query(	"water_consumptions", 
									new String[]{ "_id", 
												"ref_client", 
												"ref_foy",
												"date_update"}, 
									"ref_client = ?", 
									new String[]{ String.valueOf(refClient) }, null, null, "_id DESC", null);
		
		if(cursor != null && cursor.getCount() > 0){
			cursor.moveToFirst();
			WaterConsumption wc = new WaterConsumption();
			wc.setId(cursor.getInt(cursor.getColumnIndex("_id")));
			wc.setRefClient(cursor.getInt(cursor.getColumnIndex("ref_client")));
			wc.setRefFoy(cursor.getInt(cursor.getColumnIndex("ref_foy")));
			wc.setDateUpdate(sdfIso.parse(cursor.getString(cursor.getColumnIndex("date_update"))));
			cursor.close();
			
			// Months are selected by ref_client rather than water_consumption_id, so every month
			// row stored for the client comes back; month DESC orders the VARCHAR values as text.
			cursor = db.query(	"water_consumption_months", 
								new String[]{ "_id", 
											"amount",
											"month",
											"price",
											"ref_client",
											"volume",
											"water_consumption_id",
											"wording"}, 
								"ref_client = ?", 
								new String[]{ String.valueOf(refClient) }, null, null, "month DESC", null);
			
			if(cursor != null && cursor.getCount() > 0){
				cursor.moveToFirst();
				ArrayList<WaterConsumptionMonth> hot = new ArrayList<WaterConsumptionMonth>();
				ArrayList<WaterConsumptionMonth> cold = new ArrayList<WaterConsumptionMonth>();
				do{
					WaterConsumptionMonth month = new WaterConsumptionMonth();
					month.setId(cursor.getInt(cursor.getColumnIndex("_id")));
					month.setAmount(cursor.getFloat(cursor.getColumnIndex("amount")));
					month.setMonth(cursor.getString(cursor.getColumnIndex("month")));
					month.setPrice(cursor.getFloat(cursor.getColumnIndex("price")));
					month.setRefClient(cursor.getInt(cursor.getColumnIndex("ref_client")));
					month.setVolume(cursor.getFloat(cursor.getColumnIndex("volume")));
					month.setWaterConsumption(cursor.getInt(cursor.getColumnIndex("water_consumption_id")));
					month.setWording(cursor.getString(cursor.getColumnIndex("wording")));
					// The wording is lower-cased with the default locale and searched for chaude:
					// for example Eau Chaude becomes eau chaude and goes to hot, while any wording
					// without that word goes to cold.
					if(cursor.getString(cursor.getColumnIndex("wording")).toLowerCase().contains("chaude"))
						month.isHotWater = true;
					
					if(month.isHotWater)
						hot.add(month);
					else
						cold.add(month);
					
				}while(cursor.moveToNext());
				
				// Both keys are put only when at least one month row exists; with none, the header
				// keeps whatever the WaterConsumption constructor placed in the container.
				wc.waterConsumptionMonths.put("hot", hot);
				wc.waterConsumptionMonths.put("cold", cold);
			}

			if(cursor != null) cursor.close();
			db.close();
			return wc;
		}else{
			if(cursor != null) cursor.close();
			db.close();
			return null;	
		}
	}
	
	/**
	 * Deletes months before headers, both matched on ref_client, on the caller's open handle.
	 */
	private void deleteWaterConsumption(SQLiteDatabase db, int refClient){
		String entityId = String.valueOf(refClient);
		db.delete("water_consumption_months", "ref_client = ?",	new String[]{entityId});
		db.delete("water_consumptions", "ref_client = ?", new String[]{entityId});
	}
	
	/*
	 * -----------------------------------------------------------------------------------------
	 * 													MATURITY_NOTICE
	 * -----------------------------------------------------------------------------------------
	 */
	public Boolean addMaturityNotice(MaturityNotice mn) throws ParseException{
		// Caches one maturity notice per client with its contracts and wordings, on a three-week
		// window over date_update. A fresh stored notice returns true without writing; a stale one
		// is deleted with its contracts and wordings before the new rows go in. Returns false only
		// when the _id lookup after the insert yields no cursor.
		SQLiteDatabase db = this.getWritableDatabase();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		SimpleDateFormat sdfSql = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat sdfTimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSSSS", Locale.FRANCE);
		Cursor cursor = db.rawQuery("SELECT ref_client, date_update FROM maturity_notices WHERE ref_client = "+mn.getRefClient(), null);
		
		if(cursor != null & cursor.getCount() > 0){
			cursor.moveToFirst();
			String dateStr = cursor.getString(cursor.getColumnIndex("date_update"));
			java.util.Date d;
			if(dateStr.contains("T"))
				d = sdfIso.parse(dateStr);
			else
				d = sdfSql.parse(dateStr);
			Timestamp dateDb = Timestamp.valueOf(sdfTimestamp.format(d));
			Long isUpdate = System.currentTimeMillis() - dateDb.getTime();
			// 3 weeks
			Long threeWeekMili = 1814400000L;
			
			// Same 1,814,400,000 ms limit as water consumption: a notice stamped 20 days ago,
			// 1,728,000,000 ms, is kept, and one stamped 22 days ago, 1,900,800,000 ms, is
			// replaced.
			if(isUpdate < threeWeekMili){
				cursor.close();
				db.close();
				return true;
			}
			
			deleteMaturityNotice(db, mn.getRefClient());
		}
		
		if(cursor != null) cursor.close();
		
		ContentValues values = new ContentValues();
		values.put("reference", mn.getReference());
		values.put("ref_client", mn.getRefClient());
		values.put("ref_foy", mn.getReferenceFoy());
		values.put("historical_credit", mn.getHistoricalCredit());
		values.put("historical_flow", mn.getHistoricalFlow());
		values.put("total_du_echeance_credit", mn.getTotalDuEcheanceCredit());
		values.put("total_du_echeance_debit", mn.getTotalDuEcheanceDebit());
		values.put("total_echeance_mois_credit", mn.getTotalEcheanceMoisCredit());
		values.put("total_echeance_mois_debit", mn.getTotalEcheanceMoisDebit());
		values.put("received_by_mail", mn.getReceivedByMail());
		values.put("incomplete_sls", mn.getIncompleteSls());
		// date_create keeps only the day, while date_end is stored as the model's text unchanged,
		// matching its STRING column.
		values.put("date_create", sdf.format(mn.getDateCreate()));
		values.put("date_end", mn.getDateEnd());
		values.put("date_update", sdfIso.format(mn.getDateUpdate()));
		db.insert("maturity_notices", null, values);
		
		// The newest _id for the client is the notice just inserted, and it becomes
		// ref_maturity_notice for each contract.
		cursor = db.query( "maturity_notices",
									new String[] { "_id"}, 
									"ref_client = ?", 
									new String[] { String.valueOf(mn.getRefClient()) }, 
									null, null, "_id DESC", null);
		
		if(cursor != null){
			cursor.moveToFirst();
			String refMaturityNotice = cursor.getString(0);
			cursor.close();
			
			if(mn.getContracts() != null && mn.getContracts().size() > 0){					
				for(Contract contract : mn.getContracts()){
					ContentValues contractValues = new ContentValues();
					contractValues.put("ref_maturity_notice", refMaturityNotice);
					contractValues.put("ref_client", contract.getReferenceClient());
					contractValues.put("ref_contract", contract.getReferenceContract());
					contractValues.put("type_housing", contract.getTypeHousing());
					contractValues.put("date_start", sdf.format(contract.getDateStart()));
					contractValues.put("date_end", contract.getDateEnd());
					db.insert("contracts", null, contractValues);
				}
			}
			if(mn.getWordings() != null && mn.getWordings().size() > 0){
				for(Wording wording : mn.getWordings()){
					ContentValues wordingValues = new ContentValues();
					// Wordings take their notice id from the model rather than from
					// refMaturityNotice, so the stored link is whatever the caller set on each
					// Wording.
					wordingValues.put("ref_maturity_notice", wording.getMaturityNoticeId());
					wordingValues.put("ref_client", wording.getReferenceClient());
					wordingValues.put("name", wording.getName());
					wordingValues.put("amount", wording.getAmount());
					db.insert("wordings", null, wordingValues);
				}
			}
		}else{
			db.close();
			return false;
		}
		
		db.close();
		return true;
	}
	
	/**
	 * Rebuilds the newest notice for the client and attaches every contract and wording stored
	 * under the same ref_client, or returns null when no notice exists. Contracts and wordings are
	 * matched by client, not by notice id.
	 */
	public MaturityNotice getMaturityNotice(int refClient) throws ParseException{
		SQLiteDatabase db = this.getReadableDatabase();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		
		Cursor cursor = db.query(	"maturity_notices", 
									new String[]{ "_id",
												"reference",
												"ref_client",
												"ref_foy",
												"historical_credit",
												"historical_flow",
												"total_du_echeance_credit",
												"total_du_echeance_debit",
												"total_echeance_mois_credit",
												"total_echeance_mois_debit",
												"received_by_mail",
												"incomplete_sls",
												"date_create",
												"date_end",
												"date_update"}, 
									"ref_client = ?", 
									new String[]{ String.valueOf(refClient) }, null, null, "_id DESC", null);
		
		if(cursor != null && cursor.getCount() > 0){
			cursor.moveToFirst();
			MaturityNotice maturityNotice = new MaturityNotice();
			maturityNotice.setId(cursor.getInt(cursor.getColumnIndex("_id")));
			maturityNotice.setReference(cursor.getString(cursor.getColumnIndex("reference")));
			maturityNotice.setRefClient(cursor.getInt(cursor.getColumnIndex("ref_client")));
			maturityNotice.setReferenceFoy(cursor.getInt(cursor.getColumnIndex("ref_foy")));
			maturityNotice.setHistoricalCredit(cursor.getFloat(cursor.getColumnIndex("historical_credit")));
			maturityNotice.setHistoricalFlow(cursor.getFloat(cursor.getColumnIndex("historical_flow")));
			maturityNotice.setTotalDuEcheanceCredit(cursor.getFloat(cursor.getColumnIndex("total_du_echeance_credit")));
			maturityNotice.setTotalDuEcheanceDebit(cursor.getFloat(cursor.getColumnIndex("total_du_echeance_debit")));
			maturityNotice.setTotalEcheanceMoisCredit(cursor.getFloat(cursor.getColumnIndex("total_echeance_mois_credit")));
			maturityNotice.setTotalEcheanceMoisDebit(cursor.getFloat(cursor.getColumnIndex("total_echeance_mois_debit")));
			maturityNotice.setReceivedByMail(cursor.getString(cursor.getColumnIndex("received_by_mail")));
			maturityNotice.setIncompleteSls(cursor.getString(cursor.getColumnIndex("incomplete_sls")));
			maturityNotice.setDateCreate(sdf.parse(cursor.getString(cursor.getColumnIndex("date_create"))));
			maturityNotice.setDateEnd(cursor.getString(cursor.getColumnIndex("date_end")));
			maturityNotice.setDateUpdate(sdfIso.parse(cursor.getString(cursor.getColumnIndex("date_update"))));
			cursor.close();
			
			// date_start is stored as yyyy-MM-dd, so ordering its text with date_start DESC also
			// puts the latest start date first.
			cursor = db.query(	"contracts", 
					 			new String[]{"_id",
										"ref_maturity_notice",
										"ref_client",
										"ref_contract",
										"type_housing",
										"date_start",
										"date_end"}, 
					 			"ref_client = ?", 
					 			new String[]{ String.valueOf(refClient) }, null, null, "date_start DESC", null);
			if(cursor != null && cursor.getCount() > 0){
				cursor.moveToFirst();
				ArrayList<Contract> contracts = new ArrayList<Contract>();
				do{
					Contract contract = new Contract();
					contract.setId(cursor.getInt(cursor.getColumnIndex("_id")));
					contract.setMaturityNoticeId(cursor.getInt(cursor.getColumnIndex("ref_maturity_notice")));
					contract.setReferenceClient(cursor.getInt(cursor.getColumnIndex("ref_client")));
					contract.setReferenceContract(cursor.getInt(cursor.getColumnIndex("ref_contract")));
					contract.setTypeHousing(cursor.getString(cursor.getColumnIndex("type_housing")));
					contract.setDateStart(sdf.parse(cursor.getString(cursor.getColumnIndex("date_start"))));
					contract.setDateEnd(cursor.getString(cursor.getColumnIndex("date_end")));
					
					contracts.add(contract);
				}while(cursor.moveToNext());
				
				// Contracts are set only when rows exist, so with none the notice keeps the list
				// its constructor gave it.
				maturityNotice.setContracts(contracts);
				
				cursor.close();
			}
			
			cursor = db.query(	"wordings", 
					 			new String[]{ "_id",
										"ref_maturity_notice",
										"ref_client",
										"name",
										"amount"}, 
					 			"ref_client = ?", 
					 			new String[]{ String.valueOf(refClient) }, null, null, "name ASC", null);
			// Wordings arrive sorted by name under SQLite's default binary collation, so
			// upper-case initials sort before lower-case ones.
			if(cursor != null && cursor.getCount() > 0){
				ArrayList<Wording> wordings = new ArrayList<Wording>();
				cursor.moveToFirst();
				do{
					Wording wording = new Wording();
					
					wording.setId(cursor.getInt(cursor.getColumnIndex("_id")));
					wording.setMaturityNoticeId(cursor.getInt(cursor.getColumnIndex("ref_maturity_notice")));
					wording.setReferenceClient(cursor.getInt(cursor.getColumnIndex("ref_client")));
					wording.setName(cursor.getString(cursor.getColumnIndex("name")));
					wording.setAmount(cursor.getFloat(cursor.getColumnIndex("amount")));
					wordings.add(wording);
				}while(cursor.moveToNext());
				maturityNotice.setWordings(wordings);
				cursor.close();
			}
			
			db.close();
			return maturityNotice;
		}else{
			if(cursor != null) cursor.close();
			db.close();
			return null;
		}
	}
	
	/**
	 * Clears wordings and contracts before notices, all by ref_client, so none of this client's
	 * child rows survives whatever ref_maturity_notice they carry.
	 */
	private void deleteMaturityNotice(SQLiteDatabase db, int refClient){
		String entityId = String.valueOf(refClient);
		db.delete("wordings", "ref_client = ?", new String[]{entityId});
		db.delete("contracts", "ref_client = ?", new String[]{entityId});
		db.delete("maturity_notices", "ref_client = ?", new String[]{entityId});
	}
	
	/*
	 * -----------------------------------------------------------------------------------------
	 * 													HOUSING
	 * -----------------------------------------------------------------------------------------
	 */
	public Boolean addAgency(Agency agency) throws ParseException{
		// Caches one agency keyed by ref_agency on a six-week window, replacing a stale row.
		// Returns true when skipped as fresh or when insert yields a positive row id, and false
		// when insert fails and returns -1.
		SQLiteDatabase db = this.getWritableDatabase();
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		SimpleDateFormat sdfSql = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat sdfTimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSSSS", Locale.FRANCE);
		Cursor cursor = db.rawQuery("SELECT ref_agency, date_update FROM agencies WHERE ref_agency = "+agency.getReference(), null);
		
		if(cursor != null & cursor.getCount() > 0){
			cursor.moveToFirst();
			String dateStr = cursor.getString(cursor.getColumnIndex("date_update"));
			java.util.Date d;
			if(dateStr.contains("T"))
				d = sdfIso.parse(dateStr);
			else
				d = sdfSql.parse(dateStr);
			Timestamp dateDb = Timestamp.valueOf(sdfTimestamp.format(d));
			Long agencysUpdate = System.currentTimeMillis() - dateDb.getTime();
			// 6 weeks
			Long sixWeek = 3628800000L;
			
			// 3628800000 ms is 42 × 86,400,000. Example: an agency stamped 30 days ago is
			// 2,592,000,000 ms old and is kept; at 45 days, 3,888,000,000 ms, it is replaced.
			if(agencysUpdate < sixWeek){
				cursor.close();
				db.close();
				return true;
			}
			
			deleteAgency(db, agency.getReference());
		}
		
		if(cursor != null) cursor.close();
		
		ContentValues values = new ContentValues();
		values.put("ref_agency", agency.getReference());
		values.put("city", agency.getCity());
		values.put("code", agency.getCode());
		values.put("date_update", sdfIso.format(agency.getDateUpdate()));
		values.put("email", agency.getEmail());
		values.put("firstname_head", agency.getFirstnameHead());
		// The model's last-name head goes into fullname_head, and getAgency maps that column back
		// to the same field.
		values.put("fullname_head", agency.getLastnameHead());
		values.put("name", agency.getName());
		values.put("phone", agency.getPhone());
		values.put("postal_code", agency.getPostalCode());
		values.put("schedule", agency.getSchedule());
		values.put("street", agency.getStreet());
		long result = db.insert("agencies", null, values);
		db.close();
		
		return result > 0 ? true : false;		
	}
	
	/**
	 * Caches one sector keyed by its text reference on the same six-week window as agencies; true
	 * means kept as fresh or inserted, false means insert returned -1.
	 */
	public Boolean addSector(Sector sector) throws ParseException{
		SQLiteDatabase db = this.getWritableDatabase();
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		SimpleDateFormat sdfSql = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat sdfTimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSSSS", Locale.FRANCE);
		// The reference is bound but compared with LIKE, which ignores ASCII case and treats % and
		// _ as wildcards; deleteSector removes rows with = on the same value.
		Cursor cursor = db.rawQuery("SELECT ref_sector, date_update FROM sectors WHERE ref_sector LIKE ?", new String[]{String.valueOf(sector.getReference())});
		
		if(cursor != null & cursor.getCount() > 0){
			cursor.moveToFirst();
			String dateStr = cursor.getString(cursor.getColumnIndex("date_update"));
			java.util.Date d;
			if(dateStr.contains("T"))
				d = sdfIso.parse(dateStr);
			else
				d = sdfSql.parse(dateStr);
			Timestamp dateDb = Timestamp.valueOf(sdfTimestamp.format(d));
			Long agencysUpdate = System.currentTimeMillis() - dateDb.getTime();
			// 6 weeks
			Long sixWeek = 3628800000L;
			
			if(agencysUpdate < sixWeek){
				cursor.close();
				db.close();
				return true;
			}
			
			deleteSector(db, sector.getReference());
		}
		
		if(cursor != null) cursor.close();
		
		ContentValues values = new ContentValues();
		values.put("ref_agency", sector.getReferenceAgency());
		// The agency reference is written twice: into ref_agency, which getSectorByAgency filters
		// on, and into agcRef, which both sector readers load as the sector's agency reference.
		values.put("agcRef", sector.getReferenceAgency());
		values.put("city", sector.getCity());
		values.put("code", sector.getCode());
		values.put("date_update", sdfIso.format(sector.getDateUpdate()));
		values.put("email_head", sector.getEmailHead());
		values.put("firstname_head", sector.getFirstnameHead());
		values.put("lastname_head", sector.getLastnameHead());
		values.put("name", sector.getName());
		values.put("phone", sector.getPhone());
		values.put("postal_code", sector.getPostalCode());
		values.put("reference_head", sector.getRefHead());
		values.put("ref_sector", sector.getReference());
		values.put("schedule", sector.getSchedule());
		values.put("street", sector.getStreet());
		
		long result = db.insert("sectors", null, values);
		db.close();
		
		return result > 0 ? true : false;
	}
	
	/**
	 * Caches one residence keyed by ref_residence on a six-week window; the sector reference goes
	 * into new_ref_sector, the column getResidence reads.
	 */
	public Boolean addResidence(Residence residence) throws ParseException{
		SQLiteDatabase db = this.getWritableDatabase();
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		SimpleDateFormat sdfSql = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat sdfTimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSSSS", Locale.FRANCE);
		Cursor cursor = db.rawQuery("SELECT ref_residence, date_update FROM residences WHERE ref_residence = "+residence.getReference(), null);
		
		if(cursor != null & cursor.getCount() > 0){
			cursor.moveToFirst();
			String dateStr = cursor.getString(cursor.getColumnIndex("date_update"));
			java.util.Date d;
			if(dateStr.contains("T"))
				d = sdfIso.parse(dateStr);
			else
				d = sdfSql.parse(dateStr);
			Timestamp dateDb = Timestamp.valueOf(sdfTimestamp.format(d));
			Long agencysUpdate = System.currentTimeMillis() - dateDb.getTime();
			// 6 weeks
			Long sixWeek = 3628800000L;
			
			if(agencysUpdate < sixWeek){
				cursor.close();
				db.close();
				return true;
			}
			
			deleteResidence(db, residence.getReference());
		}
		
		if(cursor != null) cursor.close();
		
		ContentValues values = new ContentValues();
		values.put("ref_agency", residence.getReferenceAgency());
		values.put("city", residence.getCity());
		values.put("code", residence.getCode());
		values.put("date_update", sdfIso.format(residence.getDateUpdate()));
		values.put("name", residence.getName());
		values.put("postal_code", residence.getPostalCode());
		values.put("ref_residence", residence.getReference());
		values.put("new_ref_sector", residence.getReferenceSector());
		values.put("street", residence.getStreet());
		long result = db.insert("residences", null, values);
		db.close();
		
		return result > 0 ? true : false;
	}
	
	/**
	 * Caches a housing row on a nine-day window. The freshness lookup is by housing reference, but
	 * a stale entry is removed by client, so every housing row with the same ref_client is deleted
	 * before the insert.
	 */
	public Boolean addHousing(Housing housing) throws ParseException{
		SQLiteDatabase db = this.getWritableDatabase();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		SimpleDateFormat sdfSql = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat sdfTimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSSSS", Locale.FRANCE);
		Cursor cursor = db.rawQuery("SELECT reference, date_update FROM housing WHERE reference = "+housing.getReference(), null);
		
		if(cursor != null & cursor.getCount() > 0){
			cursor.moveToFirst();
			String dateStr = cursor.getString(cursor.getColumnIndex("date_update"));
			java.util.Date d;
			if(dateStr.contains("T"))
				d = sdfIso.parse(dateStr);
			else
				d = sdfSql.parse(dateStr);
			Timestamp dateDb = Timestamp.valueOf(sdfTimestamp.format(d));
			Long agencysUpdate = System.currentTimeMillis() - dateDb.getTime();
			// 9 days
			Long nineDays = 777600000L;
			
			// 777600000 ms is 9 × 86,400,000. Example: a row stamped seven days ago, 604,800,000
			// ms, is kept; at ten days, 864,000,000 ms, it is replaced.
			if(agencysUpdate < nineDays){
				cursor.close();
				db.close();
				return true;
			}
			
			deleteHousing(db, housing.getRefClient());
		}
		
		if(cursor != null) cursor.close();
		
		ContentValues values = new ContentValues();
		values.put("amount_multiservice", housing.getAmountMultiservice());
		values.put("building", housing.getBuilding());
		values.put("city", housing.getCity());
		values.put("code", housing.getCode());
		// date_entry keeps only the day, and getHousing parses it with the same yyyy-MM-dd
		// pattern.
		values.put("date_entry", sdf.format(housing.getDateEntry()));
		values.put("date_update", sdfIso.format(housing.getDateUpdate()));
		values.put("energy_class", housing.getEnergyClass());
		values.put("floor", housing.getFloor());
		// Booleans become Y or N, and getHousing turns only Y back into true.
		values.put("have_garage", housing.getHaveGarage() ? "Y" : "N");
		values.put("have_garden", housing.getHaveGarden() ? "Y" : "N");
		values.put("heating_mode", housing.getHeatingMode());
		values.put("ref_client", housing.getRefClient());
		values.put("living_area", housing.getLivingArea());
		values.put("name_boiler", housing.getNameBoiler());
		values.put("name_elevator", housing.getNameElevator());
		values.put("name_pipework", housing.getNamePipework());
		values.put("name_water_heater", housing.getNameWaterHeater());
		values.put("phone_boiler", housing.getPhoneBoiler());
		values.put("phone_elevator", housing.getPhoneElevator());
		values.put("phone_pipework", housing.getPhonePipework());
		values.put("phone_water_heater", housing.getPhoneWaterHeater());
		values.put("phone_multiservice", housing.getPhoneMultiservice());
		values.put("postal_code", housing.getPostalCode());
		values.put("reference", housing.getReference());
		values.put("ref_foy", housing.getRefFoy());
		values.put("ref_residence", housing.getRefResidence());
		values.put("street", housing.getStreet());
		values.put("type", housing.getType());
		
		long result = db.insert("housing", null, values);
		db.close();
		
		return result > 0 ? true : false;
	}
	
	/**
	 * Returns the newest agency row for ref_agency as an Agency, or null when none exists.
	 * date_update is parsed with the ISO pattern, which matches what addAgency writes.
	 */
	public Agency getAgency(int reference) throws ParseException{
		SQLiteDatabase db = this.getReadableDatabase();
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		Cursor cursor = db.query(	"agencies", 
									new String[]{ "_id",
												"city",
												"code",
												"date_update",
												"email",
												"firstname_head",
												"fullname_head",
												"name",
												"phone",
												"postal_code",
												"ref_agency",
												"schedule",
												"street"}, 
									"ref_agency = ?", 
									new String[]{String.valueOf(reference)}, null, null, "_id DESC", null);
		
		if(cursor != null && cursor.getCount() > 0){
			cursor.moveToFirst();
			Agency agency = new Agency();
			agency.setCity(cursor.getString(cursor.getColumnIndex("city")));
			agency.setCode(cursor.getString(cursor.getColumnIndex("code")));
			agency.setDateUpdate(sdfIso.parse(cursor.getString(cursor.getColumnIndex("date_update"))));
			agency.setEmail(cursor.getString(cursor.getColumnIndex("email")));
			agency.setFirstnameHead(cursor.getString(cursor.getColumnIndex("firstname_head")));
			// _id and ref_agency are read as text and parsed; Integer.parseInt throws
			// NumberFormatException if the stored value is null or not an integer.
			agency.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id"))));
			agency.setLastnameHead(cursor.getString(cursor.getColumnIndex("fullname_head")));
			agency.setName(cursor.getString(cursor.getColumnIndex("name")));
			agency.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
			agency.setPostalCode(cursor.getString(cursor.getColumnIndex("postal_code")));
			agency.setReference(Integer.parseInt(cursor.getString(cursor.getColumnIndex("ref_agency"))));
			agency.setSchedule(cursor.getString(cursor.getColumnIndex("schedule")));
			agency.setStreet(cursor.getString(cursor.getColumnIndex("street")));
			cursor.close();
			return agency;
		}else{
			if(cursor != null) cursor.close();
			db.close();
			return null;
		}
	}
	
	/**
	 * Returns the newest sector whose ref_sector text equals the decimal form of the given number,
	 * or null when none matches, since the column is VARCHAR and the int is turned into text
	 * first.
	 */
	public Sector getSector(int reference) throws ParseException{
		SQLiteDatabase db = this.getReadableDatabase();
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		Cursor cursor = db.query(	"sectors", 
									new String[]{ "_id",
												"ref_agency",
												"city",
												"code",
												"date_update",
												"email_head",
												"firstname_head",
												"lastname_head",
												"name",
												"phone",
												"postal_code",
												"reference_head",
												"ref_sector",
												"schedule",
												"street",
												"agcRef" }, 
									"ref_sector = ?", 
									new String[]{String.valueOf(reference)}, null, null, "_id DESC", null);
		
		if(cursor != null && cursor.getCount() > 0){
			cursor.moveToFirst();
			Sector sector = new Sector();
			sector.setCity(cursor.getString(cursor.getColumnIndex("city")));
			sector.setCode(cursor.getString(cursor.getColumnIndex("code")));
			sector.setDateUpdate(sdfIso.parse(cursor.getString(cursor.getColumnIndex("date_update"))));
			sector.setEmailHead(cursor.getString(cursor.getColumnIndex("email_head")));
			sector.setFirstnameHead(cursor.getString(cursor.getColumnIndex("firstname_head")));
			sector.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id"))));
			sector.setLastnameHead(cursor.getString(cursor.getColumnIndex("lastname_head")));
			sector.setName(cursor.getString(cursor.getColumnIndex("name")));
			sector.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
			sector.setPostalCode(cursor.getString(cursor.getColumnIndex("postal_code")));
			sector.setReference(cursor.getString(cursor.getColumnIndex("ref_sector")));
			// The agency reference comes from agcRef, which addSector fills with the same value as
			// ref_agency.
			sector.setReferenceAgency(cursor.getString(cursor.getColumnIndex("agcRef")));
			// reference_head must hold an integer: a null or non-numeric value makes
			// Integer.parseInt throw NumberFormatException.
			sector.setRefHead(Integer.parseInt(cursor.getString(cursor.getColumnIndex("reference_head"))));
			sector.setSchedule(cursor.getString(cursor.getColumnIndex("schedule")));
			sector.setStreet(cursor.getString(cursor.getColumnIndex("street")));
			cursor.close();
			return sector;
		}else{
			if(cursor != null) cursor.close();
			db.close();
			return null;
		}
	}
	
	/**
	 * Same row mapping as getSector, but filtered on ref_agency; only the newest matching sector
	 * is returned, so other sectors of the agency are not reachable through this method.
	 */
	public Sector getSectorByAgency(int refAgency) throws ParseException{
		SQLiteDatabase db = this.getReadableDatabase();
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		Cursor cursor = db.query(	"sectors", 
									new String[]{ "_id",
												"ref_agency",
												"city",
												"code",
												"date_update",
												"email_head",
												"firstname_head",
												"lastname_head",
												"name",
												"phone",
												"postal_code",
												"reference_head",
												"ref_sector",
												"schedule",
												"street",
												"agcRef" }, 
									"ref_agency = ?", 
									new String[]{String.valueOf(refAgency)}, null, null, "_id DESC", null);
		
		if(cursor != null && cursor.getCount() > 0){
			cursor.moveToFirst();
			Sector sector = new Sector();
			sector.setCity(cursor.getString(cursor.getColumnIndex("city")));
			sector.setCode(cursor.getString(cursor.getColumnIndex("code")));
			sector.setDateUpdate(sdfIso.parse(cursor.getString(cursor.getColumnIndex("date_update"))));
			sector.setEmailHead(cursor.getString(cursor.getColumnIndex("email_head")));
			sector.setFirstnameHead(cursor.getString(cursor.getColumnIndex("firstname_head")));
			sector.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id"))));
			sector.setLastnameHead(cursor.getString(cursor.getColumnIndex("lastname_head")));
			sector.setName(cursor.getString(cursor.getColumnIndex("name")));
			sector.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
			sector.setPostalCode(cursor.getString(cursor.getColumnIndex("postal_code")));
			sector.setReference(cursor.getString(cursor.getColumnIndex("ref_sector")));
			sector.setReferenceAgency(cursor.getString(cursor.getColumnIndex("agcRef")));
			sector.setRefHead(Integer.parseInt(cursor.getString(cursor.getColumnIndex("reference_head"))));
			sector.setSchedule(cursor.getString(cursor.getColumnIndex("schedule")));
			sector.setStreet(cursor.getString(cursor.getColumnIndex("street")));
			cursor.close();
			return sector;
		}else{
			if(cursor != null) cursor.close();
			db.close();
			return null;
		}
	}
	
	/**
	 * Returns the newest residence for ref_residence, or null when none exists; ref_residence and
	 * ref_agency must hold integers because both go through Integer.parseInt.
	 */
	public Residence getResidence(int reference) throws ParseException{
		SQLiteDatabase db = this.getReadableDatabase();
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		Cursor cursor = db.query(	
				"residences", 
				new String[]{ 	"_id",
								"ref_agency",
								"city",
								"code",
								"date_update",
								"name",
								"postal_code",
								"ref_residence",
								"new_ref_sector",
								"street" },
				"ref_residence = ?", 
				new String[]{String.valueOf(reference)}, 
				null, null, "_id DESC", null);
		
		if(cursor != null && cursor.getCount() > 0){
			cursor.moveToFirst();
			Residence residence = new Residence();
			residence.setCity(cursor.getString(cursor.getColumnIndex("city")));
			residence.setCode(cursor.getString(cursor.getColumnIndex("code")));
			residence.setDateUpdate(sdfIso.parse(cursor.getString(cursor.getColumnIndex("date_update"))));
			residence.setName(cursor.getString(cursor.getColumnIndex("name")));
			residence.setPostalCode(cursor.getString(cursor.getColumnIndex("postal_code")));
			residence.setReference(Integer.parseInt(cursor.getString(cursor.getColumnIndex("ref_residence"))));
			residence.setReferenceAgency(Integer.parseInt(cursor.getString(cursor.getColumnIndex("ref_agency"))));
			residence.setReferenceSector(cursor.getString(cursor.getColumnIndex("new_ref_sector")));
			residence.setStreet(cursor.getString(cursor.getColumnIndex("street")));
			cursor.close();
			return residence;
		}else{
			if(cursor != null) cursor.close();
			db.close();
			return null;
		}

	}
	
	/**
	 * Looks housing up by client rather than by housing reference and returns the newest row, the
	 * same key deleteHousing uses. Numeric columns are read as text and parsed, so a null value in
	 * any of them makes the parse throw.
	 */
	public Housing getHousing(int refClient) throws ParseException{
		SQLiteDatabase db = this.getReadableDatabase();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		Cursor cursor = db.query(	"housing", 
									new String[]{ "_id",
												"amount_multiservice",
												"building",
												"city",
												"code",
												"date_entry",
												"date_update",
												"energy_class",
												"floor",
												"have_garage",
												"have_garden",
												"heating_mode",
												"ref_client",
												"living_area",
												"name_boiler",
												"name_elevator",
												"name_pipework",
												"name_water_heater",
												"phone_boiler",
												"phone_elevator",
												"phone_multiservice",
												"phone_pipework",
												"phone_water_heater",
												"postal_code",
												"reference",
												"ref_foy",
												"ref_residence",
												"street",
												"type" }, 
									"ref_client = ?", 
									new String[]{String.valueOf(refClient)}, null, null, "_id DESC", null);
		
		if(cursor != null && cursor.getCount() > 0){
			cursor.moveToFirst();
			Housing housing = new Housing();
			// DECIMAL columns come back through getString and Float.parseFloat; for example a
			// stored 62.5 yields 62.5f.
			housing.setAmountMultiservice(Float.parseFloat(cursor.getString(cursor.getColumnIndex("amount_multiservice"))));
			housing.setBuilding(cursor.getString(cursor.getColumnIndex("building")));
			housing.setCity(cursor.getString(cursor.getColumnIndex("city")));
			housing.setCode(cursor.getString(cursor.getColumnIndex("code")));
			housing.setDateEntry(sdf.parse(cursor.getString(cursor.getColumnIndex("date_entry"))));
			housing.setDateUpdate(sdfIso.parse(cursor.getString(cursor.getColumnIndex("date_update"))));
			housing.setEnergyClass(cursor.getString(cursor.getColumnIndex("energy_class")));
			housing.setFloor(cursor.getString(cursor.getColumnIndex("floor")));
			housing.setHaveGarage(cursor.getString(cursor.getColumnIndex("have_garage")).equals("Y"));
			housing.setHaveGarden(cursor.getString(cursor.getColumnIndex("have_garden")).equals("Y"));
			housing.setHeatingMode(cursor.getString(cursor.getColumnIndex("heating_mode")));
			housing.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id"))));
			housing.setLivingArea(Float.parseFloat(cursor.getString(cursor.getColumnIndex("living_area"))));
			housing.setNameBoiler(cursor.getString(cursor.getColumnIndex("name_boiler")));
			housing.setNameElevator(cursor.getString(cursor.getColumnIndex("name_elevator")));
			housing.setNamePipework(cursor.getString(cursor.getColumnIndex("name_pipework")));
			housing.setNameWaterHeater(cursor.getString(cursor.getColumnIndex("name_water_heater")));
			housing.setPhoneBoiler(cursor.getString(cursor.getColumnIndex("phone_boiler")));
			housing.setPhoneElevator(cursor.getString(cursor.getColumnIndex("phone_elevator")));
			housing.setPhoneMultiservice(cursor.getString(cursor.getColumnIndex("phone_multiservice")));
			housing.setPhonePipework(cursor.getString(cursor.getColumnIndex("phone_pipework")));
			housing.setPhoneWaterHeater(cursor.getString(cursor.getColumnIndex("phone_water_heater")));
			housing.setPostalCode(cursor.getString(cursor.getColumnIndex("postal_code")));
			housing.setRefClient(Integer.parseInt(cursor.getString(cursor.getColumnIndex("ref_client"))));
			housing.setReference(Integer.parseInt(cursor.getString(cursor.getColumnIndex("reference"))));
			housing.setRefFoy(Integer.parseInt(cursor.getString(cursor.getColumnIndex("ref_foy"))));
			housing.setRefResidence(Integer.parseInt(cursor.getString(cursor.getColumnIndex("ref_residence"))));
			housing.setStreet(cursor.getString(cursor.getColumnIndex("street")));
			housing.setType(cursor.getString(cursor.getColumnIndex("type")));
			cursor.close();
			return housing;
		}else{
			if(cursor != null) cursor.close();
			db.close();
			return null;
		}
	}
	
	/**
	 * Removes every agency row with this reference on the caller's handle, which stays open for
	 * the insert that follows.
	 */
	private void deleteAgency(SQLiteDatabase db, int reference){
		db.delete(	"agencies", 
				"ref_agency = ?",
				new String[]{String.valueOf(reference)});
	}
	
	/**
	 * Exact text match on ref_sector, on the caller's open handle.
	 */
	private void deleteSector(SQLiteDatabase db, String reference){
		db.delete(	"sectors", 
				"ref_sector = ?",
				new String[]{String.valueOf(reference)});
	}
	
	/**
	 * Removes every residence row with this reference on the caller's open handle.
	 */
	private void deleteResidence(SQLiteDatabase db, int reference){
		db.delete(	"residences", 
				"ref_residence = ?",
				new String[]{String.valueOf(reference)});
	}
	
	/**
	 * Matches on ref_client, so all housing rows of the client go, not only the one whose
	 * reference triggered the call.
	 */
	private void deleteHousing(SQLiteDatabase db, int refClient){
		db.delete(	"housing", 
				"ref_client = ?",
				new String[]{String.valueOf(refClient)});
	}
}
