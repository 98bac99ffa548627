/*
 * Fetches one page of FAQ entries from the telemed data source for the given paging parameters and
 * emits it as a single successful result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.telemed.model.Faq

public class GetPagedFaqUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<PagedParams, PagedData<Faq>>(), GetPagedFaqUseCase {

    /**
     * Emits exactly once per collection, with no caching between collections.
     */
    override fun createFlow(param: PagedParams): Flow<Result<PagedData<Faq>>> = flow {
        emit(
            value = dataSource.getFaq(
                params = param
            ).toSuccess()
        )
    }
}
