package ru.evlarex.domain.healthtracker.model

/**
 * Record of a closed diary notification banner.
 *
 * @param closedAtMillis Moment the banner was closed, in milliseconds.
 */
public data class DiaryNotificationBannerHiddenRecord(
    val healthTrackerId: Int,
    val diaryId: Int,
    val closedAtMillis: Long,
)
