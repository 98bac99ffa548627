/*
 * Only doctorId is required to build these parameters; every other field defaults to null when not
 * given.
 */
package ru.evlarex.domain.doctors.model

import ru.evlarex.domain.common.model.AgeType

data class FullDoctorInfoParams(
    val doctorId: Int,
    val serviceId: Int? = null,
    val serviceName: String? = null,
    val specialityId: Int? = null,
    val ageType: AgeType? = null,
    val approachId: Int? = null,
)
