/*
 * Keeps the static banner filters and calls getStaticBanners with them on invocation; the fields
 * match the in-app request's, with selectionId in place of diary, tariff and event data.
 */
package ru.evlarex.data.net.banners

import retrofit2.Response

import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.banners.model.StaticBannersResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.common.model.AgeType

internal class BannersDataSourceImplGetStaticBannersClosure2(
  public val dataSource: BannersDataSourceImpl,
  public val appVisit: Int,
  public val pageType: String,
  public val specialityId: Int?,
  public val serviceId: Int?,
  public val articleId: Int?,
  public val ageType: AgeType?,
  public val approachId: Int?,
  public val selectionId: Int?,
) : suspend () -> Response<ApiResponseDto<StaticBannersResponseDto>> {
  /**
   * Only ageType is transformed before sending, through ApiAgeType.fromDomain; the other filters,
   * nullable or not, go out as stored.
   */
  override suspend fun invoke(): Response<ApiResponseDto<StaticBannersResponseDto>> =
      dataSource.api.getStaticBanners(
        appVisit,
        pageType,
        specialityId,
        serviceId,
        articleId,
        ApiAgeType.fromDomain(this.ageType),
        approachId,
        selectionId,
      )
}
