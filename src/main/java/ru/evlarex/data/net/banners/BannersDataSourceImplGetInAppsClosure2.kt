/*
 * Holds every query argument for the in-app banners request and passes them to fetchBanners only
 * when invoked, so the call can be deferred or repeated with the same values.
 */
package ru.evlarex.data.net.banners

import retrofit2.Response

import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.banners.model.InnAppsResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.banners.model.CustomInAppEvent
import ru.evlarex.domain.common.model.AgeType

internal class BannersDataSourceImplGetInAppsClosure2(
  public val dataSource: BannersDataSourceImpl,
  public val appVisit: Int,
  public val pageType: String,
  public val specialityId: Int?,
  public val serviceId: Int?,
  public val articleId: Int?,
  public val ageType: AgeType?,
  public val approachId: Int?,
  public val diaryId: Int?,
  public val tariffUuid: String?,
  public val customEvent: CustomInAppEvent?,
) : suspend () -> Response<ApiResponseDto<InnAppsResponseDto>> {
  /**
   * Arguments go in the order the api method takes; the age type is converted by
   * ApiAgeType.fromDomain, and a null customEvent sends null in place of its value.
   */
  override suspend fun invoke(): Response<ApiResponseDto<InnAppsResponseDto>> =
      dataSource.api.fetchBanners(
        appVisit,
        pageType,
        specialityId,
        serviceId,
        articleId,
        ApiAgeType.fromDomain(this.ageType),
        approachId,
        diaryId,
        tariffUuid,
        customEvent?.value,
      )
}
