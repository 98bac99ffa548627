/*
 * Declares the suspend operations the survey domain needs from a data layer. It lists surveys and
 * tags page by page, loads one survey and its related cards, and creates, updates and reads a
 * filled-in survey profile. It also fetches that profile's results, result blocks, doctors and
 * services. Saving returns a SurveyProfileResult with a string profileUuid, the same type of value
 * that every uuid-based call below takes.
 */
package ru.evlarex.domain.survey

import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.survey.model.CreateSurveyProfileData
import ru.evlarex.domain.survey.model.GetSurveyProfileData
import ru.evlarex.domain.survey.model.PagedSurvey
import ru.evlarex.domain.survey.model.PagedSurveyParams
import ru.evlarex.domain.survey.model.PagedSurveyTag
import ru.evlarex.domain.survey.model.Survey
import ru.evlarex.domain.survey.model.SurveyCard
import ru.evlarex.domain.survey.model.SurveyProfile
import ru.evlarex.domain.survey.model.SurveyProfileResult
import ru.evlarex.domain.survey.model.SurveyResult
import ru.evlarex.domain.survey.model.SurveyResultsBlocksData
import ru.evlarex.domain.survey.model.UpdateSurveyProfileData
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor
import ru.evlarex.domain.telemed.model.TelemedSectionOfflineService

interface SurveyDataSource {
    /**
     * The extended paging params wrap PagedSurveyParams, whose tags list may be null.
     */
    suspend fun getPagedSurveys(params: PagedExtendedParams<PagedSurveyParams>): PagedData<PagedSurvey>
    suspend fun getPagedSurveyTags(page: Int, pageSize: Int): PagedData<PagedSurveyTag>
    /**
     * The patient id inside the data is nullable, so a survey can be requested without one.
     */
    suspend fun getSurvey(data: GetSurveyProfileData): Survey
    /**
     * Related cards are looked up by the plain survey id.
     */
    suspend fun getRelatedSurveys(id: Int): List<SurveyCard>

    /**
     * Create and update return the same result shape: a profile uuid plus an id.
     */
    suspend fun createSurveyProfile(data: CreateSurveyProfileData): SurveyProfileResult
    suspend fun updateSurveyProfile(data: UpdateSurveyProfileData): SurveyProfileResult
    suspend fun getSurveyProfile(uuid: String): SurveyProfile

    /**
     * Every call from here down takes only the profile uuid and returns a different view of that
     * profile's outcome.
     */
    suspend fun getSurveyResults(uuid: String): List<SurveyResult>
    suspend fun getSurveyResultsBlocks(uuid: String): SurveyResultsBlocksData
    suspend fun getSurveyResultsDoctors(uuid: String): List<SubscriptionPromoDoctor>
    suspend fun getSurveyResultsServices(uuid: String): List<TelemedSectionOfflineService>
}
