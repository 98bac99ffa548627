/*
 * Implements the phone mask DAO on a Room database. Writes go through an upsert adapter that tries
 * an INSERT and falls back to an UPDATE keyed on id. Each read prepares a statement, binds
 * arguments, looks up column positions by name, steps the rows into PhoneMaskEntity objects and
 * closes the statement in a finally block. One-shot reads run through performSuspending, while
 * observePhoneMasks returns a Flow that re-runs its query when the PhoneMask table changes. The
 * row-to-entity mapping is repeated in all three readers, so a new column must be added to each.
 */
package ru.evlarex.data.db.inmemory.phonemasks

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:max-line-length", "UNCHECKED_CAST")
public class PhoneMaskDao_Impl(
  private val __db: RoomDatabase,
) : PhoneMaskDao {
  /**
   * Pairs the insert adapter with the update adapter: Room's upsert runs the insert first and uses
   * the update only when the insert hits a unique-constraint conflict.
   */
  internal val __upsertAdapterOfPhoneMaskEntity: EntityUpsertAdapter<PhoneMaskEntity> = EntityUpsertAdapter<PhoneMaskEntity>(object : EntityInsertAdapter<PhoneMaskEntity>() {
      // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns a new rowid. An entity
      // with id 0 gets the next free id, while id 7 is inserted as 7 and conflicts if row 7
      // exists.
      protected override fun createQuery(): String = "INSERT INTO `PhoneMask` (`id`,`countryCode`,`phoneCode`,`name`,`mask`,`isPopular`,`flagImg`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PhoneMaskEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.countryCode)
        statement.bindLong(3, entity.phoneCode.toLong())
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.mask)
        // The Boolean is stored as the integer 1 or 0, matching the isPopular = 1 and isPopular =
        // 0 filters in the queries.
        val _tmp: Int = if (entity.isPopular) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmpFlagImg: String? = entity.flagImg
        // flagImg is the only nullable column, so it needs an explicit bindNull instead of
        // bindText.
        if (_tmpFlagImg == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFlagImg)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<PhoneMaskEntity>() {
      // id appears twice: at position 1 in SET and at position 8 in WHERE, so the row is found by
      // the same id it keeps.
      protected override fun createQuery(): String = "UPDATE `PhoneMask` SET `id` = ?,`countryCode` = ?,`phoneCode` = ?,`name` = ?,`mask` = ?,`isPopular` = ?,`flagImg` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PhoneMaskEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.countryCode)
        statement.bindLong(3, entity.phoneCode.toLong())
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.mask)
        val _tmp: Int = if (entity.isPopular) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmpFlagImg: String? = entity.flagImg
        if (_tmpFlagImg == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFlagImg)
        }
        statement.bindLong(8, entity.id)
      }
    })

  /**
   * Runs as writable work inside a transaction (read-only false, in-transaction true), so the
   * whole list is upserted together and a failure part way rolls back the rows already written.
   */
  public override suspend fun upsertAll(auths: List<PhoneMaskEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPhoneMaskEntity.upsert(_connection, auths)
  }

  public override suspend fun getPopularPhoneMasks(): List<PhoneMaskEntity> {
    val _sql: String = "SELECT * FROM PhoneMask WHERE isPopular = 1  ORDER BY name ASC"
    // Read-only work outside a transaction; the value of the lambda is returned to the caller.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up once by name before stepping; getColumnIndexOrThrow
        // throws if the result lacks one of these columns.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfPhoneCode: Int = getColumnIndexOrThrow(_stmt, "phoneCode")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfMask: Int = getColumnIndexOrThrow(_stmt, "mask")
        val _columnIndexOfIsPopular: Int = getColumnIndexOrThrow(_stmt, "isPopular")
        val _columnIndexOfFlagImg: Int = getColumnIndexOrThrow(_stmt, "flagImg")
        val _result: MutableList<PhoneMaskEntity> = mutableListOf()
        // Each step() advances one row and returns false after the last, so an empty table yields
        // an empty list rather than null.
        while (_stmt.step()) {
          val _item: PhoneMaskEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmpPhoneCode: Int
          // phoneCode is read as a 64-bit integer and narrowed with toInt().
          _tmpPhoneCode = _stmt.getLong(_columnIndexOfPhoneCode).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpMask: String
          _tmpMask = _stmt.getText(_columnIndexOfMask)
          val _tmpIsPopular: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPopular).toInt()
          // Any nonzero stored value reads as true, not only 1.
          _tmpIsPopular = _tmp != 0
          val _tmpFlagImg: String?
          if (_stmt.isNull(_columnIndexOfFlagImg)) {
            _tmpFlagImg = null
          } else {
            _tmpFlagImg = _stmt.getText(_columnIndexOfFlagImg)
          }
          _item = PhoneMaskEntity(_tmpId,_tmpCountryCode,_tmpPhoneCode,_tmpName,_tmpMask,_tmpIsPopular,_tmpFlagImg)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observePhoneMasks(
    query: String,
    allMasks: Boolean,
  ): Flow<List<PhoneMaskEntity>> {
    // query is bound twice: at position 1 for the exact match with IS and at position 2 inside the
    // LIKE pattern. For query "ab" the pattern becomes '%ab%', and an empty query gives '%%',
    // which matches every name.
    val _sql: String = "SELECT * FROM PhoneMask WHERE ((name is ? OR name LIKE '%' || ? || '%') AND CASE WHEN ? THEN 1 ELSE isPopular = 0 END) ORDER BY name ASC"
    // The Flow watches the PhoneMask table: each write that invalidates it makes Room re-run this
    // block and emit a fresh list. The false argument means the query does not run inside a
    // transaction.
    return createFlow(__db, false, arrayOf("PhoneMask")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        _argIndex = 2
        _stmt.bindText(_argIndex, query)
        _argIndex = 3
        // allMasks becomes 1 or 0 for the CASE. With 1, every row whose name matches passes. With
        // 0, only rows where isPopular = 0 pass, so popular masks are left out.
        val _tmp: Int = if (allMasks) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfPhoneCode: Int = getColumnIndexOrThrow(_stmt, "phoneCode")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfMask: Int = getColumnIndexOrThrow(_stmt, "mask")
        val _columnIndexOfIsPopular: Int = getColumnIndexOrThrow(_stmt, "isPopular")
        val _columnIndexOfFlagImg: Int = getColumnIndexOrThrow(_stmt, "flagImg")
        val _result: MutableList<PhoneMaskEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PhoneMaskEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmpPhoneCode: Int
          _tmpPhoneCode = _stmt.getLong(_columnIndexOfPhoneCode).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpMask: String
          _tmpMask = _stmt.getText(_columnIndexOfMask)
          val _tmpIsPopular: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPopular).toInt()
          _tmpIsPopular = _tmp_1 != 0
          val _tmpFlagImg: String?
          if (_stmt.isNull(_columnIndexOfFlagImg)) {
            _tmpFlagImg = null
          } else {
            _tmpFlagImg = _stmt.getText(_columnIndexOfFlagImg)
          }
          _item = PhoneMaskEntity(_tmpId,_tmpCountryCode,_tmpPhoneCode,_tmpName,_tmpMask,_tmpIsPopular,_tmpFlagImg)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPhoneMaskByCountryCode(countryCode: String): PhoneMaskEntity? {
    // LIKE makes the match case-insensitive for ASCII letters and lets % or _ in the argument act
    // as wildcards.
    val _sql: String = "SELECT * FROM PhoneMask WHERE countryCode LIKE ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, countryCode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfPhoneCode: Int = getColumnIndexOrThrow(_stmt, "phoneCode")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfMask: Int = getColumnIndexOrThrow(_stmt, "mask")
        val _columnIndexOfIsPopular: Int = getColumnIndexOrThrow(_stmt, "isPopular")
        val _columnIndexOfFlagImg: Int = getColumnIndexOrThrow(_stmt, "flagImg")
        val _result: PhoneMaskEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmpPhoneCode: Int
          _tmpPhoneCode = _stmt.getLong(_columnIndexOfPhoneCode).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpMask: String
          _tmpMask = _stmt.getText(_columnIndexOfMask)
          val _tmpIsPopular: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPopular).toInt()
          _tmpIsPopular = _tmp != 0
          val _tmpFlagImg: String?
          if (_stmt.isNull(_columnIndexOfFlagImg)) {
            _tmpFlagImg = null
          } else {
            _tmpFlagImg = _stmt.getText(_columnIndexOfFlagImg)
          }
          _result = PhoneMaskEntity(_tmpId,_tmpCountryCode,_tmpPhoneCode,_tmpName,_tmpMask,_tmpIsPopular,_tmpFlagImg)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to Long, Int, String or Boolean
     * without a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
