/*
 * Room implementation of the health tracker session DAO. Writes (upsert and deleteAll) run as
 * suspending calls in a write transaction, and upsert tries INSERT and falls back to UPDATE when
 * the id already exists. Reads come in two forms that share one query and one mapping: observeById
 * wraps it in a flow that re-runs whenever the HealthTrackerSessionEntity table changes, and
 * getById runs it once and blocks the caller. Because the flow watches the whole table, any upsert
 * or deleteAll re-runs every open observeById, even for other ids.
 */
package ru.evlarex.data.db.inmemory.healthtracker

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
internal class HealthTrackerSessionDao_Impl(
  db: RoomDatabase,
) : HealthTrackerSessionDao {
  private val __db: RoomDatabase

  internal val __upsertAdapterOfHealthTrackerSessionEntity: EntityUpsertAdapter<HealthTrackerSessionEntity>
  init {
    this.__db = db
    this.__upsertAdapterOfHealthTrackerSessionEntity = EntityUpsertAdapter<HealthTrackerSessionEntity>(object : EntityInsertAdapter<HealthTrackerSessionEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `HealthTrackerSessionEntity` (`id`,`token`,`userId`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: HealthTrackerSessionEntity) {
          // The Int id and userId are widened to Long for binding and narrowed back with toInt
          // when read.
          statement.bindLong(1, entity.id.toLong())
          statement.bindText(2, entity.token)
          statement.bindLong(3, entity.userId.toLong())
        }
    }, object : EntityDeleteOrUpdateAdapter<HealthTrackerSessionEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `HealthTrackerSessionEntity` SET `id` = ?,`token` = ?,`userId` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: HealthTrackerSessionEntity) {
          statement.bindLong(1, entity.id.toLong())
          statement.bindText(2, entity.token)
          statement.bindLong(3, entity.userId.toLong())
          // WHERE id uses the same entity.id as the SET clause, so the key never changes on
          // update.
          statement.bindLong(4, entity.id.toLong())
        }
    })
  }

  override suspend fun upsert(entity: HealthTrackerSessionEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfHealthTrackerSessionEntity.upsert(_connection, entity)
  }

  /**
   * Deletes every row; observers from observeById then emit null.
   */
  override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM HealthTrackerSessionEntity"
    // use closes the statement even if step throws; step alone executes the DELETE.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  override fun observeById(id: Int): Flow<HealthTrackerSessionEntity?> {
    val _sql: String = "SELECT * FROM HealthTrackerSessionEntity where id = ?"
    // false means the query is not wrapped in a transaction; the array lists the tables whose
    // changes trigger a re-run.
    return createFlow(__db, false, arrayOf("HealthTrackerSessionEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      // The finally closes the statement whether mapping succeeds or getColumnIndexOrThrow throws
      // on a missing column.
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _result: HealthTrackerSessionEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          _result = HealthTrackerSessionEntity(_tmpId,_tmpToken,_tmpUserId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override fun getById(id: Int): HealthTrackerSessionEntity? {
    val _sql: String = "SELECT * FROM HealthTrackerSessionEntity where id = ?"
    // true, false: the read is read-only and runs outside a transaction; the calling thread waits
    // for the result.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _result: HealthTrackerSessionEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          _result = HealthTrackerSessionEntity(_tmpId,_tmpToken,_tmpUserId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
