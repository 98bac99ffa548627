/*
 * Writes one upload row, binding fileUri to the first placeholder and progress, widened to Long,
 * to the second; a row with the same fileUri is replaced.
 */
package ru.evlarex.data.db.inmemory.feedback

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class FeedbackFileUploadInsertAdapter : EntityInsertAdapter<FeedbackFileUploadEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `FeedbackFileUploads` (`fileUri`,`progress`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: FeedbackFileUploadEntity) {
    statement.bindText(1, entity.fileUri)
    statement.bindLong(2, entity.progress.toLong())
  }
}
