/*
 * Creates ConversationEventsRemoteMediator instances that all share one MutableStateFlow of
 * initial page state. Each mediator gets the mutable flow, and getInitialPageState exposes it
 * read-only. Because the flow is shared, it holds whatever the most recent writing mediator
 * stored. Before any mediator runs, it holds Loading.
 */
package ru.evlarex.data.net.telemed

import androidx.paging.ExperimentalPagingApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.telemed.GetConversationEventsUseCase

internal class ConversationEventsMediatorFactoryImpl(
    private val conversationsDao: ConversationsDao,
    private val getConversationEventsUseCase: GetConversationEventsUseCase,
) : ConversationEventsMediatorFactory {
    private val pageStateFlow: MutableStateFlow<PagingInitialPageState> =
        MutableStateFlow(PagingInitialPageState.Loading)

    override fun getInitialPageState(): StateFlow<PagingInitialPageState> {
        return pageStateFlow
    }

    @OptIn(ExperimentalPagingApi::class)
    override fun createMediator(
        uuid: String,
    ): ConversationEventsRemoteMediator {
        return ConversationEventsRemoteMediator(
            uuid = uuid,
            conversationsDao = conversationsDao,
            getConversationEventsUseCase = getConversationEventsUseCase,
            initialPageStateFlow = pageStateFlow,
        )
    }
}
