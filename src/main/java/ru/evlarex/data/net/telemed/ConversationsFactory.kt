/*
 * Creates ConversationsPagedDataSource instances for the shared paging machinery. Each one is
 * wired to the same conversations use case, the caller's page-state and total flows, and the
 * factory's ConversationsParams.
 */
package ru.evlarex.data.net.telemed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.telemed.GetPagedConversationsUseCase
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.ConversationsParams

public class ConversationsFactory(
    private val pagedUseCase: GetPagedConversationsUseCase
) : PagingDataSourceFactory<Conversation, ConversationsParams>() {
    override fun createDataSource(
        pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
        totalFlow: MutableSharedFlow<Int>
    ): BasePagingDataSource<Conversation, ConversationsParams> {
        // The factory's params value at this moment is handed to the new source; a fresh source is
        // built on every call.
        return ConversationsPagedDataSource(
            initialPageStateFlow = pagingInitialPageState,
            params = params,
            totalFlow = totalFlow,
            pagedUseCase = pagedUseCase
        )
    }
}
