/*
 * Implements the user DAO with SQLite statements on the Users table, where a user's nested city,
 * subscription, tariff, home page type, country and currency are flattened into prefixed columns
 * of one row. Whole-row writes go through insertAdapter or updateAdapter, which both fill their
 * parameters through bindUser, while counters and deletes use small statements keyed by
 * session_id. Every one-shot call runs through performSuspending on the database given to the
 * constructor, read-only for queries and in a write transaction for changes. getUserFlow instead
 * re-runs its load whenever Users changes.
 */
package ru.evlarex.data.db.user

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.subscription.model.SubscriptionStatusConverter
import ru.evlarex.data.db.subscription.model.TariffIntervalEntityConverter
import ru.evlarex.data.db.typeconverters.UserSegmentsConverter
import ru.evlarex.data.db.typeconverters.ZonedDateTimeConverter

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  /**
   * Set once in init from the constructor parameter of the same name; every statement and flow
   * below runs against it.
   */
  private val __db: RoomDatabase

  public val insertAdapter: EntityInsertAdapter<UserEntity>

  public val updateAdapter: EntityDeleteOrUpdateAdapter<UserEntity>

  public val banStatusConverter: UserBanStatusEntityConverter = UserBanStatusEntityConverter

  public val zonedDateTimeConverter: ZonedDateTimeConverter = ZonedDateTimeConverter

  /**
   * A fresh instance per DAO; bindUser serializes segments with its lazily created Gson.
   */
  public val segmentsConverter: UserSegmentsConverter = UserSegmentsConverter()

  public val bottomNavTypeConverter: BottomNavTypeEntityConverter = BottomNavTypeEntityConverter

  public val subscriptionStatusConverter: SubscriptionStatusConverter = SubscriptionStatusConverter

  public val tariffIntervalConverter: TariffIntervalEntityConverter = TariffIntervalEntityConverter
  init {
    this.__db = __db
    // With INSERT OR REPLACE, a new row that clashes with an existing one on a key or unique
    // column makes SQLite delete the old row and insert this one, so inserting an existing user
    // overwrites it rather than failing. The 56 column names and 56 placeholders must stay in the
    // order bindUser uses.
    this.insertAdapter = object : EntityInsertAdapter<UserEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Users` (`id`,`session_id`,`login`,`name`,`last_name`,`second_name`,`date_of_birth`,`phone`,`email`,`points`,`picture`,`ekp`,`notify_sms`,`notify_email`,`password_set`,`appointments_total`,`responses_total`,`responses_from_app`,`qrcode`,`used_promocode`,`is_resident`,`is_email_conclusion_allowed`,`ban_status`,`repurchase_paywall`,`segments`,`has_invalid_name`,`mobile_phone_bottom_sheet`,`city_id`,`city_name`,`city_code`,`city_is_primary`,`city_is_big_city`,`city_without_coords`,`city_tab_bar_type`,`city_town_id`,`city_town_name`,`subscription_status`,`subscription_renewable`,`subscription_conversations_total`,`subscription_active_from`,`subscription_active_till`,`subscription_tariff_id`,`subscription_tariff_name`,`subscription_tariff_interval`,`subscription_tariff_period`,`home_page_type_id`,`home_page_type_analytics_name`,`country_id`,`country_code`,`country_name`,`country_image_url`,`country_highlight`,`currency_code`,`currency_image_url`,`currency_name`,`currency_symbol`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        bindUser(statement, entity)
      }
    }
    // With UPDATE OR ABORT, a constraint clash aborts the statement and leaves the row unchanged.
    // bindUser fills the 56 SET placeholders and the WHERE id takes the 57th.
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Users` SET `id` = ?,`session_id` = ?,`login` = ?,`name` = ?,`last_name` = ?,`second_name` = ?,`date_of_birth` = ?,`phone` = ?,`email` = ?,`points` = ?,`picture` = ?,`ekp` = ?,`notify_sms` = ?,`notify_email` = ?,`password_set` = ?,`appointments_total` = ?,`responses_total` = ?,`responses_from_app` = ?,`qrcode` = ?,`used_promocode` = ?,`is_resident` = ?,`is_email_conclusion_allowed` = ?,`ban_status` = ?,`repurchase_paywall` = ?,`segments` = ?,`has_invalid_name` = ?,`mobile_phone_bottom_sheet` = ?,`city_id` = ?,`city_name` = ?,`city_code` = ?,`city_is_primary` = ?,`city_is_big_city` = ?,`city_without_coords` = ?,`city_tab_bar_type` = ?,`city_town_id` = ?,`city_town_name` = ?,`subscription_status` = ?,`subscription_renewable` = ?,`subscription_conversations_total` = ?,`subscription_active_from` = ?,`subscription_active_till` = ?,`subscription_tariff_id` = ?,`subscription_tariff_name` = ?,`subscription_tariff_interval` = ?,`subscription_tariff_period` = ?,`home_page_type_id` = ?,`home_page_type_analytics_name` = ?,`country_id` = ?,`country_code` = ?,`country_name` = ?,`country_image_url` = ?,`country_highlight` = ?,`currency_code` = ?,`currency_image_url` = ?,`currency_name` = ?,`currency_symbol` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        bindUser(statement, entity)
        // Must come after bindUser, whose indices stop at 56; if columns are added, this index
        // must become the new count plus one. The same id fills both SET id and WHERE id, e.g. id
        // 42 updates row 42 and keeps its id, and an id with no row changes nothing.
        statement.bindLong(57, entity.id.toLong())
      }
    }
  }

  /**
   * Binds the 56 columns of a user row in table order; the insert and the update share it.
   */
  private fun bindUser(statement: SQLiteStatement, entity: UserEntity) {
    // Each index equals the column's place in both query lists, starting with id at 1.
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.sessionId)
    statement.bindText(3, entity.login)
    statement.bindText(4, entity.name)
    statement.bindText(5, entity.lastName)
    statement.bindText(6, entity.secondName)
    statement.bindText(7, entity.dateOfBirth)
    statement.bindText(8, entity.phone)
    statement.bindText(9, entity.email)
    statement.bindLong(10, entity.points.toLong())
    statement.bindText(11, entity.picture)
    statement.bindLong(12, entity.ekp)
    // Booleans are stored as integers: true binds 1 and false binds 0.
    statement.bindLong(13, (if (entity.notifySms) 1 else 0).toLong())
    statement.bindLong(14, (if (entity.notifyEmail) 1 else 0).toLong())
    statement.bindLong(15, (if (entity.passwordSet) 1 else 0).toLong())
    statement.bindLong(16, entity.appointmentsTotal.toLong())
    statement.bindLong(17, entity.responsesTotal.toLong())
    statement.bindLong(18, entity.responsesFromApp.toLong())
    statement.bindText(19, entity.qrcode)
    statement.bindLong(20, (if (entity.usedPromocode) 1 else 0).toLong())
    statement.bindLong(21, (if (entity.isResident) 1 else 0).toLong())
    statement.bindLong(22, (if (entity.isEmailConclusionAllowed) 1 else 0).toLong())
    // Enum-like fields are stored by their value string, and null becomes SQL NULL through
    // bindNullableText.
    bindNullableText(statement, 23, entity.banStatus?.value)
    bindNullableText(statement, 24, entity.repurchasePaywall)
    // Segments are stored as one JSON text column; a null list binds NULL, not an empty JSON
    // array.
    val _tmpSegments: String? = entity.segments?.let { segmentsConverter.gsonLazy.value.toJson(it) }
    bindNullableText(statement, 25, _tmpSegments)
    statement.bindLong(26, (if (entity.hasInvalidName) 1 else 0).toLong())
    bindNullableText(statement, 27, entity.mobilePhoneBottomSheet?.value)
    // Columns 28 to 36 hold the city. A present city needs a name, while its id, code, tab bar
    // type and town fields may be NULL; an absent city binds NULL into all nine.
    val _tmpCity: CityEntity? = entity.city
    if (_tmpCity != null) {
      bindNullableLong(statement, 28, _tmpCity.id?.toLong())
      statement.bindText(29, _tmpCity.name)
      bindNullableText(statement, 30, _tmpCity.code)
      statement.bindLong(31, (if (_tmpCity.isPrimary) 1 else 0).toLong())
      statement.bindLong(32, (if (_tmpCity.isBigCity) 1 else 0).toLong())
      statement.bindLong(33, (if (_tmpCity.withoutCoords) 1 else 0).toLong())
      bindNullableText(statement, 34, _tmpCity.tabBarType?.value)
      bindNullableLong(statement, 35, _tmpCity.townId?.toLong())
      bindNullableText(statement, 36, _tmpCity.townName)
    } else {
      for (_index in 28..36) {
        statement.bindNull(_index)
      }
    }
    // Columns 37 to 45 hold the subscription, with its tariff in 42 to 45. With a subscription but
    // no tariff, 37 to 41 are bound and 42 to 45 are NULL; with no subscription all nine are NULL.
    val _tmpSubscription: UserSubscriptionEntity? = entity.subscription
    if (_tmpSubscription != null) {
      statement.bindText(37, _tmpSubscription.status.value)
      statement.bindLong(38, (if (_tmpSubscription.renewable) 1 else 0).toLong())
      statement.bindLong(39, _tmpSubscription.conversationsTotal.toLong())
      // The converter returns nullable text, so both dates go through the nullable binder.
      bindNullableText(statement, 40, zonedDateTimeConverter.fromZonedDateTime(_tmpSubscription.activeFrom))
      bindNullableText(statement, 41, zonedDateTimeConverter.fromZonedDateTime(_tmpSubscription.activeTill))
      val _tmpTariff: UserSubscriptionTariffEntity? = _tmpSubscription.tariff
      if (_tmpTariff != null) {
        statement.bindLong(42, _tmpTariff.id.toLong())
        statement.bindText(43, _tmpTariff.name)
        statement.bindText(44, _tmpTariff.interval.value)
        statement.bindLong(45, _tmpTariff.period.toLong())
      } else {
        for (_index in 42..45) {
          statement.bindNull(_index)
        }
      }
    } else {
      for (_index in 37..45) {
        statement.bindNull(_index)
      }
    }
    val _tmpHomePageType: UserHomePageTypeEntity? = entity.homePageType
    if (_tmpHomePageType != null) {
      statement.bindLong(46, _tmpHomePageType.id.toLong())
      statement.bindText(47, _tmpHomePageType.analyticsName)
    } else {
      statement.bindNull(46)
      statement.bindNull(47)
    }
    // Country fills 48 to 52, and every one of the five is required once a country is present.
    val _tmpCountry: UserCountryEntity? = entity.country
    if (_tmpCountry != null) {
      statement.bindLong(48, _tmpCountry.id.toLong())
      statement.bindText(49, _tmpCountry.code)
      statement.bindText(50, _tmpCountry.name)
      statement.bindText(51, _tmpCountry.imageUrl)
      statement.bindText(52, _tmpCountry.highlight)
    } else {
      for (_index in 48..52) {
        statement.bindNull(_index)
      }
    }
    // Currency fills the last four columns, 53 to 56, which matches the 56 placeholders of both
    // queries.
    val _tmpCurrency = entity.currency
    if (_tmpCurrency != null) {
      statement.bindText(53, _tmpCurrency.code)
      statement.bindText(54, _tmpCurrency.imageUrl)
      statement.bindText(55, _tmpCurrency.name)
      statement.bindText(56, _tmpCurrency.symbol)
    } else {
      for (_index in 53..56) {
        statement.bindNull(_index)
      }
    }
  }

  /**
   * bindText takes a non-null String, so a null value is bound as NULL instead.
   */
  private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  /**
   * Long counterpart of bindNullableText, used for the city id and town id after widening from
   * Int?.
   */
  private fun bindNullableLong(statement: SQLiteStatement, index: Int, value: Long?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindLong(index, value)
    }
  }

  /**
   * Runs in a write transaction and hands the row work to UserDaoAction with this DAO, the entity
   * and selector 0; updateUser differs only in passing 1.
   */
  public override suspend fun insertUser(userEntity: UserEntity): Unit = performSuspending(__db, false, true,
      UserDaoAction(this, userEntity, 0))

  public override suspend fun updateUser(userEntity: UserEntity): Unit = performSuspending(__db, false, true,
      UserDaoAction(this, userEntity, 1))

  /**
   * Removes every row with this session id; a session with no row deletes nothing and does not
   * throw. The statement is closed in finally even if step fails.
   */
  public override suspend fun deleteUser(sessionId: Long) {
    val _sql: String = "DELETE FROM Users WHERE session_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, sessionId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Read-only and outside a transaction; loading is delegated to UserSessionLoader with selector
   * 0.
   */
  public override suspend fun getUser(sessionId: Long): UserEntity? = performSuspending(__db, true, false,
      UserSessionLoader(sessionId, this, 0))

  /**
   * Emits the loader's result with selector 1 and runs the loader again each time the Users table
   * changes, so any insert, update or delete on Users re-emits, even one for another session.
   */
  public override fun getUserFlow(sessionId: Long): Flow<UserEntity?> = createFlow(__db, false,
      arrayOf("Users"), UserSessionLoader(sessionId, this, 1))

  /**
   * Write transaction; the statement and its binding live in UserPointsUpdate.
   */
  public override suspend fun updateUserPoints(points: Int, sessionId: Long): Unit = performSuspending(__db, false,
      true, UserPointsUpdate(points, sessionId))

  /**
   * Unlike updateUserPoints, UserSessionUpdate is created inside the block and invoked with the
   * connection of this write.
   */
  public override suspend fun updateAvatar(picture: String, sessionId: Long): Unit = performSuspending(__db, false,
      true) { _connection ->
    UserSessionUpdate(picture, sessionId).invoke(_connection)
  }

  /**
   * The first user row, read through the loader of its session.
   */
  public override suspend fun getCurrentUser(): UserEntity? {
    val _sql: String = "SELECT session_id FROM Users LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      val _sessionId: Long?
      try {
        // An empty table gives null; then no loader runs and null is returned.
        _sessionId = if (_stmt.step()) _stmt.getLong(0) else null
      } finally {
        _stmt.close()
      }
      // The loader runs with selector 2 on the same connection as the id query, inside this one
      // read.
      _sessionId?.let { UserSessionLoader(it, this, 2).invoke(_connection) }
    }
  }

  /**
   * Runs UserDao's own default addAppointment inside one transaction, so any DAO calls it makes
   * commit or roll back together; deleteAppointment and addResponse below do the same.
   */
  public override suspend fun addAppointment(sessionId: Long): Int = performInTransactionSuspending(__db) {
    super@UserDao_Impl.addAppointment(sessionId)
  }

  public override suspend fun deleteAppointment(sessionId: Long): Int = performInTransactionSuspending(__db) {
    super@UserDao_Impl.deleteAppointment(sessionId)
  }

  public override suspend fun addResponse(sessionId: Long): Int = performInTransactionSuspending(__db) {
    super@UserDao_Impl.addResponse(sessionId)
  }

  /**
   * Increments in SQL, e.g. 3 becomes 4; with no row for the session nothing changes.
   */
  public override suspend fun insertAppointment(sessionId: Long) {
    executeForSession("UPDATE Users SET appointments_total = appointments_total + 1 WHERE session_id = ?", sessionId)
  }

  /**
   * Decrements in SQL, e.g. 3 becomes 2; with no row for the session nothing changes.
   */
  public override suspend fun removeAppointment(sessionId: Long) {
    executeForSession("UPDATE Users SET appointments_total = appointments_total - 1 WHERE session_id = ?", sessionId)
  }

  /**
   * Reads the stored count; with no row for the session it returns 0, so an absent user and a
   * count of zero look the same.
   */
  public override suspend fun refreshAppointments(sessionId: Long): Int =
      readIntForSession("SELECT appointments_total FROM Users WHERE session_id = ?", sessionId)

  public override suspend fun insertResponse(sessionId: Long) {
    executeForSession("UPDATE Users SET responses_total = responses_total + 1 WHERE session_id = ?", sessionId)
  }

  public override suspend fun refreshResponses(sessionId: Long): Int =
      readIntForSession("SELECT responses_total FROM Users WHERE session_id = ?", sessionId)

  /**
   * Used by the counter updates: binds the session id as the only parameter, steps once in a write
   * transaction and closes the statement in finally.
   */
  private suspend fun executeForSession(_sql: String, sessionId: Long) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, sessionId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Read-only counterpart: takes column 0 of the first matching row, narrowed from Long to Int,
   * and returns 0 when no row matches.
   */
  private suspend fun readIntForSession(_sql: String, sessionId: Long): Int = performSuspending(__db, true,
      false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindLong(1, sessionId)
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The stored value string back to the entry; an unknown value reads as null.
     */
    public fun toMobilePhoneBottomSheetEntity(value: String): MobilePhoneBottomSheetEntity? =
        MobilePhoneBottomSheetEntity.entries.firstOrNull { it.value == value }
  }
}
