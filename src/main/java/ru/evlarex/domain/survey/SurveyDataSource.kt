package ru.evlarex.domain.survey

import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.survey.model.CreateSurveyProfileData
import ru.evlarex.domain.survey.model.GetSurveyProfileData
import ru.evlarex.domain.survey.model.PagedSurvey
import ru.evlarex.domain.survey.model.PagedSurveyParams
import ru.evlarex.domain.survey.model.Survey
import ru.evlarex.domain.survey.model.SurveyAnswerVariant
import ru.evlarex.domain.survey.model.SurveyProfile
import ru.evlarex.domain.survey.model.SurveyProfileResult
import ru.evlarex.domain.survey.model.UpdateSurveyProfileData

/**
 * Domain-side source of survey data. Every call suspends, so callers need a coroutine; failures
 * surface as thrown exceptions, not wrapped results.
 */
interface SurveyDataSource {
    suspend fun getSurveys(params: PagedExtendedParams<PagedSurveyParams>): List<PagedSurvey>

    suspend fun getSurveyById(id: Int): Survey

    suspend fun getSurveyByUuid(uuid: String): Survey

    /**
     * Create, update, delete and answer submission all return the same result shape: a profile
     * uuid plus an id.
     */
    suspend fun createSurveyProfile(data: CreateSurveyProfileData): SurveyProfileResult

    suspend fun updateSurveyProfile(data: UpdateSurveyProfileData): SurveyProfileResult

    suspend fun deleteSurveyProfile(uuid: String): SurveyProfileResult

    /**
     * Returns a list, so no matching profile yields an empty list rather than null.
     */
    suspend fun getSurveyProfile(data: GetSurveyProfileData): List<SurveyProfile>

    suspend fun getSurveyAnswerVariants(surveyUuid: String): List<SurveyAnswerVariant>

    suspend fun submitSurveyAnswer(questionId: Int, answerId: Int): SurveyProfileResult

    suspend fun getSurveyResults(profileUuid: String): SurveyProfile

    suspend fun getSurveyProfileByUuid(uuid: String): SurveyProfile
}
