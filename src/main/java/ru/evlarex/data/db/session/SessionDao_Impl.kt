/*
 * Reads and writes login sessions in the Sessions table through a Room database. Inserts write a
 * whole SessionEntity, replacing any row it conflicts with. Updates change only
 * should_request_placement for a given id. The observing and one-shot reads both return the row
 * with the highest id through readLatestSession, and clearing deletes every row. Enum columns are
 * stored as their constant names through the private converters at the end, and booleans as 1 or
 * 0. The database and both adapters are set in init and shared by every method.
 */
package ru.evlarex.data.db.session

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.session.model.UpdateSessionPayload

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
public class SessionDao_Impl(
  __db: RoomDatabase,
) : SessionDao {
  private val __db: RoomDatabase

  public val __insertAdapterOfSessionEntity: EntityInsertAdapter<SessionEntity>

  public val __updateAdapterOfUpdateSessionPayloadAsSessionEntity: EntityDeleteOrUpdateAdapter<UpdateSessionPayload>
  init {
    this.__db = __db
    // The id goes through nullif(?, 0), so an entity with id 0 is written with a NULL id and the
    // table assigns the key; any other id keeps its value.
    this.__insertAdapterOfSessionEntity = object : EntityInsertAdapter<SessionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Sessions` (`id`,`is_logged`,`type`,`login_type`,`access_token`,`token_type`,`is_push_token_sent`,`expires_in`,`isNew`,`uuid`,`is_city_detected`,`should_request_placement`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SessionEntity) {
        statement.bindLong(1, entity.id)
        // Booleans are written as 1 or 0; readLatestSession treats any non-zero value as true.
        val _tmp: Int = if (entity.isLogged) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        // Enums are bound as text through the converters below, so the column holds names like
        // "USER" or "EMAIL".
        statement.bindText(3, __SessionTypeEntity_enumToString(entity.type))
        statement.bindText(4, __LoginTypeEntity_enumToString(entity.loginType))
        statement.bindText(5, entity.accessToken)
        statement.bindText(6, entity.tokenType)
        val _tmp_1: Int = if (entity.isPushTokenSent) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        statement.bindLong(8, entity.expiresIn.toLong())
        val _tmp_2: Int = if (entity.isNew) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        statement.bindText(10, entity.uuid)
        val _tmp_3: Int = if (entity.isCityDetected) 1 else 0
        statement.bindLong(11, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.shouldRequestPlacement) 1 else 0
        statement.bindLong(12, _tmp_4.toLong())
      }
    }
    // Maps an UpdateSessionPayload onto a Sessions row: only id and should_request_placement are
    // set, and every other column keeps its value. A payload whose id matches no row changes
    // nothing.
    this.__updateAdapterOfUpdateSessionPayloadAsSessionEntity = object : EntityDeleteOrUpdateAdapter<UpdateSessionPayload>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Sessions` SET `id` = ?,`should_request_placement` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UpdateSessionPayload) {
        // Positions 1 and 3 both take payload.id, so setting id rewrites the key to the value it
        // already has.
        statement.bindLong(1, entity.id)
        val _tmp: Int = if (entity.requestPlacement) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindLong(3, entity.id)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction, as do the other writes here.
   */
  public override suspend fun insertSession(loginPayload: SessionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSessionEntity.insert(_connection, loginPayload)
  }

  public override suspend fun updateSession(payload: UpdateSessionPayload): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUpdateSessionPayloadAsSessionEntity.handle(_connection, payload)
  }

  /**
   * The flow re-runs the query whenever Sessions changes and emits the latest row, or null when
   * the table is empty.
   */
  public override fun observeSessions(): Flow<SessionEntity?> {
    // ORDER BY id DESC with LIMIT 1 picks the row with the highest id. The blank lines kept by
    // trimMargin do not affect the query.
    val _sql: String = """
        |
        |            SELECT *
        |            FROM Sessions
        |            ORDER BY id DESC
        |            LIMIT 1
        |            
        """.trimMargin()
    return createFlow(__db, false, arrayOf("Sessions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is closed in finally even when reading throws, for example on an unknown
      // enum string.
      try {
        readLatestSession(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLatestSession(): SessionEntity? {
    val _sql: String = """
        |
        |            SELECT *
        |            FROM Sessions
        |            ORDER BY id DESC
        |            LIMIT 1
        |            
        """.trimMargin()
    // Unlike the writes, this read runs on a read-only connection without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readLatestSession(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * SQLite matches table names without regard to case, so this statement targets the Sessions
   * table.
   */
  public override suspend fun clearSessions() {
    val _sql: String = "DELETE FROM sessions"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Column indices are looked up by name first and throw if a column is missing. The method then
   * steps once, so at most the first row is read, and it returns null when there is no row.
   */
  private fun readLatestSession(_stmt: SQLiteStatement): SessionEntity? {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfIsLogged: Int = getColumnIndexOrThrow(_stmt, "is_logged")
    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
    val _columnIndexOfLoginType: Int = getColumnIndexOrThrow(_stmt, "login_type")
    val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "access_token")
    val _columnIndexOfTokenType: Int = getColumnIndexOrThrow(_stmt, "token_type")
    val _columnIndexOfIsPushTokenSent: Int = getColumnIndexOrThrow(_stmt, "is_push_token_sent")
    val _columnIndexOfExpiresIn: Int = getColumnIndexOrThrow(_stmt, "expires_in")
    val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
    val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
    val _columnIndexOfIsCityDetected: Int = getColumnIndexOrThrow(_stmt, "is_city_detected")
    val _columnIndexOfShouldRequestPlacement: Int = getColumnIndexOrThrow(_stmt, "should_request_placement")
    val _result: SessionEntity?
    if (_stmt.step()) {
      val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
      val _tmpIsLogged: Boolean = _stmt.getLong(_columnIndexOfIsLogged).toInt() != 0
      // A stored string that matches no constant makes the converter throw
      // IllegalArgumentException, which escapes to the caller or the flow collector.
      val _tmpType: SessionTypeEntity = __SessionTypeEntity_stringToEnum(_stmt.getText(_columnIndexOfType))
      val _tmpLoginType: LoginTypeEntity = __LoginTypeEntity_stringToEnum(_stmt.getText(_columnIndexOfLoginType))
      val _tmpAccessToken: String = _stmt.getText(_columnIndexOfAccessToken)
      val _tmpTokenType: String = _stmt.getText(_columnIndexOfTokenType)
      val _tmpIsPushTokenSent: Boolean = _stmt.getLong(_columnIndexOfIsPushTokenSent).toInt() != 0
      // The value is read as a Long and narrowed to Int, mirroring the Int widened at insert.
      val _tmpExpiresIn: Int = _stmt.getLong(_columnIndexOfExpiresIn).toInt()
      val _tmpIsNew: Boolean = _stmt.getLong(_columnIndexOfIsNew).toInt() != 0
      val _tmpUuid: String = _stmt.getText(_columnIndexOfUuid)
      val _tmpIsCityDetected: Boolean = _stmt.getLong(_columnIndexOfIsCityDetected).toInt() != 0
      val _tmpShouldRequestPlacement: Boolean = _stmt.getLong(_columnIndexOfShouldRequestPlacement).toInt() != 0
      _result = SessionEntity(_tmpId, _tmpIsLogged, _tmpType, _tmpLoginType, _tmpAccessToken, _tmpTokenType,
          _tmpIsPushTokenSent, _tmpExpiresIn, _tmpIsNew, _tmpUuid, _tmpIsCityDetected, _tmpShouldRequestPlacement)
    } else {
      _result = null
    }
    return _result
  }

  /**
   * Each converter pair maps every constant to its exact name and back. The string-to-enum
   * direction throws on anything else, so the two must stay in step with the enums.
   */
  private fun __SessionTypeEntity_enumToString(_value: SessionTypeEntity): String = when (_value) {
    SessionTypeEntity.USER -> "USER"
    SessionTypeEntity.GUEST -> "GUEST"
  }

  private fun __LoginTypeEntity_enumToString(_value: LoginTypeEntity): String = when (_value) {
    LoginTypeEntity.EMAIL -> "EMAIL"
    LoginTypeEntity.PHONE -> "PHONE"
    LoginTypeEntity.ANONYMOUS -> "ANONYMOUS"
  }

  private fun __SessionTypeEntity_stringToEnum(_value: String): SessionTypeEntity = when (_value) {
    "USER" -> SessionTypeEntity.USER
    "GUEST" -> SessionTypeEntity.GUEST
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __LoginTypeEntity_stringToEnum(_value: String): LoginTypeEntity = when (_value) {
    "EMAIL" -> LoginTypeEntity.EMAIL
    "PHONE" -> LoginTypeEntity.PHONE
    "ANONYMOUS" -> LoginTypeEntity.ANONYMOUS
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object
}
