/*
 * Moves the database to snake_case column names and plural table names in one transaction,
 * deciding per table whether to keep its data. Sessions, RecentlyWatchedClinics,
 * RecentlyWatchedDoctors, PlusTutorials and TelemedTutorials are rebuilt in four steps: create a
 * copy table, fill it from the old one, drop the old one and rename the copy. The user, search,
 * update, widget, conversation and feedback tables are dropped and recreated empty. Blocks,
 * PersonalizationAnalytics, Subscriptions, ExtendedTariffs and ExtendedSubscriptions are renamed
 * with their rows kept. Any uncaught failure rolls the whole step back; only the doctors copy may
 * fail on its own without stopping the rest.
 */
package ru.evlarex.data.db.migrations

import android.database.sqlite.SQLiteConstraintException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

/**
 * Versions come from the caller, as in the other hand-written migrations here.
 */
class Migration37to38(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    /**
     * Statement order matters: each copy table must be filled before its source is dropped. The
     * final renames need Block, Subscription, ExtendedTariff, ExtendedSubscription and
     * PersonalizationAnalyticData to exist; otherwise SQLite throws and the transaction is rolled
     * back.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Opened before the try, so the endTransaction in the finally only runs for a transaction
        // that actually began.
        db.beginTransaction()

        try {
            // Rows with a NULL id are discarded and never reach the rebuilt table, whose id column
            // is NOT NULL.
            db.execSQL("DELETE FROM Sessions WHERE id IS NULL")
            // The copy table is built under a temporary name, so the old data stays readable until
            // it has been copied. should_request_placement has DEFAULT 1, but that only applies to
            // later inserts that omit the column, since the SELECT * below supplies every column.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS Sessions1 (\n" +
                        "    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    is_logged INTEGER NOT NULL,\n" +
                        "    type TEXT NOT NULL,\n" +
                        "    login_type TEXT NOT NULL,\n" +
                        "    access_token TEXT NOT NULL,\n" +
                        "    token_type TEXT NOT NULL,\n" +
                        "    is_push_token_sent INTEGER NOT NULL,\n" +
                        "    expires_in INTEGER NOT NULL,\n" +
                        "    isNew INTEGER NOT NULL,\n" +
                        "    uuid TEXT NOT NULL,\n" +
                        "    is_city_detected INTEGER NOT NULL,\n" +
                        "    should_request_placement INTEGER NOT NULL DEFAULT 1\n" +
                        ")   " +
                        ""
            )
            // SELECT * copies by position, not by name, so the old Sessions table must have
            // exactly these 12 columns in this order. A different count makes SQLite throw, and a
            // different order would put values into the wrong columns.
            db.execSQL("INSERT INTO Sessions1 SELECT * FROM Sessions")
            // Dropping the original before renaming frees the name Sessions for the rebuilt copy,
            // which keeps its copied rows.
            db.execSQL("DROP TABLE Sessions")
            db.execSQL("ALTER TABLE Sessions1 RENAME TO Sessions")
            // Nothing from User is copied: the old table is removed and the new one is named
            // Users, so after this step no user row exists until one is written again.
            db.execSQL("DROP TABLE IF EXISTS User")
            // The flattened city_, subscription_, home_page_type_, country_ and currency_ columns
            // are all nullable. The core profile fields are NOT NULL, and
            // is_email_conclusion_allowed defaults to 0 when an insert leaves it out.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS Users (\n" +
                        "    id INTEGER PRIMARY KEY NOT NULL, \n" +
                        "    session_id INTEGER NOT NULL, \n" +
                        "    login TEXT NOT NULL, \n" +
                        "    name TEXT NOT NULL, \n" +
                        "    last_name TEXT NOT NULL, \n" +
                        "    second_name TEXT NOT NULL, \n" +
                        "    date_of_birth TEXT NOT NULL, \n" +
                        "    phone TEXT NOT NULL, \n" +
                        "    email TEXT NOT NULL, \n" +
                        "    points INTEGER NOT NULL, \n" +
                        "    picture TEXT NOT NULL, \n" +
                        "    ekp INTEGER NOT NULL, \n" +
                        "    notify_sms INTEGER NOT NULL, \n" +
                        "    notify_email INTEGER NOT NULL, \n" +
                        "    password_set INTEGER NOT NULL, \n" +
                        "    appointments_total INTEGER NOT NULL, \n" +
                        "    responses_total INTEGER NOT NULL, \n" +
                        "    responses_from_app INTEGER NOT NULL, \n" +
                        "    qrcode TEXT NOT NULL, \n" +
                        "    used_promocode INTEGER NOT NULL, \n" +
                        "    is_resident INTEGER NOT NULL, \n" +
                        "    is_email_conclusion_allowed INTEGER NOT NULL DEFAULT 0, \n" +
                        "    ban_status TEXT, \n" +
                        "    repurchase_paywall TEXT,\n" +
                        "    segments TEXT, \n" +
                        "    city_id INTEGER, \n" +
                        "    city_name TEXT, \n" +
                        "    city_is_primary INTEGER, \n" +
                        "    city_is_big_city INTEGER, \n" +
                        "    city_tab_bar_type TEXT, \n" +
                        "    city_town_id INTEGER, \n" +
                        "    city_town_name TEXT, \n" +
                        "    city_code TEXT, \n" +
                        "    subscription_status TEXT, \n" +
                        "    subscription_renewable INTEGER, \n" +
                        "    subscription_conversations_total INTEGER, \n" +
                        "    subscription_active_from TEXT, \n" +
                        "    subscription_active_till TEXT, \n" +
                        "    subscription_tariff_id INTEGER, \n" +
                        "    subscription_tariff_name TEXT, \n" +
                        "    subscription_tariff_interval TEXT, \n" +
                        "    subscription_tariff_period INTEGER, \n" +
                        "    home_page_type_id INTEGER, \n" +
                        "    home_page_type_analytics_name TEXT, \n" +
                        "    country_id INTEGER, \n" +
                        "    country_code TEXT, \n" +
                        "    country_name TEXT, \n" +
                        "    country_image_url TEXT, \n" +
                        "    country_highlight TEXT, \n" +
                        "    currency_code TEXT, \n" +
                        "    currency_image_url TEXT, \n" +
                        "    currency_name TEXT, \n" +
                        "    currency_symbol TEXT\n" +
                        ")"
            )
            // Adds metro_station_ columns that have no counterpart in the old table.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS RecentlyWatchedClinics1 (\n" +
                        "    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    date_added INTEGER NOT NULL,\n" +
                        "    name TEXT NOT NULL,\n" +
                        "    picture TEXT,\n" +
                        "    rating REAL,\n" +
                        "    address TEXT NOT NULL,\n" +
                        "    response_count INTEGER,\n" +
                        "    scores_count INTEGER,\n" +
                        "    phone TEXT,\n" +
                        "    favorite INTEGER NOT NULL,\n" +
                        "    has_sign_btn INTEGER,\n" +
                        "    has_call_btn INTEGER,\n" +
                        "    has_rta INTEGER,\n" +
                        "    metro_station_id INTEGER,\n" +
                        "    metro_station_name TEXT,\n" +
                        "    metro_station_distance TEXT,\n" +
                        "    metro_station_distance_meters INTEGER,\n" +
                        "    metro_station_distance_minutes INTEGER,\n" +
                        "    metro_station_total INTEGER,\n" +
                        "    metro_station_line_name TEXT,\n" +
                        "    metro_station_line_color_color_int INTEGER\n" +
                        ")"
            )
            // The explicit column list maps each old camelCase name to its new snake_case one, so
            // the old column order does not matter. The metro_station_ columns are not listed and
            // stay NULL in every copied row. A NULL in dateAdded, name, address or favorite would
            // violate a NOT NULL column here, and this statement has no catch, so the whole
            // migration would roll back.
            db.execSQL(
                "INSERT INTO RecentlyWatchedClinics1 (id, date_added, name, picture, rating, address, response_count, scores_count, phone, favorite, has_sign_btn, has_call_btn, has_rta)\n" +
                        "SELECT id, dateAdded, name, picture, rating, address, responseCount, scoresCount, phone, favorite, hasSignBtn, hasCallBtn, hasRta FROM RecentlyWatchedClinics"
            )
            db.execSQL("DROP TABLE RecentlyWatchedClinics")
            db.execSQL("ALTER TABLE RecentlyWatchedClinics1 RENAME TO RecentlyWatchedClinics")
            // Copy table for doctors; apart from the key, only date_added and favourite are NOT
            // NULL.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS RecentlyWatchedDoctors1 (\n" +
                        "    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    date_added INTEGER NOT NULL,\n" +
                        "    picture TEXT,\n" +
                        "    name TEXT,\n" +
                        "    specialties TEXT,\n" +
                        "    category TEXT,\n" +
                        "    degree TEXT,\n" +
                        "    experience INTEGER,\n" +
                        "    rating REAL,\n" +
                        "    responses_count INTEGER,\n" +
                        "    scores_count INTEGER,\n" +
                        "    gender TEXT,\n" +
                        "    favourite INTEGER NOT NULL\n" +
                        ")"
            )

            // Only a constraint failure is tolerated here. An INSERT ... SELECT is one statement,
            // so SQLite backs out every row it added, and the new table ends up empty rather than
            // half filled; the old table is still dropped below. Any other exception, such as a
            // column count mismatch from SELECT *, still propagates and rolls back the migration.
            try {
                db.execSQL("INSERT INTO RecentlyWatchedDoctors1 SELECT * FROM RecentlyWatchedDoctors")
            } catch (e: SQLiteConstraintException) {
                // The error is logged and the migration continues with an empty doctors history.
                Timber.e(
                    e,
                    "Cannot migrate RecentlyWatchedDoctors from old table, skipping data migration"
                )
            }

            // Runs whether or not the copy succeeded, so any data that failed to copy is gone
            // after this step.
            db.execSQL("DROP TABLE RecentlyWatchedDoctors")
            db.execSQL("ALTER TABLE RecentlyWatchedDoctors1 RENAME TO RecentlyWatchedDoctors")
            // Search history is not carried over, and the new SearchRequests table starts empty.
            // DROP without IF EXISTS needs SearchRequestInfo to exist; otherwise the migration
            // throws and rolls back.
            db.execSQL("DROP TABLE SearchRequestInfo")
            // Holds one search per row, with the result, its params, filters, date filter and
            // place filters flattened into prefixed columns. date_added is nullable here, unlike
            // in the recently watched tables.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS SearchRequests (\n" +
                        "    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    date_added INTEGER,\n" +
                        "    sorts TEXT,\n" +
                        "    search_result_title TEXT NOT NULL,\n" +
                        "    search_result_highlight TEXT NOT NULL,\n" +
                        "    search_result_picture TEXT NOT NULL,\n" +
                        "    search_result_chips TEXT NOT NULL,\n" +
                        "    search_result_source_type TEXT,\n" +
                        "    search_result_section TEXT NOT NULL,\n" +
                        "    search_result_is_deferred_link_install INTEGER NOT NULL,\n" +
                        "    search_result_service_name TEXT,\n" +
                        "    search_result_start_flow TEXT,\n" +
                        "    search_result_params_id INTEGER,\n" +
                        "    search_result_params_city_id INTEGER,\n" +
                        "    search_result_params_category_id INTEGER,\n" +
                        "    search_result_params_service_id INTEGER,\n" +
                        "    search_result_params_specialty_id INTEGER,\n" +
                        "    search_result_params_symptom_id INTEGER,\n" +
                        "    search_result_params_view_link TEXT,\n" +
                        "    search_result_params_share_link TEXT,\n" +
                        "    search_result_params_age TEXT,\n" +
                        "    search_result_params_gender TEXT,\n" +
                        "    search_result_params_with_appointment INTEGER,\n" +
                        "    search_result_params_specialization_id INTEGER,\n" +
                        "    search_result_params_options TEXT,\n" +
                        "    search_result_params_action TEXT,\n" +
                        "    search_result_params_approach_id INTEGER,\n" +
                        "    search_result_params_online_consultation_is_online_consultation INTEGER,\n" +
                        "    search_result_params_online_consultation_service_id INTEGER,\n" +
                        "    search_result_params_online_consultation_title TEXT,\n" +
                        "    search_result_params_online_consultation_is_category INTEGER,\n" +
                        "    filters_clinic_own_type TEXT,\n" +
                        "    filters_doctor_gender TEXT,\n" +
                        "    filters_with_appointment INTEGER,\n" +
                        "    filters_is_all_day INTEGER,\n" +
                        "    filters_online_consultation_is_online_consultation INTEGER,\n" +
                        "    filters_online_consultation_service_id INTEGER,\n" +
                        "    filters_online_consultation_title TEXT,\n" +
                        "    filters_online_consultation_is_category INTEGER,\n" +
                        "    when_filter_date TEXT,\n" +
                        "    when_filter_time TEXT,\n" +
                        "    when_filter_custom_dates_filter_from TEXT,\n" +
                        "    when_filter_custom_dates_filter_to TEXT,\n" +
                        "    when_filter_custom_dates_filter_is_active INTEGER,\n" +
                        "    place_filters_metro_ids TEXT,\n" +
                        "    place_filters_district_ids TEXT\n" +
                        ")"
            )
            // UpdateInfo is replaced by Updates, with no rows copied.
            db.execSQL("DROP TABLE UpdateInfo")
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS Updates (\n" +
                        "    id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    version_code INTEGER NOT NULL,\n" +
                        "    update_type TEXT NOT NULL,\n" +
                        "    checked_at TEXT NOT NULL\n" +
                        ")    "
            )
            // WidgetAppointment becomes WidgetAppointments and starts empty; target_time is its
            // only nullable data column.
            db.execSQL("DROP TABLE WidgetAppointment")
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS WidgetAppointments (\n" +
                        "    id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    patient_name TEXT NOT NULL,\n" +
                        "    clinic_name TEXT NOT NULL,\n" +
                        "    service_name TEXT NOT NULL,\n" +
                        "    price TEXT NOT NULL,\n" +
                        "    doctor_name TEXT NOT NULL,\n" +
                        "    target_time TEXT,\n" +
                        "    address TEXT NOT NULL\n" +
                        ")"
            )
            // Dropped and recreated under the same name, which clears every cached conversation
            // event; the table is not rebuilt from its old rows.
            db.execSQL("DROP TABLE ConversationEvents")
            // A reply's quoted message is flattened into parent_ columns, and each attachment and
            // its preview into attachment_ and attachment_preview_ columns. All of these are
            // nullable, so events with no parent or attachment fit.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS ConversationEvents (\n" +
                        "    id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    conversation_uuid TEXT NOT NULL,\n" +
                        "    user_id INTEGER,\n" +
                        "    type TEXT NOT NULL,\n" +
                        "    text TEXT,\n" +
                        "    created_at TEXT,\n" +
                        "    viewed INTEGER NOT NULL,\n" +
                        "    is_from_socket INTEGER NOT NULL,\n" +
                        "    is_edited INTEGER NOT NULL,\n" +
                        "    template_code TEXT,\n" +
                        "    author_id INTEGER,\n" +
                        "    author_name TEXT,\n" +
                        "    author_avatar TEXT,\n" +
                        "    author_role TEXT,\n" +
                        "    author_speciality_id INTEGER,\n" +
                        "    author_speciality_name TEXT,\n" +
                        "    parent_id INTEGER,\n" +
                        "    parent_text TEXT,\n" +
                        "    parent_user_id INTEGER,\n" +
                        "    parent_author_id INTEGER,\n" +
                        "    parent_author_name TEXT,\n" +
                        "    parent_author_avatar TEXT,\n" +
                        "    parent_author_role TEXT,\n" +
                        "    parent_author_speciality_id INTEGER,\n" +
                        "    parent_author_speciality_name TEXT,\n" +
                        "    parent_attachment_id TEXT,\n" +
                        "    parent_attachment_name TEXT,\n" +
                        "    parent_attachment_original_name TEXT,\n" +
                        "    parent_attachment_ext TEXT,\n" +
                        "    parent_attachment_url TEXT,\n" +
                        "    parent_attachment_size_bytes INTEGER,\n" +
                        "    parent_attachment_preview_id TEXT,\n" +
                        "    parent_attachment_preview_name TEXT,\n" +
                        "    parent_attachment_preview_ext TEXT,\n" +
                        "    parent_attachment_preview_url TEXT,\n" +
                        "    attachment_id TEXT,\n" +
                        "    attachment_name TEXT,\n" +
                        "    attachment_original_name TEXT,\n" +
                        "    attachment_ext TEXT,\n" +
                        "    attachment_url TEXT,\n" +
                        "    attachment_size_bytes INTEGER,\n" +
                        "    attachment_preview_id TEXT,\n" +
                        "    attachment_preview_name TEXT,\n" +
                        "    attachment_preview_ext TEXT,\n" +
                        "    attachment_preview_url TEXT\n" +
                        ")"
            )
            // Same clear-and-recreate for unsent local events; local_id is AUTOINCREMENT, so ids
            // are never reused within this table.
            db.execSQL("DROP TABLE ConversationLocalEvents")
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS ConversationLocalEvents (\n" +
                        "    local_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    conversation_uuid TEXT NOT NULL,\n" +
                        "    text TEXT,\n" +
                        "    status TEXT NOT NULL,\n" +
                        "    created_at TEXT,\n" +
                        "    local_file_uri TEXT,\n" +
                        "    meddoc_file_uuid TEXT,\n" +
                        "    local_file_size INTEGER,\n" +
                        "    parent_id INTEGER,\n" +
                        "    parent_text TEXT,\n" +
                        "    parent_user_id INTEGER,\n" +
                        "    parent_author_id INTEGER,\n" +
                        "    parent_author_name TEXT,\n" +
                        "    parent_author_avatar TEXT,\n" +
                        "    parent_author_role TEXT,\n" +
                        "    parent_author_speciality_id INTEGER,\n" +
                        "    parent_author_speciality_name TEXT,\n" +
                        "    parent_attachment_id TEXT,\n" +
                        "    parent_attachment_name TEXT,\n" +
                        "    parent_attachment_original_name TEXT,\n" +
                        "    parent_attachment_ext TEXT,\n" +
                        "    parent_attachment_url TEXT,\n" +
                        "    parent_attachment_size_bytes INTEGER,\n" +
                        "    parent_attachment_preview_id TEXT,\n" +
                        "    parent_attachment_preview_name TEXT,\n" +
                        "    parent_attachment_preview_ext TEXT,\n" +
                        "    parent_attachment_preview_url TEXT\n" +
                        ")"
            )
            // Recreating FeedbackMessages discards its rows, including any isMedia values the
            // earlier migration filled in; the flag now lives in the is_media column.
            db.execSQL("DROP TABLE FeedbackMessages")
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS FeedbackMessages (\n" +
                        "    id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    conversation_uuid TEXT NOT NULL,\n" +
                        "    user_id INTEGER,\n" +
                        "    type TEXT NOT NULL,\n" +
                        "    text TEXT,\n" +
                        "    created_at TEXT,\n" +
                        "    viewed INTEGER NOT NULL,\n" +
                        "    is_media INTEGER,\n" +
                        "    attachment_id TEXT,\n" +
                        "    attachment_name TEXT,\n" +
                        "    attachment_ext TEXT,\n" +
                        "    attachment_url TEXT,\n" +
                        "    attachment_size_bytes INTEGER\n" +
                        ")"
            )
            // Same for local feedback messages: the rows are dropped and the table is recreated
            // with snake_case columns.
            db.execSQL("DROP TABLE FeedbackLocalMessages")
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS FeedbackLocalMessages (\n" +
                        "    local_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    conversation_uuid TEXT NOT NULL,\n" +
                        "    text TEXT,\n" +
                        "    status TEXT NOT NULL,\n" +
                        "    created_at TEXT,\n" +
                        "    local_file_uri TEXT,\n" +
                        "    local_file_size INTEGER,\n" +
                        "    is_media INTEGER\n" +
                        ")"
            )
            // Keyed by type, and filled positionally below, so the old PlusTutorials table must
            // have exactly these three columns in this order.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS PlusTutorials1 (\n" +
                        "    type TEXT PRIMARY KEY NOT NULL,\n" +
                        "    shown_count INTEGER NOT NULL,\n" +
                        "    last_shown_visit INTEGER NOT NULL\n" +
                        ")"
            )
            db.execSQL("INSERT INTO PlusTutorials1 SELECT * FROM PlusTutorials")
            db.execSQL("DROP TABLE PlusTutorials")
            db.execSQL("ALTER TABLE PlusTutorials1 RENAME TO PlusTutorials")
            // Same positional rebuild for TelemedTutorials; was_shown_at_chat is TEXT NOT NULL, so
            // a NULL there in an old row would throw and roll back the migration.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS TelemedTutorials1 (\n" +
                        "    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    type TEXT NOT NULL,\n" +
                        "    was_shown_at_chat TEXT NOT NULL,\n" +
                        "    was_closed INTEGER NOT NULL\n" +
                        ")"
            )
            db.execSQL("INSERT INTO TelemedTutorials1 SELECT * FROM TelemedTutorials")
            db.execSQL("DROP TABLE TelemedTutorials")
            db.execSQL("ALTER TABLE TelemedTutorials1 RENAME TO TelemedTutorials")
            // Plain renames keep every row and only change each table name to its plural form.
            db.execSQL("ALTER TABLE Block RENAME TO Blocks")
            db.execSQL("ALTER TABLE PersonalizationAnalyticData RENAME TO PersonalizationAnalytics")
            db.execSQL("ALTER TABLE Subscription RENAME TO Subscriptions")
            db.execSQL("ALTER TABLE ExtendedTariff RENAME TO ExtendedTariffs")
            db.execSQL("ALTER TABLE ExtendedSubscription RENAME TO ExtendedSubscriptions")

            // Reached only when every statement above succeeded; without this call, endTransaction
            // would roll everything back even on success.
            db.setTransactionSuccessful()
        } finally {
            // Runs on both paths: it commits after setTransactionSuccessful, or rolls back when an
            // exception skipped that call, and the exception still propagates.
            db.endTransaction()
        }
    }
}
