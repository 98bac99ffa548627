/*
 * Builds a cold flow of conversation data: one fetch when it is collected, then another fetch each
 * time the app event stream delivers a ConversationsDataUpdate. Each fetch reads the history size
 * from remote config and loads one page from TelemedDataSource. It then splits that page into the
 * active conversation and the closed ones. It records the total as an analytics user property and
 * packs everything into ConversationsData.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.paging.ConversationHistoryAdditionalInfo
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.telemed.model.ConversationsData
import ru.evlarex.domain.telemed.model.ConversationsParams

@Suppress("InjectDispatcher")
class GetConversationsDataUseCaseImpl(
    private val dataSource: TelemedDataSource,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val remoteConfigInteractor: RemoteConfigInteractor
) : FlowUseCaseImpl<Unit, ConversationsData>(), GetConversationsDataUseCase {

    override fun createFlow(param: Unit): Flow<Result<ConversationsData>> {
        return flow {
            // Each result is only ever wrapped as Result.success; an exception from the fetch is
            // not turned into Result.failure here and leaves the flow instead.
            emit(fetchConversationsData().let { Result.success(it) })

            // reload the data each time the app reports a conversations update
            getAppEventsUseCase()
                .filterIsInstance<AppEvent.ConversationsDataUpdate>()
                .map { fetchConversationsData().let { Result.success(it) } }
                .let { emitAll(it) }
        }
    }

    private suspend fun fetchConversationsData(): ConversationsData {
        val remoteConfig = remoteConfigInteractor.getRemoteConfig()
        val conversationHistoryTotal = remoteConfig.conversationHistoryTotal
        // Only page 1 is requested, with the remote-config history size as its page size, so this
        // call loads at most that one page.
        val conversations = dataSource.getConversations(
            params = PagedExtendedParams(
                page = 1,
                additionalParams = ConversationsParams(),
                pageSize = conversationHistoryTotal
            )
        )
        // Only the first active conversation is kept, and it is null when none is active.
        val currentConversation = conversations.data.firstOrNull { it.status.isActive }
        // A conversation that is neither active nor closed by these flags lands in neither field.
        val conversationsList = conversations.data.filter { it.status.isClosed }
        // False when additionalInfo is absent or of another type.
        val shouldShowRenewAdvice =
            (conversations.additionalInfo as? ConversationHistoryAdditionalInfo)?.shouldShowRenewAdvice ?: false

        // The total comes from the paged response rather than being counted from data, so it can
        // differ from the number of items on this single page.
        val chatsCounter = conversations.total
        analyticsLogger.setUserProperty(UserPropertyKey.CHATS_COUNTER to chatsCounter)

        return ConversationsData(
            activeConversation = currentConversation,
            closedConversations = ArrayList(conversationsList),
            conversationsTotal = conversations.total,
            conversationHistoryTotal = conversationHistoryTotal,
            shouldShowRenewAdvice = shouldShowRenewAdvice
        )
    }
}
