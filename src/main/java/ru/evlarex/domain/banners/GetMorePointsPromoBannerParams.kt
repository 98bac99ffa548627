package ru.evlarex.domain.banners

sealed class GetMorePointsPromoBannerParams(
  val serviceId: Int?,
  val specialityId: Int?,
  val approachId: Int?,
) {

  /**
   * Home carries no listing filters, so all three fields are null.
   */
  data object Home : GetMorePointsPromoBannerParams(null, null, null)

  class Selection(
    serviceId: Int?,
    specialityId: Int?,
    approachId: Int?,
  ) : GetMorePointsPromoBannerParams(serviceId, specialityId, approachId)
}
