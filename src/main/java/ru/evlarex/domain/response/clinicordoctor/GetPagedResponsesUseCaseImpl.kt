/*
 * Implements the flat paged-responses use case: each collection of the returned flow calls the
 * data source once and emits that page as a success.
 */
package ru.evlarex.domain.response.clinicordoctor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesParams
import ru.evlarex.domain.response.clinicordoctor.model.Response

class GetPagedResponsesUseCaseImpl(
    private val responsesDataSource: ResponsesDataSource
) : FlowUseCaseImpl<PagedExtendedParams<GetPagedResponsesParams>, PagedData<Response>>(),
    GetPagedResponsesUseCase {

    override fun createFlow(param: PagedExtendedParams<GetPagedResponsesParams>): Flow<Result<PagedData<Response>>> {
        return flow {
            // Suspends inside the flow builder, so the request repeats for every new collector,
            // and exceptions leave this block unchanged rather than becoming a failed Result.
            val responses = responsesDataSource.getPagedResponses(param)
            emit(Result.success(responses))
        }
    }
}
