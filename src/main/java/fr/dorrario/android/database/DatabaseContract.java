/*
 * Defines the local database's table and column names as string constants, one nested abstract
 * class per table, each implementing BaseColumns so it also inherits _ID ("_id") and _COUNT
 * ("_count"). Some column names recur across tables and act as links: ref_client appears in seven
 * tables, ref_foy in four, ref_agency and agcRef in three each, and date_update in eight. The
 * classes hold only constants and are never instantiated here.
 */
package fr.dorrario.android.database;

import android.provider.BaseColumns;

/**
 * Describes tables and columns names in database
 *
 */
public final class DatabaseContract {

    // Constructor
    public DatabaseContract() {

    }

    /* Inner class that defines the table contents for client table */
    public static abstract class Client implements BaseColumns {
        /**
         * Client rows hold the client's own id, several references (reference, ref_foy, and
         * separate reference columns for email and mobile number), contact and birth data, balance
         * figures and an update stamp.
         */
        public static final String TABLE_NAME = "clients";

        public static final String COLUMN_NAME_CLIENT_ID = "client_id";

        public static final String COLUMN_NAME_REFERENCE = "reference";

        /**
         * Shares the literal ref_foy with Housing, WaterConsumption and MaturityNotice.
         */
        public static final String COLUMN_NAME_REFERENCE_FOY = "ref_foy";

        public static final String COLUMN_NAME_LASTNAME = "lastname";

        public static final String COLUMN_NAME_FIRSTNAME = "firstname";

        public static final String COLUMN_NAME_BIRTHDAY = "birthday";

        public static final String COLUMN_NAME_EMAIL = "email";

        public static final String COLUMN_NAME_REF_EMAIL = "reference_email";

        public static final String COLUMN_NAME_MOBILE_NUMBER = "mobile_number";

        public static final String COLUMN_NAME_REF_MOBILE_NUMBER = "reference_mobile_number";

        public static final String COLUMN_NAME_REG_ID = "register_id";

        public static final String COLUMN_NAME_SURVEY_SLS = "survey_sls";

        public static final String COLUMN_NAME_CLIENT_OUT = "client_out";

        public static final String COLUMN_NAME_DATE_ACCOUNT_BALANCE = "date_account_balance";

        /**
         * Balance columns come in a pair with date_account_balance, which dates the balance value.
         */
        public static final String COLUMN_NAME_ACCOUNT_BALANCE = "account_balance";

        public static final String COLUMN_NAME_MONTHLY_WITHDRAWAL = "monthly_withdrawal";

        public static final String COLUMN_NAME_DATE_UPDATE = "date_update";

        public static final String COLUMN_NAME_MOBILE_OS = "mobile_os";
    }

    /* Inner class that defines the table contents for client phones table */
    public static abstract class ClientPhone implements BaseColumns {
        /**
         * Phone rows carry a type, the number with its own reference, an update stamp and
         * ref_client, the same column name the other child tables use for the client.
         */
        public static final String TABLE_NAME = "client_phones";

        public static final String COLUMN_NAME_CLIENT_PHONE_ID = "client_phone_id";

        public static final String COLUMN_NAME_TYPE = "type";

        public static final String COLUMN_NAME_REF_PHONE = "reference_phone";

        public static final String COLUMN_NAME_PHONE = "phone";

        public static final String COLUMN_NAME_DATE_UPDATE = "date_update";

        public static final String COLUMN_NAME_CLIENT = "ref_client";

    }

    /* Inner class that defines the table contents for housing table */
    public static abstract class Housing implements BaseColumns {
        /**
         * Housing is the widest table: address, floor, energy class, living area, garden and
         * garage columns, and heating mode. The boiler, water heater, pipework and elevator
         * contacts each have a name and a phone column, while multiservice has an amount and a
         * phone.
         */
        public static final String TABLE_NAME = "housing";

        public static final String COLUMN_NAME_HOUSING_ID = "housing_id";

        public static final String COLUMN_NAME_REFERENCE = "reference";

