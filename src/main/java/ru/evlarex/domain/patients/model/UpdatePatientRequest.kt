package ru.evlarex.domain.patients.model

import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.Gender

/**
 * A change to the patient [patientId]; [diseases] null leaves the chosen diseases as they are.
 */
data class UpdatePatientRequest(
    val patientId: Int,
    val isMainPatient: Boolean,
    val fullName: String,
    val birthday: AppDate?,
    val phone: String?,
    val gender: Gender?,
    val imageId: Int?,
    val diseases: List<ChosenDisease>? = null,
)
