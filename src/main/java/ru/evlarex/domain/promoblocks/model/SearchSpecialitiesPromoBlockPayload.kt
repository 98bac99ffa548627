/*
 * Carries optional service, speciality and age type values for a search specialities promo block.
 */
package ru.evlarex.domain.promoblocks.model

import ru.evlarex.domain.common.model.AgeType

data class SearchSpecialitiesPromoBlockPayload(
  val serviceId: Int?,
  val specialityId: Int?,
  val ageType: AgeType?
)
