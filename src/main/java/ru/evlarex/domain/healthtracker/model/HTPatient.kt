/*
 * Immutable patient record holding birthday, optional gender, three name forms, an image URL and
 * the patient's diaries.
 */
package ru.evlarex.domain.healthtracker.model

import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.Gender

data class HTPatient(
    val id: Int,
    val healthTrackerId: Int?,
    val isMainPatient: Boolean,
    val birthday: AppDate,
    val gender: Gender?,
    val fullName: String,
    val name: String,
    val shortName: String,
    val imageUrl: String,
    val externalId: Int?,
    val diaries: List<PatientDiary>
)
