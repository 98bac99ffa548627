/*
 * Packages the api request for one patient's recommendations of a given type as a no-argument
 * suspend function, with the request values fixed when it is built.
 */
package ru.evlarex.data.net.recommendation

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.recommendation.model.TypeRecommendationDto
import ru.evlarex.domain.recommendation.model.TypeRecommendationPayload

/**
 * The payload is captured at construction, so every invoke sends the same values.
 */
internal class RecommendationsDataSourceImplGetRecommendationsTypeClosure2(
  private val dataSource: RecommendationsDataSourceImpl,
  private val payload: TypeRecommendationPayload,
) : suspend () -> Response<ApiResponseDto<TypeRecommendationDto>> {

  /**
   * Arguments go by position, so their order must match the api method's parameters.
   */
  override suspend fun invoke(): Response<ApiResponseDto<TypeRecommendationDto>> =
    dataSource.api.getRecommendationsForPatient(payload.type, payload.patientId, payload.appointmentServiceId)
}
