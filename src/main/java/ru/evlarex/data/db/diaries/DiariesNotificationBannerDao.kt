/*
 * Declares suspend Room queries on the DiariesNotificationBanners table; delete and find select
 * rows by the pair of health tracker id and diary id.
 */
package ru.evlarex.data.db.diaries

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DiariesNotificationBannerDao {
    /**
     * An insert whose primary key conflicts replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBanner(entity: DiaryNotificationBannerHiddenEntity)

    @Query("DELETE FROM DiariesNotificationBanners WHERE healthTrackerId = :healthTrackerId AND diaryId = :diaryId")
    suspend fun deleteBanner(healthTrackerId: Int, diaryId: Int)

    @Query("SELECT * FROM DiariesNotificationBanners WHERE healthTrackerId = :healthTrackerId AND diaryId = :diaryId LIMIT 1")
    suspend fun findBanner(healthTrackerId: Int, diaryId: Int): DiaryNotificationBannerHiddenEntity?
}
