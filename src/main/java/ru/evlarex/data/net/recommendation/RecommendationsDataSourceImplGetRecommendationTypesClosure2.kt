/*
 * Packages the api call for recommendation types as a no-argument suspend function object, so it
 * can be handed on and run later.
 */
package ru.evlarex.data.net.recommendation

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.recommendation.model.PatientRecommendationsResponseDto

internal class RecommendationsDataSourceImplGetRecommendationTypesClosure2(
  private val dataSource: RecommendationsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<PatientRecommendationsResponseDto>> {

  /**
   * Each invoke calls the api again, and nothing is cached here.
   */
  override suspend fun invoke(): Response<ApiResponseDto<PatientRecommendationsResponseDto>> =
    dataSource.api.getRecommendationTypes()
}
