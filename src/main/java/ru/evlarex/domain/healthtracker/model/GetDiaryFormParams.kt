/*
 * Which diary of which health tracker a diary form is asked for.
 */
package ru.evlarex.domain.healthtracker.model

data class GetDiaryFormParams(
    val healthTrackerId: Int,
    val diaryId: Int,
)
