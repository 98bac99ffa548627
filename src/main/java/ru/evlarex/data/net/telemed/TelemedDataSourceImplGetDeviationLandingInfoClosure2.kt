/*
 * Defers the request for one deviation's indicator data in a suspending no-argument function over
 * a data source and parameters. The HTTP status and body of the Retrofit response are left for the
 * caller to check.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.DiaryProfileNormDeviationDto
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams

/** Получить данные о показателе. */
internal class TelemedDataSourceImplGetDeviationLandingInfoClosure2(
  private val dataSource: TelemedDataSourceImpl,
  private val params: DiaryDeviationParams,
) : suspend () -> Response<ApiResponseDto<DiaryProfileNormDeviationDto>> {
  /**
   * Unlike the blocks and doctors calls, this one also sends segmentId and deviationUuid, with all
   * five passed positionally.
   */
  override suspend fun invoke(): Response<ApiResponseDto<DiaryProfileNormDeviationDto>> =
    dataSource.api.getDiaryDeviation(
      params.diaryId,
      params.normId,
      params.deviationId,
      params.segmentId,
      params.deviationUuid,
    )
}
