/*
 * Contract for paged survey lists, where PagedExtendedParams carries the paging values together
 * with the survey-specific PagedSurveyParams.
 */
package ru.evlarex.domain.survey

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.survey.model.PagedSurvey
import ru.evlarex.domain.survey.model.PagedSurveyParams

interface GetPagedSurveysUseCase :
    FlowUseCase<PagedExtendedParams<PagedSurveyParams>, PagedData<PagedSurvey>>
