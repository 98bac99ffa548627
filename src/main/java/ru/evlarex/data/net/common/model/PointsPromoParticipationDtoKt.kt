/*
 * Builds PointsPromoParticipation from a DTO that may be null, falling back to a profile flag and
 * then to false.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.PointsPromoParticipation

internal fun PointsPromoParticipationDto?.toPointsPromoParticipation(inMorePointsPromoInProfile: Boolean?): PointsPromoParticipation {
  val inPromoInInfo = this?.inMorePointsPromo
  val inPromoInProfile = inMorePointsPromoInProfile
  // Example: with a null DTO and a true profile flag, the result is inMorePointsPromo=true and
  // showPromoLabel=false.
  return PointsPromoParticipation(
    inMorePointsPromo = inPromoInInfo ?: inPromoInProfile ?: false,
    showPromoLabel = this?.showPromoLabel ?: false
  )
}
