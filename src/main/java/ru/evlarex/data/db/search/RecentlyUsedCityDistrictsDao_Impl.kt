/*
 * Implements the recently used city districts DAO on a Room database. One RoomDatabase and one
 * insert adapter are set in init and shared by every method. Writes go through the adapter's
 * INSERT OR REPLACE statement, and reads come from a Flow that re-runs its SELECT whenever
 * RecentlyUsedCityDistricts changes. Deletes run single statements on a writable connection, and
 * saveUsed runs the interface's default body inside one transaction so its steps are applied
 * together.
 */
package ru.evlarex.data.db.search

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.search.model.RecentlyUsedCityDistrictEntity

@Suppress("ktlint", "warnings")
public class RecentlyUsedCityDistrictsDao_Impl(
  __db: RoomDatabase,
) : RecentlyUsedCityDistrictsDao {
  private val db: RoomDatabase

  internal val insertAdapter: EntityInsertAdapter<RecentlyUsedCityDistrictEntity>
  init {
    this.db = __db
    // Binds each entity into two placeholders, id then name; with OR REPLACE, inserting a row
    // whose id already exists overwrites that row instead of failing.
    this.insertAdapter = object : EntityInsertAdapter<RecentlyUsedCityDistrictEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentlyUsedCityDistricts` (`id`,`name`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentlyUsedCityDistrictEntity) {
        val _tmpId: Int? = entity.id
        // A null id is bound as SQL NULL rather than as a number.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        statement.bindText(2, entity.name)
      }
    }
  }

  public override fun observeAll(): Flow<List<RecentlyUsedCityDistrictEntity>> {
    // Rows come out by descending id: stored ids 3, 7 and 5 are emitted as 7, 5, 3.
    val _sql: String = "SELECT * FROM RecentlyUsedCityDistricts ORDER BY id DESC"
    // The Flow watches the tables in this array, so any write to the table makes it run the query
    // again and emit a fresh list.
    return createFlow(db, false, arrayOf("RecentlyUsedCityDistricts"),
        object : Function1<SQLiteConnection, List<RecentlyUsedCityDistrictEntity>> {
      public override fun invoke(_connection: SQLiteConnection): List<RecentlyUsedCityDistrictEntity> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // These fixed positions rely on SELECT * returning id then name, the same order the
          // insert uses.
          val _columnIndexOfId: Int = 0
          val _columnIndexOfName: Int = 1
          val _result: MutableList<RecentlyUsedCityDistrictEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: RecentlyUsedCityDistrictEntity
            val _tmpId: Int?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            }
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            _item = RecentlyUsedCityDistrictEntity(_tmpId,_tmpName)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing in finally releases the statement even when reading a row throws.
          _stmt.close()
        }
      }
    })
  }

  /**
   * The batch runs in a writable transaction, so a failure partway through leaves none of the list
   * inserted.
   */
  public override suspend fun insertAll(list: List<RecentlyUsedCityDistrictEntity>): Unit = performSuspending(db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      insertAdapter.insert(_connection, list)
    }
  })

  public override suspend fun saveUsed(list: ArrayList<RecentlyUsedCityDistrictEntity>): Unit = performInTransactionSuspending(db) {
    super@RecentlyUsedCityDistrictsDao_Impl.saveUsed(list)
  }

  /**
   * Removes every row, after which observers of observeAll receive an empty list.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM RecentlyUsedCityDistricts"
    return performSuspending(db, false, true, object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    })
  }

  public override suspend fun deleteById(id: Int) {
    val _sql: String = "DELETE FROM RecentlyUsedCityDistricts WHERE id = ?"
    return performSuspending(db, false, true, object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // Binds the single placeholder; an id with no matching row deletes nothing and raises no
          // error.
          _stmt.bindLong(_argIndex, id.toLong())
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    })
  }

  public companion object
}
