/*
 * Builds the telemedicine recommendations request from domain parameters: it converts the domain
 * examination type to its network form, then calls the api with the patient, type and pregnancy
 * week.
 */
package ru.evlarex.data.net.recommendation

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.recommendation.model.ExaminationsTypeDto
import ru.evlarex.data.net.recommendation.model.RecommendationsResponseDto
import ru.evlarex.domain.recommendation.model.ExaminationsType
import ru.evlarex.domain.recommendation.model.TelemedRecommendationParams

internal class RecommendationsDataSourceImplGetTelemedRecommendationsClosure2(
  private val dataSource: RecommendationsDataSourceImpl,
  private val params: TelemedRecommendationParams,
) : suspend () -> Response<ApiResponseDto<RecommendationsResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<RecommendationsResponseDto>> {
    // The when has no else branch, so a new ExaminationsType constant will not compile until it is
    // mapped here; for example, PREGNANCY becomes ExaminationsTypeDto.PREGNANCY.
    val typeDto = when (params.type) {
      ExaminationsType.CHECKUP -> ExaminationsTypeDto.CHECKUP
      ExaminationsType.PREGNANCY -> ExaminationsTypeDto.PREGNANCY
      ExaminationsType.VACCINATION -> ExaminationsTypeDto.VACCINATION
    }

    // Named arguments keep the values bound to the right parameters, and pregnancyWeek is passed
    // on unchanged.
    return dataSource.api.getRecommendationsForTelemedPatient(
      patientId = params.patientId,
      type = typeDto,
      pregnancyWeek = params.pregnancyWeek
    )
  }
}
