/*
 * Implements the banner DAO against a Room database by preparing SQL statements on a connection
 * that performSuspending supplies. Insert goes through an adapter built once in init, which binds
 * the entity's fields to the placeholders in column order. Delete and find each prepare their own
 * statement, bind the two ids as longs, and close the statement in finally even when a step
 * throws. The write calls and the read call differ only in the flags passed to performSuspending.
 */
package ru.evlarex.data.db.diaries

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class DiariesNotificationBannerDao_Impl(
  __db: RoomDatabase,
) : DiariesNotificationBannerDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfDiaryNotificationBannerHiddenEntity:
      EntityInsertAdapter<DiaryNotificationBannerHiddenEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDiaryNotificationBannerHiddenEntity = object :
        EntityInsertAdapter<DiaryNotificationBannerHiddenEntity>() {
      // nullif turns a bound id of 0 into NULL, so SQLite assigns a fresh rowid; any other id
      // replaces the row stored under that key.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DiariesNotificationBanners` (`id`,`healthTrackerId`,`diaryId`,`closedAtMillis`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: DiaryNotificationBannerHiddenEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.healthTrackerId.toLong())
        statement.bindLong(3, entity.diaryId.toLong())
        statement.bindLong(4, entity.closedAtMillis)
      }
    }
  }

  /**
   * The flags run this as a write (not read-only) inside a transaction, the same as deleteBanner.
   */
  public override suspend fun insertBanner(entity: DiaryNotificationBannerHiddenEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDiaryNotificationBannerHiddenEntity.insert(_connection, entity)
  }

  public override suspend fun deleteBanner(
    healthTrackerId: Int,
    diaryId: Int,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM DiariesNotificationBanners WHERE healthTrackerId = ? AND diaryId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, healthTrackerId.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, diaryId.toLong())
      // A single step executes the delete and removes every row that matches both ids.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The flags open a read-only connection without a transaction.
   */
  public override suspend fun findBanner(healthTrackerId: Int, diaryId: Int):
      DiaryNotificationBannerHiddenEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DiariesNotificationBanners WHERE healthTrackerId = ? AND diaryId = ? LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, healthTrackerId.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, diaryId.toLong())
      // Each lookup throws if the column is missing from the result, before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfHealthTrackerId: Int = getColumnIndexOrThrow(_stmt, "healthTrackerId")
      val _columnIndexOfDiaryId: Int = getColumnIndexOrThrow(_stmt, "diaryId")
      val _columnIndexOfClosedAtMillis: Int = getColumnIndexOrThrow(_stmt, "closedAtMillis")
      val _result: DiaryNotificationBannerHiddenEntity?
      if (_stmt.step()) {
        // Integer columns are read as Long and narrowed to Int to match the entity's fields.
        val _tmphealthTrackerId: Int = _stmt.getLong(_columnIndexOfHealthTrackerId).toInt()
        val _tmpdiaryId: Int = _stmt.getLong(_columnIndexOfDiaryId).toInt()
        val _tmpid: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpclosedAtMillis: Long = _stmt.getLong(_columnIndexOfClosedAtMillis)
        _result = DiaryNotificationBannerHiddenEntity(_tmpid, _tmphealthTrackerId, _tmpdiaryId,
            _tmpclosedAtMillis)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
