/*
 * Room implementation of the upload-progress DAO. insert runs the replacing insert adapter as a
 * write inside a transaction. observeFileUpload returns a flow that queries once and then
 * re-queries whenever the FeedbackFileUploads table is invalidated. Both methods share one
 * database handle, so an insert through this class causes a fresh emission for observers of that
 * table.
 */
package ru.evlarex.data.db.inmemory.feedback

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
internal class FeedbackFileUploadsDao_Impl(
  db: RoomDatabase,
) : FeedbackFileUploadsDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfFeedbackFileUploadEntity: FeedbackFileUploadInsertAdapter
  init {
    this.__db = db
    this.__insertAdapterOfFeedbackFileUploadEntity = FeedbackFileUploadInsertAdapter()
  }

  /**
   * false, true: the call is a write (not read-only) and runs inside a transaction.
   */
  override suspend fun insert(entity: FeedbackFileUploadEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfFeedbackFileUploadEntity.insert(_connection, entity)
  }

  override fun observeFileUpload(fileUri: String): Flow<FeedbackFileUploadEntity?> {
    val _sql: String = "SELECT * FROM FeedbackFileUploads WHERE fileUri = ?"
    return createFlow(__db, false, arrayOf("FeedbackFileUploads")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, fileUri)
      try {
        val _columnIndexOfFileUri: Int = getColumnIndexOrThrow(_stmt, "fileUri")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _result: FeedbackFileUploadEntity?
        if (_stmt.step()) {
          val _tmpFileUri: String
          _tmpFileUri = _stmt.getText(_columnIndexOfFileUri)
          val _tmpProgress: Int
          _tmpProgress = _stmt.getLong(_columnIndexOfProgress).toInt()
          _result = FeedbackFileUploadEntity(_tmpFileUri,_tmpProgress)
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
