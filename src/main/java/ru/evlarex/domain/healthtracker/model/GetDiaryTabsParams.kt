package ru.evlarex.domain.healthtracker.model

/**
 * Which diary of which health tracker the tabs are asked for.
 */
data class GetDiaryTabsParams(
    val healthTrackerId: Int,
    val diaryId: Int,
)
