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
internal interface FeedbackFileUploadsDao {
    /**
     * REPLACE means each progress update overwrites the previous row for that URI.
     */
    @Insert(entity = FeedbackFileUploadEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: FeedbackFileUploadEntity)

    /**
     * Reads from ChatFileUploads, not FeedbackFileUploads, so rows written by insert are not seen
     * by this query.
     */
    @Query("SELECT * FROM ChatFileUploads WHERE fileUri = :fileUri")
    fun observeFileUpload(fileUri: String): Flow<FeedbackFileUploadEntity?>
}
