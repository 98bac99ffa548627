package ru.evlarex.domain.banners

sealed class GetMorePointsPromoBannerParams(
  val points: Int?,
  val minPoints: Int?,
  val maxPoints: Int?,
) {

  /**
   * Home carries no point values, so all three fields are null.
   */
  data object Home : GetMorePointsPromoBannerParams(null, null, null)

  class Selection(
    points: Int?,
    minPoints: Int?,
    maxPoints: Int?,
  ) : GetMorePointsPromoBannerParams(points, minPoints, maxPoints)
}
