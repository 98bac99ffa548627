/*
 * Loads one page of conversations: fetchPage packs the page number, page size and filter params
 * into PagedExtendedParams and returns the first Pagination the conversations use case emits.
 * fetchPage catches nothing, so any failure goes to its caller.
 */
package ru.evlarex.data.net.telemed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.paging.Pagination
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.telemed.GetPagedConversationsUseCase
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.ConversationsParams

internal class ConversationsPagedDataSource(
    initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
    private val pagedUseCase: GetPagedConversationsUseCase,
    params: ConversationsParams,
) : BasePagingDataSource<Conversation, ConversationsParams>(
    initialPageStateFlow = initialPageStateFlow,
    params = params,
    totalFlow = totalFlow,
    refreshResetsPage = false,

    ) {
    override suspend fun fetchPage(
        page: Int,
        pageSize: Int,
    ): Pagination<Conversation> {
        val payload = PagedExtendedParams(
            page = page,
            additionalParams = params,
            pageSize = pageSize
        )

        // first() suspends until the use case emits and then stops collecting, so each page takes
        // exactly one Pagination.
        return pagedUseCase.invoke(payload)
            .first()
    }
}
