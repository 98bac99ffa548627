/*
 * Selects a diary profile norm, taking the profile as a typed DiaryProfileId.
 */
package ru.evlarex.domain.healthtracker.model

data class GetPatientDiaryProfileNormParams(
    val healthTrackerId: Int,
    val diaryId: Int,
    val diaryProfileId: DiaryProfileId
)
