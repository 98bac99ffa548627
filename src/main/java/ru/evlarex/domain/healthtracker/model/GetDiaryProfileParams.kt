/*
 * Groups the three ids that together select one diary profile.
 */
package ru.evlarex.domain.healthtracker.model

data class GetDiaryProfileParams(
    val healthTrackerId: Int,
    val diaryId: Int,
    val diaryProfileId: Int
)
