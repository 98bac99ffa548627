/*
 * Implements the upload DAO on a RoomDatabase. insertFileUpload writes through a replacing insert
 * adapter inside a transaction. observeFileUploads builds a Flow that reruns its lookup whenever
 * ChatFileUploads changes, so each progress write reaches observers of that fileUri.
 */
package ru.evlarex.data.db.inmemory.telemed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:filename", "ClassName")
public class ChatFileUploadsDao_Impl(
  private val __db: RoomDatabase,
) : ChatFileUploadsDao {
  internal val __insertAdapterOfChatFileUploadEntity: EntityInsertAdapter<ChatFileUploadEntity> =
      object : EntityInsertAdapter<ChatFileUploadEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `ChatFileUploads` (`fileUri`,`progress`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ChatFileUploadEntity) {
      // Bind order must match the placeholders in createQuery: fileUri first, then progress.
      statement.bindText(1, entity.fileUri)
      statement.bindLong(2, entity.progress.toLong())
    }
  }

  public override suspend fun insertFileUpload(chatFileUploadEntity: ChatFileUploadEntity):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChatFileUploadEntity.insert(_connection, chatFileUploadEntity)
  }

  public override fun observeFileUploads(fileUri: String): Flow<ChatFileUploadEntity?> {
    val _sql: String = "SELECT * FROM ChatFileUploads WHERE fileUri = ?"
    // Naming ChatFileUploads as the observed table makes every write to it rerun this block.
    return createFlow(__db, false, arrayOf("ChatFileUploads")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fileUri)
        // Columns are looked up by name from the SELECT * result, so this throws if either column
        // is missing.
        val _columnIndexOfFileUri: Int = getColumnIndexOrThrow(_stmt, "fileUri")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _result: ChatFileUploadEntity?
        if (_stmt.step()) {
          val _tmpFileUri: String
          _tmpFileUri = _stmt.getText(_columnIndexOfFileUri)
          val _tmpProgress: Int
          _tmpProgress = _stmt.getLong(_columnIndexOfProgress).toInt()
          _result = ChatFileUploadEntity(_tmpFileUri, _tmpProgress)
        } else {
          // With no row for the URI the flow emits null, for example before the first
          // insertFileUpload for that file.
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
