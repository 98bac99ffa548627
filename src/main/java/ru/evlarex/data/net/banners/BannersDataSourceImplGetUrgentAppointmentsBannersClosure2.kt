/*
 * Requests urgent-appointment banners for the stored uuid when invoked; unlike the other banner
 * reads here, its response is the bare DTO without an ApiResponseDto wrapper.
 */
package ru.evlarex.data.net.banners

import retrofit2.Response

import ru.evlarex.data.net.banners.model.InnAppsResponseDto

internal class BannersDataSourceImplGetUrgentAppointmentsBannersClosure2(
  public val dataSource: BannersDataSourceImpl,
  public val uuid: String,
) : suspend () -> Response<InnAppsResponseDto> {
  override suspend fun invoke(): Response<InnAppsResponseDto> =
      dataSource.api.getUrgentAppointmentBanners(uuid)
}