        public static final String COLUMN_NAME_TYPE = "type";

        public static final String COLUMN_NAME_AMOUNT_MULTISERVICE = "amount_multiservice";

        public static final String COLUMN_NAME_DATE_ENTRY = "date_entry";

        public static final String COLUMN_NAME_REFERENCE_FOY = "ref_foy";

        public static final String COLUMN_NAME_CITY = "city";

        public static final String COLUMN_NAME_CODE = "code";

        public static final String COLUMN_NAME_FLOOR = "floor";

        public static final String COLUMN_NAME_ENERGY_CLASS = "energy_class";

        public static final String COLUMN_NAME_LIVING_AREA = "living_area";

        public static final String COLUMN_NAME_PHONE_MULTISERVICE = "phone_multiservice";

        public static final String COLUMN_NAME_PHONE_BOILER = "phone_boiler";

        public static final String COLUMN_NAME_PHONE_WATER_HEATER = "phone_water_heater";

        public static final String COLUMN_NAME_PHONE_PIPEWORK = "phone_pipework";

        public static final String COLUMN_NAME_PHONE_ELEVATOR = "phone_elevator";

        /**
         * ref_residence is the same literal as Residence.COLUMN_NAME_REFERENCE, so housing and
         * residence rows share that reference column name.
         */
        public static final String COLUMN_NAME_RESIDENCE = "ref_residence";

        public static final String COLUMN_NAME_STREET = "street";

        public static final String COLUMN_NAME_POSTAL_CODE = "postal_code";

        public static final String COLUMN_NAME_HAVE_GARDEN = "have_garden";

        public static final String COLUMN_NAME_HAVE_GARAGE = "have_garage";

        public static final String COLUMN_NAME_HEATING_MODE = "heating_mode";

        public static final String COLUMN_NAME_BUILDING = "building";

        public static final String COLUMN_NAME_DATE_UPDATE = "date_update";

        /**
         * The constant is COLUMN_NAME_HOUSING_CLIENT, but the stored column is ref_client,
         * matching the other tables' client link.
         */
        public static final String COLUMN_NAME_HOUSING_CLIENT = "ref_client";

        public static final String COLUMN_NAME_NAME_BOILER = "name_boiler";

        public static final String COLUMN_NAME_NAME_PIPEWORK = "name_pipework";

        public static final String COLUMN_NAME_NAME_WATER_HEATER = "name_water_heater";

        public static final String COLUMN_NAME_NAME_ELEVATOR = "name_elevator";



    }

    /* Inner class that defines the table contents for agency table */
    public static abstract class Agency implements BaseColumns {
        public static final String TABLE_NAME = "agencies";

        public static final String COLUMN_NAME_AGENCY_ID = "agency_id";

        /**
         * agcRef and ref_agency (COLUMN_NAME_REFERENCE) are two separate agency reference columns;
         * Residence and Sector carry both under the same two names.
         */
        public static final String COLUMN_NAME_AGENCY_NEW = "agcRef";

        public static final String COLUMN_NAME_NAME = "name";

        public static final String COLUMN_NAME_STREET = "street";

        public static final String COLUMN_NAME_CITY = "city";

        public static final String COLUMN_NAME_CODE = "code";

        public static final String COLUMN_NAME_POSTAL_CODE = "postal_code";

        public static final String COLUMN_NAME_PHONE = "phone";

        public static final String COLUMN_NAME_SCHEDULE = "schedule";

        public static final String COLUMN_NAME_FIRSTNAME_HEAD = "firstname_head";

        /**
         * COLUMN_NAME_LASTNAME_HEAD maps to fullname_head here, whereas Sector's constant of the
         * same name maps to lastname_head, so a query written for one table cannot reuse the
         * column name for the other.
         */
        public static final String COLUMN_NAME_LASTNAME_HEAD = "fullname_head";

        public static final String COLUMN_NAME_EMAIL = "email";

        public static final String COLUMN_NAME_REFERENCE = "ref_agency";

