/*
 * Holds what is recorded for an abandoned reception: the service, sign type, price and list
 * origin, plus optional doctor-related identifiers that default to null.
 */
package ru.evlarex.domain.abandonedreception.model

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.SignType

data class AbandonedReception(
  val serviceId: Int,
  val signType: SignType,
  val price: Int,
  val fromList: Boolean,
  // Doctor
  val doctorId: Int? = null,
  val workplaceId: Int? = null,
  val clinicId: Int? = null,
  val specialityId: Int? = null,
  val specialityAge: AgeType? = null
)
