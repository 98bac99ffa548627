/*
 * Holds the optional filters used to request subscription doctors for a promo block; any of the
 * four fields may be null.
 */
package ru.evlarex.domain.promoblocks.model

import ru.evlarex.domain.common.model.AgeType

data class GetSubscriptionDoctorsPromoBlockParams(
  val serviceId: Int?,
  val specialityId: Int?,
  val approachId: Int?,
  val ageType: AgeType?
) {
  // ageType comes before approachId in the string form and the hash
  override fun toString(): String =
    "GetSubscriptionDoctorsPromoBlockParams(serviceId=$serviceId, specialityId=$specialityId, " +
      "ageType=$ageType, approachId=$approachId)"

  override fun hashCode(): Int {
    // Null fields hash as 0 and each step multiplies by 31, so all-null gives 0 and serviceId=1
    // alone gives 29791.
    var result = serviceId?.hashCode() ?: 0
    result = 31 * result + (specialityId?.hashCode() ?: 0)
    result = 31 * result + (ageType?.hashCode() ?: 0)
    result = 31 * result + (approachId?.hashCode() ?: 0)
    return result
  }

  companion object
}
