/*
 * Describes a speciality: id, name, AgeType, image, an appointment-button flag and a nullable
 * furlId.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.common.model.AgeType

data class SymptomatorSpeciality(
    val id: Int,
    val name: String,
    val ageType: AgeType,
    val image: String,
    val showMakeAppointmentButton: Boolean,
    val furlId: Int?

)
