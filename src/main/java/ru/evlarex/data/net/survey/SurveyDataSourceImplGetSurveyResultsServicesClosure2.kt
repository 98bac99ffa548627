/*
 * A suspending, argument-free function object holding a survey id; each invoke asks the data
 * source's api for that survey's services list and returns the raw Retrofit response.
 */
package ru.evlarex.data.net.survey

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.TelemedSectionOfflineServiceDto

internal class SurveyDataSourceImplGetSurveyResultsServicesClosure2(
    private val dataSource: SurveyDataSourceImpl,
    private val surveyId: String
) : suspend () -> Response<ApiResponseDto<List<TelemedSectionOfflineServiceDto>>> {
    override suspend fun invoke(): Response<ApiResponseDto<List<TelemedSectionOfflineServiceDto>>> =
        dataSource.api.getSurveyProfileServices(surveyId)
}
