package ru.evlarex.data.db.inmemory.feedback

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/*
 * DAO that stores and exposes in-memory uploads progress.
 */
@Dao
interface FeedbackFileUploadsDao {
    /**
     * REPLACE means each progress update overwrites the previous row for that URI.
     */
    @Insert(entity = FeedbackFileUploadEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: FeedbackFileUploadEntity)

    /**
     * Reads the row that insert writes for this URI, null until the first progress update.
     */
    @Query("SELECT * FROM FeedbackFileUploads WHERE fileUri = :fileUri")
    fun observeFileUpload(fileUri: String): Flow<FeedbackFileUploadEntity?>
}
