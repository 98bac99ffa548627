/*
 * Reports a shown banner when invoked by packing the promocode, visit count and banner id into one
 * request body.
 */
package ru.evlarex.data.net.banners

import retrofit2.Response

import ru.evlarex.data.net.banners.model.BannersShownRequestDto

internal class BannersDataSourceImplPostBannerShownClosure2(
  public val dataSource: BannersDataSourceImpl,
  public val appVisit: Int,
  public val bannerId: Int,
  public val promocode: String?,
) : suspend () -> Response<*> {
  /**
   * The promocode may be null and is placed in the body as is.
   */
  override suspend fun invoke(): Response<*> =
      dataSource.api.postBannersShown(BannersShownRequestDto(this.promocode,
          this.appVisit, bannerId))
}
