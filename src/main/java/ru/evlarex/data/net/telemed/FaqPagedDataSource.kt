/*
 * Loads one page of FAQ entries by packing the page number and size into PagedParams. It returns
 * the first Pagination the FAQ use case emits, while the page-state and total flows go only to
 * BasePagingDataSource.
 */
package ru.evlarex.data.net.telemed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.paging.Pagination
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.telemed.GetPagedFaqUseCase
import ru.evlarex.domain.telemed.model.Faq

internal class FaqPagedDataSource(
    initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
    params: Unit,
    private val pagedUseCase: GetPagedFaqUseCase,
) : BasePagingDataSource<Faq, Unit>(
    initialPageStateFlow = initialPageStateFlow,
    params = params,
    totalFlow = totalFlow,
    refreshResetsPage = false,
) {
    override suspend fun fetchPage(
        page: Int,
        pageSize: Int,
    ): Pagination<Faq> {
        // The page argument becomes pageNumber here, whereas PagedExtendedParams names the same
        // value page.
        val payload = PagedParams(
            pageNumber = page,
            pageSize = pageSize
        )
        return pagedUseCase.invoke(payload)
            .first()
    }
}
