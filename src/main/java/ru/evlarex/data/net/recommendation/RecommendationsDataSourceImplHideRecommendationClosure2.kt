/*
 * Packages the api call that hides one recommendation for a patient as a no-argument suspend
 * function that callers run later.
 */
package ru.evlarex.data.net.recommendation

import retrofit2.Response
import ru.evlarex.domain.recommendation.model.HideRecommendationPayload

internal class RecommendationsDataSourceImplHideRecommendationClosure2(
  private val dataSource: RecommendationsDataSourceImpl,
  private val payload: HideRecommendationPayload,
) : suspend () -> Response<*> {

  /**
   * The body type is left open, so callers can check the status but not the content.
   */
  override suspend fun invoke(): Response<*> =
    dataSource.api.hideRecommendation(payload.recommendationId, payload.patientId)
}
