/*
 * Selects a speciality customization by speciality, age type and an optional symptomator id.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.common.model.AgeType

data class CustomizationSpecialityPayload(
    val  specialityId: Int,
    val  ageType: AgeType,
    val  symptomatorId: Int?,
)
