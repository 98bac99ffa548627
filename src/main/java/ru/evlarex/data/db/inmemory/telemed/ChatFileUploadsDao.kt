/*
 * Declares how per-file upload progress is written and observed. An insert replaces the row for
 * the same fileUri, and observers receive null while no row exists for that URI.
 */
package ru.evlarex.data.db.inmemory.telemed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface ChatFileUploadsDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertFileUpload(chatFileUploadEntity: ChatFileUploadEntity)

  @Query("SELECT * FROM ChatFileUploads WHERE fileUri = :fileUri")
  fun observeFileUploads(fileUri: String): Flow<ChatFileUploadEntity?>
}
