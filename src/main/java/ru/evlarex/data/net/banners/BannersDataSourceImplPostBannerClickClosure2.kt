/*
 * Sends a click for the stored banner id when invoked, with the second api argument always null.
 */
package ru.evlarex.data.net.banners

import retrofit2.Response

internal class BannersDataSourceImplPostBannerClickClosure2(
  public val dataSource: BannersDataSourceImpl,
  public val bannerId: Int,
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> = dataSource.api.postBannerClick(bannerId, null)
}
