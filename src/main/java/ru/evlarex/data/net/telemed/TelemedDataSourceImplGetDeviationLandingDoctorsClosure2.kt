/*
 * Wraps the request for the promo doctor list of one deviation in a suspending no-argument
 * function bound to a data source and parameters, returning the Retrofit response unchecked.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionPromoDoctorDto
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams

/** Получить список промо врачей. */
internal class TelemedDataSourceImplGetDeviationLandingDoctorsClosure2(
  private val dataSource: TelemedDataSourceImpl,
  private val params: DiaryDeviationParams,
) : suspend () -> Response<ApiResponseDto<List<SubscriptionPromoDoctorDto>>> {
  /**
   * Arguments are positional, so their order must match the parameter order of
   * getDeviationPromoDoctors.
   */
  override suspend fun invoke(): Response<ApiResponseDto<List<SubscriptionPromoDoctorDto>>> =
    dataSource.api.getDeviationPromoDoctors(params.diaryId, params.normId, params.deviationId)
}
