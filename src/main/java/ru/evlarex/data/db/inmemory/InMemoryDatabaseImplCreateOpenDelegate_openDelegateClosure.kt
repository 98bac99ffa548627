/*
 * Describes and maintains the SQLite schema of version 1 of this database: ten data tables, one
 * index and a master table holding the identity hash. createAllTables builds the schema on a fresh
 * database, and dropAllTables removes the ten data tables. onValidateSchema rebuilds the expected
 * shape of each table as TableInfo and compares it with what read finds on the live connection.
 * The DDL strings, the TableInfo column lists and the hash passed to the superclass must all
 * describe the same schema; changing one without the others makes validation fail on open. The
 * lifecycle hooks follow RoomOpenDelegate's call order, and onOpen links the connection to the
 * owning database.
 */
package ru.evlarex.data.db.inmemory

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Passes version 1 and two identity hashes to RoomOpenDelegate, which compares them with the hash
 * stored in room_master_table to judge whether the stored schema matches. database is held only so
 * onOpen can reach the owning database instance.
 */
internal class InMemoryDatabaseImplCreateOpenDelegate_openDelegateClosure(
    public val database: InMemoryDatabase_Impl,
) : RoomOpenDelegate(
    1,
    "ce3220d219949d7fcde0a5269f803462",
    "33c640cc5ae570af4d4d37a2caadd15c",
) {
    /**
     * Each CREATE uses IF NOT EXISTS, so tables that already exist are left untouched rather than
     * causing a failure or being altered. A table with the right name but wrong columns is kept as
     * it is and is only caught later by onValidateSchema.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // Composite key: a row is identified by the pair rtaId plus dateTime, so the same rtaId
        // may appear once per dateTime. workplaceId is the only nullable column here, which
        // matches notNull false in validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TimeSlots` (`rtaId` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `workplaceId` INTEGER, PRIMARY KEY(`rtaId`, `dateTime`))")
        // Every column except pointsByMorePointsPromo is NOT NULL. id is the primary key but not
        // AUTOINCREMENT, so callers supply it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Points` (`id` INTEGER NOT NULL, `pointsToGetCertificate` INTEGER NOT NULL, `pointsForResponse` INTEGER NOT NULL, `pointsForAppointment` INTEGER NOT NULL, `pointsForSetEmail` INTEGER NOT NULL, `pointsForProfileFilled` INTEGER NOT NULL, `pointsPatientAdded` INTEGER NOT NULL, `pointsInviteReferral` INTEGER NOT NULL, `pointsForTelemedResponse` INTEGER NOT NULL, `pointsByMorePointsPromo` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Story` (`id` INTEGER NOT NULL, `forceOpen` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChatFileUploads` (`fileUri` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`fileUri`))")
        // localId uses AUTOINCREMENT, so SQLite never reuses the rowid of a deleted row.
        // pagingDataId has no FOREIGN KEY clause, so nothing in the database ties it to
        // SearchCitiesPagingData rows, and the validation below expects an empty foreign-key set.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SearchCities` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT, `pagingDataId` INTEGER NOT NULL, `id` INTEGER, `name` TEXT NOT NULL, `code` TEXT, `isPrimary` INTEGER NOT NULL, `isBigCity` INTEGER NOT NULL, `withoutCoords` INTEGER NOT NULL, `tabBarType` TEXT, `townSuggests` TEXT, `townId` INTEGER, `townName` TEXT)")
        // page, pages and total are plain NOT NULL integers; nothing here checks that page stays
        // within pages.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SearchCitiesPagingData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT, `page` INTEGER NOT NULL, `pages` INTEGER NOT NULL, `total` INTEGER NOT NULL, `isNeedShowInformer` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PhoneMask` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryCode` TEXT NOT NULL, `phoneCode` INTEGER NOT NULL, `name` TEXT NOT NULL, `mask` TEXT NOT NULL, `isPopular` INTEGER NOT NULL, `flagImg` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackFileUploads` (`fileUri` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`fileUri`))")
        // from and to are SQL keywords, so they must stay backquoted in this statement. Both hold
        // TEXT, unlike the INTEGER dateTime in TimeSlots.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CustomDatesFilter` (`id` INTEGER NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HealthTrackerSessionEntity` (`id` INTEGER NOT NULL, `token` TEXT NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The index name must match the one listed in onValidateSchema exactly, because the index
        // set is part of that comparison. The index is non-unique, so several sessions may share a
        // userId.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_HealthTrackerSessionEntity_userId` ON `HealthTrackerSessionEntity` (`userId`)")
        // room_master_table is the only table created here that dropAllTables leaves in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The table holds one row under the fixed id 42, and INSERT OR REPLACE overwrites that row
        // rather than adding another. The stored hash must equal the first hash passed to the
        // constructor for the schema to be accepted on later opens.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce3220d219949d7fcde0a5269f803462')")
    }

    /**
     * Drops the ten data tables in the order they are created. SQLite removes a table's indices
     * along with it, so index_HealthTrackerSessionEntity_userId goes with its table.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `TimeSlots`")
        connection.execSQL("DROP TABLE IF EXISTS `Points`")
        connection.execSQL("DROP TABLE IF EXISTS `Story`")
        connection.execSQL("DROP TABLE IF EXISTS `ChatFileUploads`")
        connection.execSQL("DROP TABLE IF EXISTS `SearchCities`")
        connection.execSQL("DROP TABLE IF EXISTS `SearchCitiesPagingData`")
        connection.execSQL("DROP TABLE IF EXISTS `PhoneMask`")
        connection.execSQL("DROP TABLE IF EXISTS `FeedbackFileUploads`")
        connection.execSQL("DROP TABLE IF EXISTS `CustomDatesFilter`")
        connection.execSQL("DROP TABLE IF EXISTS `HealthTrackerSessionEntity`")
    }

    /**
     * Called once migrations have been applied; nothing extra is run for this schema.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Hands the connection to the owning database on each open, after creation or migration has
     * finished, so that the database's invalidation tracking is set up on this connection.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    /**
     * Called after createAllTables on a brand new database. No seed rows are inserted, so every
     * data table starts empty.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Before migrations run, this removes any full-text-search sync triggers from the connection
     * so that migration statements can alter or drop tables without them. None of the tables
     * created here are FTS tables.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Checks the tables one by one in creation order and returns at the first mismatch, so a
     * report names only one table even when several differ.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsTimeSlots: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, notNull, position in the primary key and default
        // value. Positions 1 and 2 on rtaId and dateTime mirror PRIMARY KEY(rtaId, dateTime),
        // while 0 marks a column outside the key, as for workplaceId.
        _columnsTimeSlots["rtaId"] = TableInfo.Column("rtaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsTimeSlots["dateTime"] = TableInfo.Column("dateTime", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsTimeSlots["workplaceId"] = TableInfo.Column("workplaceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // No table declares foreign keys, so every table is compared against an empty set. Adding
        // a FOREIGN KEY clause to a CREATE statement needs a matching entry here.
        val _foreignKeysTimeSlots: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTimeSlots: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTimeSlots: TableInfo = TableInfo("TimeSlots", _columnsTimeSlots, _foreignKeysTimeSlots, _indicesTimeSlots)
        // read inspects the live table on this connection. A missing table reads back without
        // these columns, so the comparison below fails.
        val _existingTimeSlots: TableInfo = read(connection, "TimeSlots")
        if (!_infoTimeSlots.equals(_existingTimeSlots)) {
            // The message names the table and, in parentheses, the entity class, then shows both
            // shapes: Expected is the declared TableInfo and Found is what read returned.
            return ValidationResult(false, "TimeSlots(ru.evlarex.data.db.inmemory.slots.TimeSlotEntity).\n" + " Expected:\n" + _infoTimeSlots + "\n" + " Found:\n" + _existingTimeSlots)
        }
        val _columnsPoints: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPoints["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPoints["pointsToGetCertificate"] = TableInfo.Column("pointsToGetCertificate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPoints["pointsForResponse"] = TableInfo.Column("pointsForResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPoints["pointsForAppointment"] = TableInfo.Column("pointsForAppointment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPoints["pointsForSetEmail"] = TableInfo.Column("pointsForSetEmail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPoints["pointsForProfileFilled"] = TableInfo.Column("pointsForProfileFilled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPoints["pointsPatientAdded"] = TableInfo.Column("pointsPatientAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPoints["pointsInviteReferral"] = TableInfo.Column("pointsInviteReferral", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPoints["pointsForTelemedResponse"] = TableInfo.Column("pointsForTelemedResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // This is the only nullable Points column, matching the lack of NOT NULL on
        // pointsByMorePointsPromo in createAllTables.
        _columnsPoints["pointsByMorePointsPromo"] = TableInfo.Column("pointsByMorePointsPromo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysPoints: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPoints: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPoints: TableInfo = TableInfo("Points", _columnsPoints, _foreignKeysPoints, _indicesPoints)
        val _existingPoints: TableInfo = read(connection, "Points")
        if (!_infoPoints.equals(_existingPoints)) {
            return ValidationResult(false, "Points(ru.evlarex.data.db.inmemory.points.model.PointsEntity).\n" + " Expected:\n" + _infoPoints + "\n" + " Found:\n" + _existingPoints)
        }
        val _columnsStory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStory["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsStory["forceOpen"] = TableInfo.Column("forceOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysStory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStory: TableInfo = TableInfo("Story", _columnsStory, _foreignKeysStory, _indicesStory)
        val _existingStory: TableInfo = read(connection, "Story")
        if (!_infoStory.equals(_existingStory)) {
            return ValidationResult(false, "Story(ru.evlarex.data.db.inmemory.stories.model.StoryEntity).\n" + " Expected:\n" + _infoStory + "\n" + " Found:\n" + _existingStory)
        }
        val _columnsChatFileUploads: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChatFileUploads["fileUri"] = TableInfo.Column("fileUri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFileUploads["progress"] = TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysChatFileUploads: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChatFileUploads: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChatFileUploads: TableInfo = TableInfo("ChatFileUploads", _columnsChatFileUploads, _foreignKeysChatFileUploads, _indicesChatFileUploads)
        val _existingChatFileUploads: TableInfo = read(connection, "ChatFileUploads")
        if (!_infoChatFileUploads.equals(_existingChatFileUploads)) {
            return ValidationResult(false, "ChatFileUploads(ru.evlarex.data.db.inmemory.telemed.ChatFileUploadEntity).\n" + " Expected:\n" + _infoChatFileUploads + "\n" + " Found:\n" + _existingChatFileUploads)
        }
        val _columnsSearchCities: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // localId is NOT NULL with key position 1. The AUTOINCREMENT in the DDL is not part of
        // this column description.
        _columnsSearchCities["localId"] = TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCities["query"] = TableInfo.Column("query", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCities["pagingDataId"] = TableInfo.Column("pagingDataId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // This column named id is nullable and is not part of the key; localId is the key.
        _columnsSearchCities["id"] = TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCities["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCities["code"] = TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCities["isPrimary"] = TableInfo.Column("isPrimary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCities["isBigCity"] = TableInfo.Column("isBigCity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCities["withoutCoords"] = TableInfo.Column("withoutCoords", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCities["tabBarType"] = TableInfo.Column("tabBarType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCities["townSuggests"] = TableInfo.Column("townSuggests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCities["townId"] = TableInfo.Column("townId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCities["townName"] = TableInfo.Column("townName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysSearchCities: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSearchCities: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSearchCities: TableInfo = TableInfo("SearchCities", _columnsSearchCities, _foreignKeysSearchCities, _indicesSearchCities)
        val _existingSearchCities: TableInfo = read(connection, "SearchCities")
        if (!_infoSearchCities.equals(_existingSearchCities)) {
            return ValidationResult(false, "SearchCities(ru.evlarex.data.db.inmemory.cities.SearchCitiesEntity).\n" + " Expected:\n" + _infoSearchCities + "\n" + " Found:\n" + _existingSearchCities)
        }
        val _columnsSearchCitiesPagingData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is the AUTOINCREMENT key of the paging table. SearchCities.pagingDataId is a plain
        // NOT NULL integer with no declared link to it.
        _columnsSearchCitiesPagingData["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCitiesPagingData["query"] = TableInfo.Column("query", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCitiesPagingData["page"] = TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCitiesPagingData["pages"] = TableInfo.Column("pages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCitiesPagingData["total"] = TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSearchCitiesPagingData["isNeedShowInformer"] = TableInfo.Column("isNeedShowInformer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysSearchCitiesPagingData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSearchCitiesPagingData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSearchCitiesPagingData: TableInfo = TableInfo("SearchCitiesPagingData", _columnsSearchCitiesPagingData, _foreignKeysSearchCitiesPagingData, _indicesSearchCitiesPagingData)
        val _existingSearchCitiesPagingData: TableInfo = read(connection, "SearchCitiesPagingData")
        if (!_infoSearchCitiesPagingData.equals(_existingSearchCitiesPagingData)) {
            return ValidationResult(false, "SearchCitiesPagingData(ru.evlarex.data.db.inmemory.cities.SearchCitiesPagingDataEntity).\n" + " Expected:\n" + _infoSearchCitiesPagingData + "\n" + " Found:\n" + _existingSearchCitiesPagingData)
        }
        val _columnsPhoneMask: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPhoneMask["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPhoneMask["countryCode"] = TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPhoneMask["phoneCode"] = TableInfo.Column("phoneCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPhoneMask["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPhoneMask["mask"] = TableInfo.Column("mask", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPhoneMask["isPopular"] = TableInfo.Column("isPopular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // flagImg is the only nullable PhoneMask column.
        _columnsPhoneMask["flagImg"] = TableInfo.Column("flagImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysPhoneMask: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPhoneMask: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPhoneMask: TableInfo = TableInfo("PhoneMask", _columnsPhoneMask, _foreignKeysPhoneMask, _indicesPhoneMask)
        val _existingPhoneMask: TableInfo = read(connection, "PhoneMask")
        if (!_infoPhoneMask.equals(_existingPhoneMask)) {
            return ValidationResult(false, "PhoneMask(ru.evlarex.data.db.inmemory.phonemasks.PhoneMaskEntity).\n" + " Expected:\n" + _infoPhoneMask + "\n" + " Found:\n" + _existingPhoneMask)
        }
        val _columnsFeedbackFileUploads: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFeedbackFileUploads["fileUri"] = TableInfo.Column("fileUri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsFeedbackFileUploads["progress"] = TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysFeedbackFileUploads: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFeedbackFileUploads: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFeedbackFileUploads: TableInfo = TableInfo("FeedbackFileUploads", _columnsFeedbackFileUploads, _foreignKeysFeedbackFileUploads, _indicesFeedbackFileUploads)
        val _existingFeedbackFileUploads: TableInfo = read(connection, "FeedbackFileUploads")
        if (!_infoFeedbackFileUploads.equals(_existingFeedbackFileUploads)) {
            return ValidationResult(false, "FeedbackFileUploads(ru.evlarex.data.db.inmemory.feedback.FeedbackFileUploadEntity).\n" + " Expected:\n" + _infoFeedbackFileUploads + "\n" + " Found:\n" + _existingFeedbackFileUploads)
        }
        val _columnsCustomDatesFilter: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCustomDatesFilter["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        // Map keys and column names are the bare names without backquotes; the backquotes exist
        // only in the SQL text.
        _columnsCustomDatesFilter["from"] = TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsCustomDatesFilter["to"] = TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysCustomDatesFilter: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCustomDatesFilter: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCustomDatesFilter: TableInfo = TableInfo("CustomDatesFilter", _columnsCustomDatesFilter, _foreignKeysCustomDatesFilter, _indicesCustomDatesFilter)
        val _existingCustomDatesFilter: TableInfo = read(connection, "CustomDatesFilter")
        if (!_infoCustomDatesFilter.equals(_existingCustomDatesFilter)) {
            return ValidationResult(false, "CustomDatesFilter(ru.evlarex.data.db.inmemory.filter.CustomDatesFilterEntity).\n" + " Expected:\n" + _infoCustomDatesFilter + "\n" + " Found:\n" + _existingCustomDatesFilter)
        }
        val _columnsHealthTrackerSessionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHealthTrackerSessionEntity["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsHealthTrackerSessionEntity["token"] = TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsHealthTrackerSessionEntity["userId"] = TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysHealthTrackerSessionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHealthTrackerSessionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected index is not unique and covers the single column userId in ascending order.
        // This entry and the CREATE INDEX statement in createAllTables must describe the same
        // index, or the comparison below fails.
        _indicesHealthTrackerSessionEntity.add(TableInfo.Index("index_HealthTrackerSessionEntity_userId", false, listOf("userId"), listOf("ASC")))
        val _infoHealthTrackerSessionEntity: TableInfo = TableInfo("HealthTrackerSessionEntity", _columnsHealthTrackerSessionEntity, _foreignKeysHealthTrackerSessionEntity, _indicesHealthTrackerSessionEntity)
        val _existingHealthTrackerSessionEntity: TableInfo = read(connection, "HealthTrackerSessionEntity")
        if (!_infoHealthTrackerSessionEntity.equals(_existingHealthTrackerSessionEntity)) {
            return ValidationResult(false, "HealthTrackerSessionEntity(ru.evlarex.data.db.inmemory.healthtracker.HealthTrackerSessionEntity).\n" + " Expected:\n" + _infoHealthTrackerSessionEntity + "\n" + " Found:\n" + _existingHealthTrackerSessionEntity)
        }
        // Reached only when all ten tables matched; null means there is no error message.
        return ValidationResult(true, null)
    }
}
