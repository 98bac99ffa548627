/*
 * Packages the api call that fetches grouped recommendations as a no-argument suspend function
 * object that callers can run later.
 */
package ru.evlarex.data.net.recommendation

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.recommendation.model.GroupRecommendationsResponseDto

internal class RecommendationsDataSourceImplGetRecommendationsClosure2(
  private val dataSource: RecommendationsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<GroupRecommendationsResponseDto>> {

  /**
   * The api Response is returned untouched, so callers read its status and body themselves.
   */
  override suspend fun invoke(): Response<ApiResponseDto<GroupRecommendationsResponseDto>> =
    dataSource.api.getRecommendations()
}
