/*
 * Wraps one Retrofit call in a suspend lambda object that captures the data source and a result
 * id. Checking the response and unwrapping its body are left to whoever invokes it.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SymptomatorRecommendationsDto

/**
 * Loads the recommendations block of one symptomator result.
 */
internal class TelemedDataSourceImplGetSymptomatorResultRecommendationsClosure2(
  private val dataSource: TelemedDataSourceImpl,
  private val resultId: Int,
) : suspend () -> Response<ApiResponseDto<SymptomatorRecommendationsDto>> {
  /**
   * Each invoke performs a new request and returns the raw Response.
   */
  override suspend fun invoke(): Response<ApiResponseDto<SymptomatorRecommendationsDto>> =
    dataSource.api.getSymptomatorRecommendations(resultId)
}
