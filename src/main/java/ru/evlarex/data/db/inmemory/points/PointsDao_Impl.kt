/*
 * Implements the points DAO on a Room database by preparing and stepping SQL statements directly.
 * Writes run through performSuspending on a writable connection inside a transaction. The read
 * runs through createFlow, which runs the query again whenever the Points table changes. Inserts
 * go to a PointsInsertAdapter created once at construction, and each prepared statement is closed
 * in a finally block, so a failed read or step still releases it.
 */
package ru.evlarex.data.db.inmemory.points

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.inmemory.points.model.PointsEntity

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName", "RedundantVisibilityModifier", "RemoveRedundantBackticks", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "LocalVariableName", "RemoveExplicitTypeArguments", "NAME_SHADOWING", "USELESS_CAST", "RemoveRedundantQualifierName")
public class PointsDao_Impl(
  __db: RoomDatabase,
) : PointsDao {
  private val __db: RoomDatabase

  /**
   * Created once and reused for every insert; its INSERT OR REPLACE matches the REPLACE strategy
   * declared on the interface.
   */
  internal val __insertAdapterOfPointsEntity: EntityInsertAdapter<PointsEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPointsEntity = PointsInsertAdapter()
  }

  /**
   * The flags request a writable connection inside a transaction, so the row is either fully
   * written or not at all.
   */
  public override suspend fun insert(entity: PointsEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPointsEntity.insert(_connection, entity)
  }

  public override fun getPointsFlow(): Flow<PointsEntity?> {
    val _sql: String = "SELECT * FROM Points"
    // Listing the Points table makes the query run again after any write to that table; false
    // keeps the read outside a transaction.
    return createFlow(__db, false, arrayOf("Points")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name on each run; a missing column throws before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPointsToGetCertificate: Int =
            getColumnIndexOrThrow(_stmt, "pointsToGetCertificate")
        val _columnIndexOfPointsForResponse: Int = getColumnIndexOrThrow(_stmt, "pointsForResponse")
        val _columnIndexOfPointsForAppointment: Int =
            getColumnIndexOrThrow(_stmt, "pointsForAppointment")
        val _columnIndexOfPointsForSetEmail: Int = getColumnIndexOrThrow(_stmt, "pointsForSetEmail")
        val _columnIndexOfPointsForProfileFilled: Int =
            getColumnIndexOrThrow(_stmt, "pointsForProfileFilled")
        val _columnIndexOfPointsPatientAdded: Int =
            getColumnIndexOrThrow(_stmt, "pointsPatientAdded")
        val _columnIndexOfPointsInviteReferral: Int =
            getColumnIndexOrThrow(_stmt, "pointsInviteReferral")
        val _columnIndexOfPointsForTelemedResponse: Int =
            getColumnIndexOrThrow(_stmt, "pointsForTelemedResponse")
        val _columnIndexOfPointsByMorePointsPromo: Int =
            getColumnIndexOrThrow(_stmt, "pointsByMorePointsPromo")
        val _result: PointsEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          // Values come back as Long and are narrowed to Int; values written by the insert adapter
          // started as Int, so they round-trip unchanged.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPointsToGetCertificate: Int
          _tmpPointsToGetCertificate = _stmt.getLong(_columnIndexOfPointsToGetCertificate).toInt()
          val _tmpPointsForResponse: Int
          _tmpPointsForResponse = _stmt.getLong(_columnIndexOfPointsForResponse).toInt()
          val _tmpPointsForAppointment: Int
          _tmpPointsForAppointment = _stmt.getLong(_columnIndexOfPointsForAppointment).toInt()
          val _tmpPointsForSetEmail: Int
          _tmpPointsForSetEmail = _stmt.getLong(_columnIndexOfPointsForSetEmail).toInt()
          val _tmpPointsForProfileFilled: Int
          _tmpPointsForProfileFilled = _stmt.getLong(_columnIndexOfPointsForProfileFilled).toInt()
          val _tmpPointsPatientAdded: Int
          _tmpPointsPatientAdded = _stmt.getLong(_columnIndexOfPointsPatientAdded).toInt()
          val _tmpPointsInviteReferral: Int
          _tmpPointsInviteReferral = _stmt.getLong(_columnIndexOfPointsInviteReferral).toInt()
          val _tmpPointsForTelemedResponse: Int
          _tmpPointsForTelemedResponse = _stmt.getLong(_columnIndexOfPointsForTelemedResponse).toInt()
          val _tmpPointsByMorePointsPromo: Int?
          if (_stmt.isNull(_columnIndexOfPointsByMorePointsPromo)) {
            _tmpPointsByMorePointsPromo = null
          } else {
            _tmpPointsByMorePointsPromo = _stmt.getLong(_columnIndexOfPointsByMorePointsPromo).toInt()
          }
          _result =
              PointsEntity(_tmpId,_tmpPointsToGetCertificate,_tmpPointsForResponse,_tmpPointsForAppointment,_tmpPointsForSetEmail,_tmpPointsForProfileFilled,_tmpPointsPatientAdded,_tmpPointsInviteReferral,_tmpPointsForTelemedResponse,_tmpPointsByMorePointsPromo)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row inside a transaction; on an empty table it succeeds with no change, and
   * watchers of getPointsFlow then read null.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM Points"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
