/*
 * Wraps the promocode banner request as a suspend function with no arguments, so the call runs
 * through the data source's api only when invoked.
 */
package ru.evlarex.data.net.banners

import retrofit2.Response

import ru.evlarex.data.net.banners.model.BannerTimerDto
import ru.evlarex.data.net.common.model.ApiResponseDto

internal class BannersDataSourceImplGetBannerPromocodeClosure2(
  public val dataSource: BannersDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<BannerTimerDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<BannerTimerDto>> =
      dataSource.api.getPromocodeBanner()
}
