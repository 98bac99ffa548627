/*
 * Defers the promo in-app banner request, keeping the visit count until invoked and passing it as
 * the only argument.
 */
package ru.evlarex.data.net.banners

import retrofit2.Response

import ru.evlarex.data.net.banners.model.BannerResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto

internal class BannersDataSourceImplGetPromoInAppClosure2(
  public val dataSource: BannersDataSourceImpl,
  public val appVisit: Int,
) : suspend () -> Response<ApiResponseDto<BannerResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<BannerResponseDto>> =
      dataSource.api.getPromoInappBanner(appVisit)
}
