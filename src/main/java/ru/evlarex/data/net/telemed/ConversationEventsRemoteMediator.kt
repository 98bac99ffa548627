/*
 * Fills local conversation-event storage for Paging 3 from the network. Each load asks the events
 * use case for up to pageSize events of one conversation, newest first, and writes them through
 * ConversationsDao. Refresh loads also publish Loading, Error or Loaded into the shared initial
 * page state flow.
 */
package ru.evlarex.data.net.telemed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.data.db.telemed.chat.ConversationEventDataEntity
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.db.telemed.chat.toConversationEventEntity
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.telemed.GetConversationEventsUseCase
import ru.evlarex.domain.telemed.model.ConversationEventsPayload
import ru.evlarex.domain.telemed.model.Order

@OptIn(ExperimentalPagingApi::class)
internal class ConversationEventsRemoteMediator(
    private val uuid: String,
    private val conversationsDao: ConversationsDao,
    private val getConversationEventsUseCase: GetConversationEventsUseCase,
    private val initialPageStateFlow: MutableStateFlow<PagingInitialPageState>
) : RemoteMediator<Int, ConversationEventDataEntity>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ConversationEventDataEntity>
    ): RemoteMediator.MediatorResult {
        val requestCursor = when (loadType) {
            // Events arrive newest first, so nothing is ever prepended; returning end reached
            // stops Paging from asking for a prepend again.
            LoadType.PREPEND -> {
                return RemoteMediator.MediatorResult.Success(true)
            }

            LoadType.APPEND -> {
                // The cursor for older events is the id of the last loaded item. If the paging
                // state has no such id, the oldest cached event for this uuid is used, and an
                // empty cache ends pagination.
                val lastCounter = state.lastItemOrNull()
                if (lastCounter?.id != null) {
                    lastCounter.id
                } else {
                    val cached = conversationsDao.getOldestEvent(uuid)
                    cached?.id ?: return RemoteMediator.MediatorResult.Success(true)
                }
            }

            LoadType.REFRESH -> {
                null
            }
        }

        return try {
            // Only refresh has a null cursor, so only refresh loads touch the initial page state
            // flow.
            if (loadType == LoadType.REFRESH && requestCursor == null) {
                initialPageStateFlow.value = PagingInitialPageState.Loading
            }

            val result = getConversationEventsUseCase.invoke(
                ConversationEventsPayload(
                    uuid = uuid,
                    order = Order.DESC,
                    limit = state.config.pageSize,
                    cursor = requestCursor
                )
            ).first()

            // A failed Result becomes a mediator error instead of being thrown, and on refresh the
            // same error is also published to the page state.
            if (result.isFailure) {
                val error = result.exceptionOrNull() ?: Exception("")
                if (loadType == LoadType.REFRESH && requestCursor == null) {
                    initialPageStateFlow.value = PagingInitialPageState.Error(error)
                }

                return RemoteMediator.MediatorResult.Error(error)
            }

            val response = result.getOrThrow()

            val entities = response.events.map { event ->
                event.toConversationEventEntity(uuid)
            }

            // clearLocalEvents is true only on refresh, while appends pass false.
            conversationsDao.insertRemoteEventsWithClear(
                conversationUuid = uuid,
                events = entities,
                clearLocalEvents = loadType == LoadType.REFRESH
            )

            if (loadType == LoadType.REFRESH && requestCursor == null) {
                initialPageStateFlow.value = PagingInitialPageState.Loaded(entities.isNotEmpty())
            }

            // A response without a cursor marks the last page. For example, a reply with ten
            // events and a null cursor inserts those ten events and still ends pagination.
            RemoteMediator.MediatorResult.Success(
                endOfPaginationReached = response.cursor == null
            )
        } catch (e: Exception) {
            // Exceptions from the use case, its flow or the DAO all land here and become a
            // mediator error.
            if (loadType == LoadType.REFRESH && requestCursor == null) {
                initialPageStateFlow.value = PagingInitialPageState.Error(e)
            }

            RemoteMediator.MediatorResult.Error(e)
        }
    }
}
