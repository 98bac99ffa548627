package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.TariffAchievesDto

/**
 * Loads what each subscription tariff has achieved, for the tariff-achieves page block.
 */
internal class TelemedDataSourceImplGetTariffAchievesClosure2(
  private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<TariffAchievesDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<TariffAchievesDto>> =
    dataSource.api.getTariffAchieves()
}
