/*
 * Carries the arguments for a dates lookup, one data class for clinics and one for doctors; being
 * sealed, a when over it covers both without an else branch.
 */
package ru.evlarex.domain.filters

import ru.evlarex.domain.common.model.AgeType

sealed interface GetAvailableDatesParams {
    data class Clinics(
        val serviceId: Int?,
        val specializationId: Int?,
        val categoryId: Int?,
    ) : GetAvailableDatesParams

    data class Doctors(
        val serviceId: Int?,
        val symptomId: Int?,
        val specialtyId: Int?,
        val age: AgeType?,
        val approachId: Int?,
    ) : GetAvailableDatesParams
}
