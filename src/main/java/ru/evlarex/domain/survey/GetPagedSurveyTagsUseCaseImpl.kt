/*
 * Loads one page of survey tags from SurveyDataSource inside a cold flow. Only the page number and
 * size are taken from PagedParams.
 */
package ru.evlarex.domain.survey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.survey.model.PagedSurveyTag

class GetPagedSurveyTagsUseCaseImpl(
    private val dataSource: SurveyDataSource
) : FlowUseCaseImpl<PagedParams, PagedData<PagedSurveyTag>>(), GetPagedSurveyTagsUseCase {

    override fun createFlow(param: PagedParams): Flow<Result<PagedData<PagedSurveyTag>>> {
        return flow {
            // Each collection calls the data source again. A thrown error is not wrapped as a
            // failure Result here.
            emit(Result.success(dataSource.getPagedSurveyTags(param.pageNumber, param.pageSize)))
        }
    }
}
