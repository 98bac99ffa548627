/*
 * Posts an event of the stored type for a banner, together with the visit count, when invoked; the
 * event type is passed to the api without conversion.
 */
package ru.evlarex.data.net.banners

import retrofit2.Response

import ru.evlarex.domain.banners.model.PostBannerEventType

internal class BannersDataSourceImplPostBannersEventClosure2(
  public val dataSource: BannersDataSourceImpl,
  public val bannerId: Int,
  public val eventType: PostBannerEventType,
  public val appVisit: Int,
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> =
      dataSource.api.postBannerEvent(bannerId, this.eventType, this.appVisit)
}
