package ru.evlarex.domain.healthtracker.model

/**
 * Identifies a patient's diary: the patient's health tracker and the diary in it.
 */
data class PatientDiaryIds(
    val healthTrackerId: Int,
    val diaryId: Int,
)