        public static final String COLUMN_NAME_DATE_UPDATE = "date_update";

    }

    /* Inner class that defines the table contents for residence table */
    public static abstract class Residence implements BaseColumns {
        /**
         * residence_id is this table's own key, while ref_residence is the reference column that
         * Housing also uses.
         */
        public static final String TABLE_NAME = "residences";

        public static final String COLUMN_NAME_RESIDENCE_ID = "residence_id";

        public static final String COLUMN_NAME_NAME = "name";

        public static final String COLUMN_NAME_STREET = "street";

        public static final String COLUMN_NAME_CITY = "city";

        public static final String COLUMN_NAME_CODE = "code";

        public static final String COLUMN_NAME_POSTAL_CODE = "postal_code";

        public static final String COLUMN_NAME_REFERENCE = "ref_residence";

        /**
         * The sector link is stored as new_ref_sector, not ref_sector, which is the name Sector
         * uses for its own reference.
         */
        public static final String COLUMN_NAME_SECTOR = "new_ref_sector";

        public static final String COLUMN_NAME_AGENCY = "ref_agency";
        public static final String COLUMN_NAME_AGENCY_NEW = "agcRef";

        public static final String COLUMN_NAME_DATE_UPDATE = "date_update";


    }

    /* Inner class that defines the table contents for sector table */
    public static abstract class Sector implements BaseColumns {
        /**
         * Sector repeats Agency's address, phone, schedule and head-name columns and adds the
         * head's email and reference.
         */
        public static final String TABLE_NAME = "sectors";

        public static final String COLUMN_NAME_SECTOR_ID = "sector_id";

        public static final String COLUMN_NAME_NAME = "name";

        public static final String COLUMN_NAME_STREET = "street";

        public static final String COLUMN_NAME_CITY = "city";

        public static final String COLUMN_NAME_CODE = "code";

        public static final String COLUMN_NAME_POSTAL_CODE = "postal_code";

        public static final String COLUMN_NAME_PHONE = "phone";

        public static final String COLUMN_NAME_SCHEDULE = "schedule";

        public static final String COLUMN_NAME_FIRSTNAME_HEAD = "firstname_head";

        public static final String COLUMN_NAME_LASTNAME_HEAD = "lastname_head";

        public static final String COLUMN_NAME_EMAIL_HEAD = "email_head";

        public static final String COLUMN_NAME_REF_HEAD = "reference_head";

        /**
         * ref_sector is Sector's own reference; Residence points to a sector through
         * new_ref_sector instead.
         */
        public static final String COLUMN_NAME_REFERENCE = "ref_sector";

        public static final String COLUMN_NAME_AGENCY = "ref_agency";
        public static final String COLUMN_NAME_AGENCY_NEW = "agcRef";

        public static final String COLUMN_NAME_DATE_UPDATE = "date_update";

    }

    /* Inner class that defines the table contents for water consumption table */
    public static abstract class WaterConsumption implements BaseColumns {
        /**
         * Water consumption header rows hold only keys and an update stamp; the monthly figures
         * sit in WaterConsumptionMonth.
         */
        public static final String TABLE_NAME = "water_consumptions";

        public static final String COLUMN_NAME_WATER_CONSUMPTION_ID = "water_consumption_id";

        public static final String COLUMN_NAME_REFERENCE_FOY = "ref_foy";

        public static final String COLUMN_NAME_DATE_UPDATE = "date_update";

        public static final String COLUMN_NAME_CLIENT = "ref_client";
    }

    /* Inner class that defines the table contents for wording table */
    public static abstract class Wording implements BaseColumns {

        /**
         * Wording rows are named amounts tied to a maturity notice through ref_maturity_notice and
         * to a client through ref_client.
         */
        public static final String TABLE_NAME = "wordings";

        public static final String COLUMN_NAME_WORDING_ID = "wording_id";

        public static final String COLUMN_NAME_NAME = "name";

        public static final String COLUMN_NAME_AMOUNT = "amount";

        public static final String COLUMN_NAME_MATURITY_NOTICE = "ref_maturity_notice";

