package ru.evlarex.data.net.banners

import retrofit2.Response

import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.banners.model.StaticBannersResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.common.model.AgeType

/**
 * Same arguments as the in-app query minus search and custom event; the age type is mapped only
 * when invoked.
 */
internal class BannersDataSourceImplGetStaticBannersClosure2(
  public val dataSource: BannersDataSourceImpl,
  public val placement: Int,
  public val locale: String?,
  public val cityId: Int?,
  public val pageNumber: Int?,
  public val pageSize: Int?,
  public val ageType: AgeType,
  public val minAge: Int?,
  public val maxAge: Int?,
) : suspend () -> Response<ApiResponseDto<StaticBannersResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<StaticBannersResponseDto>> =
      dataSource.api.getStaticBanners(
        placement,
        locale,
        cityId,
        pageNumber,
        pageSize,
        ApiAgeType.fromDomain(this.ageType),
        minAge,
        maxAge,
      )
}
