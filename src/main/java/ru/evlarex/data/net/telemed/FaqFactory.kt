/*
 * Creates FaqPagedDataSource instances from one shared FAQ use case. The listing takes no filter,
 * so params is Unit, and each source receives the caller's page-state and total flows.
 */
package ru.evlarex.data.net.telemed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.telemed.GetPagedFaqUseCase
import ru.evlarex.domain.telemed.model.Faq

public class FaqFactory(
    private val pagedUseCase: GetPagedFaqUseCase
) : PagingDataSourceFactory<Faq, Unit>() {
    override fun createDataSource(
        pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
        totalFlow: MutableSharedFlow<Int>
    ): BasePagingDataSource<Faq, Unit> {
        // A new source is returned on every call; none are cached here.
        return FaqPagedDataSource(
            initialPageStateFlow = pagingInitialPageState,
            params = params,
            totalFlow = totalFlow,
            pagedUseCase = pagedUseCase
        )
    }
}
