/*
 * Builds one remote mediator per conversation uuid and exposes a flow that reports the loading
 * state of the first page of conversation events.
 */
package ru.evlarex.data.net.telemed

import androidx.paging.ExperimentalPagingApi
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.paging.PagingInitialPageState

internal interface ConversationEventsMediatorFactory {
    fun getInitialPageState(): StateFlow<PagingInitialPageState>

    @OptIn(ExperimentalPagingApi::class)
    fun createMediator(
        uuid: String,
    ): ConversationEventsRemoteMediator
}
