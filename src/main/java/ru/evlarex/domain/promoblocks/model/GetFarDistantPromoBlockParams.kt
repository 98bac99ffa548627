package ru.evlarex.domain.promoblocks.model

import ru.evlarex.domain.common.model.AgeType

/**
 * The listing a far-distant promo block is asked for; a null id leaves that filter unset.
 */
data class GetFarDistantPromoBlockParams(
    val specializationId: Int? = null,
    val categoryId: Int? = null,
    val ageType: AgeType? = null,
    val specialityId: Int? = null,
    val serviceId: Int? = null,
    val approachId: Int? = null,
)
