/*
 * Loads one page of surveys by passing the whole PagedExtendedParams to SurveyDataSource inside a
 * cold flow, which emits a single success per collection.
 */
package ru.evlarex.domain.survey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.survey.model.PagedSurvey
import ru.evlarex.domain.survey.model.PagedSurveyParams

class GetPagedSurveysUseCaseImpl(
    private val dataSource: SurveyDataSource
) : FlowUseCaseImpl<PagedExtendedParams<PagedSurveyParams>, PagedData<PagedSurvey>>(), GetPagedSurveysUseCase {

    override fun createFlow(param: PagedExtendedParams<PagedSurveyParams>): Flow<Result<PagedData<PagedSurvey>>> {
        return flow {
            // Unlike the tag loader, this does not split the parameters; the data source receives
            // the paging and survey parameters together.
            emit(Result.success(dataSource.getPagedSurveys(param)))
        }
    }
}