        public static final String COLUMN_NAME_REFERENCE_CLIENT = "ref_client";
    }

    /* Inner class that defines the table contents for contract table */
    public static abstract class Contract implements BaseColumns {

        /**
         * Contract rows have start and end dates, a housing type and their own ref_contract, plus
         * the same two links as Wording.
         */
        public static final String TABLE_NAME = "contracts";

        public static final String COLUMN_NAME_CONTRACT_ID = "contract_id";

        public static final String COLUMN_NAME_DATE_END = "date_end";

        public static final String COLUMN_NAME_DATE_START = "date_start";

        public static final String COLUMN_NAME_MATURITY_NOTICE = "ref_maturity_notice";

        public static final String COLUMN_NAME_REFERENCE_CLIENT = "ref_client";

        public static final String COLUMN_NAME_REFERENCE_CONTRACT = "ref_contract";

        public static final String COLUMN_NAME_TYPE_HOUSING = "type_housing";
    }

    /* Inner class that defines the table contents for maturity notice table */
    public static abstract class MaturityNotice implements BaseColumns {

        /**
         * Maturity notice rows keep debit and credit totals for the amount due and for the month,
         * historical flow and credit, incomplete_sls, received_by_mail, and create, update and end
         * dates.
         */
        public static final String TABLE_NAME = "maturity_notices";

        public static final String COLUMN_NAME_MATURITY_NOTICE_ID = "maturity_notice_id";

        /**
         * The constant name differs from the stored column, which is plain reference, the same
         * literal Client and Housing use.
         */
        public static final String COLUMN_NAME_REFERENCE_MATURITY_NOTICE = "reference";

        public static final String COLUMN_NAME_REFERENCE_FOY = "ref_foy";

        public static final String COLUMN_NAME_HISTORICAL_FLOW = "historical_flow";

        public static final String COLUMN_NAME_HISTORICAL_CREDIT = "historical_credit";

        public static final String COLUMN_NAME_TOTAL_DU_ECHEANCE_DEBIT = "total_du_echeance_debit";

        public static final String COLUMN_NAME_TOTAL_DU_ECHEANCE_CREDIT = "total_du_echeance_credit";

        public static final String COLUMN_NAME_TOTAL_ECHEANCE_MOIS_DEBIT = "total_echeance_mois_debit";

        public static final String COLUMN_NAME_TOTAL_ECHEANCE_MOIS_CREDIT = "total_echeance_mois_credit";

        public static final String COLUMN_NAME_DATE_UPDATE = "date_update";

        public static final String COLUMN_NAME_DATE_CREATE = "date_create";

        public static final String COLUMN_NAME_CLIENT = "ref_client";

        public static final String COLUMN_NAME_INCOMPLETE_SLS = "incomplete_sls";

        public static final String COLUMN_NAME_DATE_END = "date_end";

        public static final String COLUMN_NAME_RECEIVED_BY_MAIL = "received_by_mail";

    }

    /* Inner class that defines the table contents for water consumption months table */
    public static abstract class WaterConsumptionMonth implements BaseColumns {

        /**
         * Each month row holds a wording, volume, price and amount for one month.
         */
        public static final String TABLE_NAME = "water_consumption_months";

        public static final String COLUMN_NAME_WATER_CONSUMPTION_MONTH_ID = "water_consumption_month_id";

        public static final String COLUMN_NAME_MONTH = "month";

        public static final String COLUMN_NAME_WORDING = "wording";

        public static final String COLUMN_NAME_VOLUME = "volume";

        public static final String COLUMN_NAME_PRICE = "price";

        public static final String COLUMN_NAME_AMOUNT = "amount";

        /**
         * The link to the parent uses water_consumption_id, the same literal as WaterConsumption's
         * own id column.
         */
        public static final String COLUMN_NAME_WATER_CONSUMPTION = "water_consumption_id";

        public static final String COLUMN_NAME_REFERENCE_CLIENT = "ref_client";
    }




}
