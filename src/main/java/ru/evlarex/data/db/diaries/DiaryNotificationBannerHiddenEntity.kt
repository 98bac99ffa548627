package ru.evlarex.data.db.diaries

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No unique index on healthTrackerId and diaryId, so one pair can have several rows.
 */
@Entity(
    tableName = "DiariesNotificationBanners",
)
/**
 * id 0 means not yet stored; the insert maps it to a generated key.
 */
data class DiaryNotificationBannerHiddenEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val healthTrackerId: Int,
    val diaryId: Int,
    val closedAtMillis: Long,
)
