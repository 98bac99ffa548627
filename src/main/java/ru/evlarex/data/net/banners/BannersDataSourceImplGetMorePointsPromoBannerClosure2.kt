/*
 * Captures the service, speciality and approach ids and requests the more-points promo banner with
 * them when invoked.
 */
package ru.evlarex.data.net.banners

import retrofit2.Response

import ru.evlarex.data.net.banners.model.MorePointsPromoBannerDto
import ru.evlarex.data.net.common.model.ApiResponseDto

internal class BannersDataSourceImplGetMorePointsPromoBannerClosure2(
  public val dataSource: BannersDataSourceImpl,
  public val serviceId: Int?,
  public val specialityId: Int?,
  public val approachId: Int?,
) : suspend () -> Response<ApiResponseDto<MorePointsPromoBannerDto>> {
  /**
   * Any of the three ids may be null and is passed on as stored.
   */
  override suspend fun invoke(): Response<ApiResponseDto<MorePointsPromoBannerDto>> =
      dataSource.api.getMorePointsPromoBanner(serviceId, specialityId, approachId)
}
