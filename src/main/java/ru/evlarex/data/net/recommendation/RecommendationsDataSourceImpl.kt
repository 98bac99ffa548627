/*
 * Fetches recommendation data through RecommendationsApi and maps the response DTOs into domain
 * models for RecommendationsDataSource. Each method passes a request block to executeWithResponse
 * from RetrofitDataSource, unwraps the result with orThrow typed to the expected DTO, and then
 * converts it. Missing lists become empty lists and missing strings become "". The class holds no
 * state of its own besides the api reference.
 */
package ru.evlarex.data.net.recommendation

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.recommendation.model.GroupRecommendationsResponseDto
import ru.evlarex.data.net.recommendation.model.PatientRecommendationsResponseDto
import ru.evlarex.data.net.recommendation.model.RecommendationDto
import ru.evlarex.data.net.recommendation.model.RecommendationsResponseDto
import ru.evlarex.data.net.recommendation.model.TypeRecommendationDto
import ru.evlarex.data.net.recommendation.model.toAppointmentService
import ru.evlarex.data.net.recommendation.model.toRecommendation
import ru.evlarex.data.net.recommendation.model.toRecommendationList
import ru.evlarex.domain.recommendation.RecommendationsDataSource
import ru.evlarex.domain.recommendation.model.GroupRecommendation
import ru.evlarex.domain.recommendation.model.HideRecommendationPayload
import ru.evlarex.domain.recommendation.model.PatientRecommendation
import ru.evlarex.domain.recommendation.model.Recommendation
import ru.evlarex.domain.recommendation.model.RecommendationParams
import ru.evlarex.domain.recommendation.model.TelemedRecommendationParams
import ru.evlarex.domain.recommendation.model.TypeRecommendation
import ru.evlarex.domain.recommendation.model.TypeRecommendationPayload
import ru.evlarex.domain.recommendation.model.TypeRecommendationPreview

class RecommendationsDataSourceImpl(
  val api: RecommendationsApi,
) : RecommendationsDataSource, RetrofitDataSource {
  /**
   * Nulls at each level collapse to empty. A missing groups list gives an empty result, and a
   * group whose recommendations list is null maps to an empty list. The filter then drops that
   * group, so only groups with at least one recommendation reach callers. Example: groups [A with
   * 2 items, B with null] returns only A.
   */
  override suspend fun getRecommendations(): List<GroupRecommendation> {
    return executeWithResponse(RecommendationsDataSourceImplGetRecommendationsClosure2(this))
      .result
      .orThrow<GroupRecommendationsResponseDto>()
      .groups
      ?.map { groupDto ->
        GroupRecommendation(
          title = groupDto.title,
          recommendations = groupDto.recommendations?.map(RecommendationDto::toRecommendation)
            ?: emptyList(),
        )
      }
      ?.filter { it.recommendations.isNotEmpty() }
      ?: emptyList()
  }

  /**
   * Unlike the other list calls, this keeps only the first 5 converted items. A shorter list is
   * returned whole, in the order that toRecommendationList produced.
   */
  override suspend fun getPromoRecommendations(): List<Recommendation> {
    return executeWithResponse { api.getPromoRecommendations() }
      .result
      .orThrow<RecommendationsResponseDto>()
      .toRecommendationList()
      .take(5)
  }

  /**
   * Nullable DTO fields get defaults here. Missing recommendations give an empty list, and a
   * missing typeName or whom gives "". appointmentService stays null when it is absent.
   */
  override suspend fun getRecommendationsType(
    payload: TypeRecommendationPayload,
  ): TypeRecommendation {
    return executeWithResponse(RecommendationsDataSourceImplGetRecommendationsTypeClosure2(this, payload))
      .result
      .orThrow<TypeRecommendationDto>()
      .let { typeDto ->
        TypeRecommendation(
          appointmentService = typeDto.appointmentService?.toAppointmentService(),
          recommendations = typeDto.recommendations?.map(RecommendationDto::toRecommendation)
            ?: emptyList(),
          typeName = typeDto.typeName ?: "",
          whom = typeDto.whom ?: "",
        )
      }
  }

  override suspend fun getTelemedRecommendations(
    params: TelemedRecommendationParams,
  ): List<Recommendation> {
    return executeWithResponse(RecommendationsDataSourceImplGetTelemedRecommendationsClosure2(this, params))
      .result
      .orThrow<RecommendationsResponseDto>()
      .toRecommendationList()
  }

  /**
   * Only serviceId is taken from params and passed to the api call.
   */
  override suspend fun getAppointmentRecommendations(params: RecommendationParams): List<Recommendation> {
    return executeWithResponse { api.getAppointmentRecommendations(params.serviceId) }
      .result
      .orThrow<RecommendationsResponseDto>()
      .toRecommendationList()
  }

  /**
   * Each patient's id is unwrapped with orThrow instead of being given a default, unlike every
   * other field here. A missing total becomes 0, and missing text fields become "".
   */
  override suspend fun getRecommendationTypes(): List<PatientRecommendation> {
    return executeWithResponse(RecommendationsDataSourceImplGetRecommendationTypesClosure2(this))
      .result
      .orThrow<PatientRecommendationsResponseDto>()
      .let { response ->
        response.patients?.map { patient ->
          PatientRecommendation(
            id = patient.id.orThrow<Int>(),
            whom = patient.whom ?: "",
            types = patient.types?.map { type ->
              TypeRecommendationPreview(
                appointmentService = type.appointmentService?.toAppointmentService(),
                total = type.total ?: 0,
                type = type.type ?: "",
                typeName = type.typeName ?: "",
              )
            } ?: emptyList(),
          )
        } ?: emptyList()
      }
  }

  /**
   * Returns nothing, and no response body is mapped.
   */
  override suspend fun hideRecommendation(payload: HideRecommendationPayload) {
    executeWithEmptyResponse(RecommendationsDataSourceImplHideRecommendationClosure2(this, payload))
  }
}
