package ru.evlarex.domain.patients.model

import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.Gender

/**
 * A new patient of the user; [phone] holds digits.
 */
data class CreatePatientRequest(
    val isMainPatient: Boolean,
    val fullName: String,
    val birthday: AppDate?,
    val phone: String?,
    val gender: Gender?,
    val imageId: Int?,
)
