/*
 * Wraps one network request as a suspending function with no arguments: each invoke asks the data
 * source's api for the doctors of the stored survey id.
 */
package ru.evlarex.data.net.survey

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionPromoDoctorsDto

internal class SurveyDataSourceImplGetSurveyResultsDoctorsClosure2(
    private val dataSource: SurveyDataSourceImpl,
    private val surveyId: String
) : suspend () -> Response<ApiResponseDto<SubscriptionPromoDoctorsDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<SubscriptionPromoDoctorsDto>> =
        dataSource.api.getSurveyProfileDoctors(surveyId)
}
