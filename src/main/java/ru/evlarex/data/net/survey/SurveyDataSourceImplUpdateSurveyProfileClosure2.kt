/*
 * Turns captured profile-update data into one network call, exposed as a suspending function with
 * no arguments; invoke converts the answers, then sends them for the stored profile uuid.
 */
package ru.evlarex.data.net.survey

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.survey.model.CreateSurveyProfileResultResponseDto
import ru.evlarex.data.net.survey.model.SurveyAnswerDto
import ru.evlarex.data.net.survey.model.UpdateSurveyProfileRequestDto
import ru.evlarex.domain.survey.model.UpdateSurveyProfileData

internal class SurveyDataSourceImplUpdateSurveyProfileClosure2(
    private val dataSource: SurveyDataSourceImpl,
    private val profileData: UpdateSurveyProfileData
) : suspend () -> Response<ApiResponseDto<CreateSurveyProfileResultResponseDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<CreateSurveyProfileResultResponseDto>> {
        // Each answer keeps its question id, while its answer id is sent as text; an empty answers
        // list still makes the call, with an empty list.
        val answers = profileData.answers.map { SurveyAnswerDto(it.questionId, it.answerId.toString()) }
        return dataSource.api.updateSurveyProfile(
            profileData.surveyProfileUuid,
            UpdateSurveyProfileRequestDto(answers)
        )
    }
}
