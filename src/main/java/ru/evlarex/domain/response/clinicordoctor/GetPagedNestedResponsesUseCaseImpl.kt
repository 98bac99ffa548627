/*
 * Implements the nested-responses use case by asking the data source for one page inside a cold
 * flow and emitting it as a successful result.
 */
package ru.evlarex.domain.response.clinicordoctor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.PagingUseCaseParam
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesParams
import ru.evlarex.domain.response.clinicordoctor.model.PagedResponses

class GetPagedNestedResponsesUseCaseImpl(
    private val dataSource: ResponsesDataSource
) : FlowUseCaseImpl<PagingUseCaseParam<GetPagedResponsesParams>, PagedResponses>(),
    GetPagedNestedResponsesUseCase {

    override fun createFlow(param: PagingUseCaseParam<GetPagedResponsesParams>): Flow<Result<PagedResponses>> =
        flow {
            // Runs only when the flow is collected, once per collector; this block does not catch
            // a thrown failure, so any wrapping into Result must happen outside it.
            val response = dataSource.getPagedNestedResponses(param)
            emit(Result.success(response))
        }
}
