/*
 * Contract for loading one page of survey tags, with the page number and size in PagedParams and
 * the result as PagedData.
 */
package ru.evlarex.domain.survey

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.survey.model.PagedSurveyTag

interface GetPagedSurveyTagsUseCase : FlowUseCase<PagedParams, PagedData<PagedSurveyTag>>
