/*
 * Loads one page of conversations from the telemed data source, records the reported total as an
 * analytics user property, then emits the page as a successful result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.ConversationsParams

public class GetPagedConversationsUseCaseImpl(
    private val dataSource: TelemedDataSource,
    private val analyticsLogger: AnalyticsLogger
) : FlowUseCaseImpl<PagedExtendedParams<ConversationsParams>, PagedData<Conversation>>(), GetPagedConversationsUseCase {

    override fun createFlow(param: PagedExtendedParams<ConversationsParams>): Flow<Result<PagedData<Conversation>>> = flow {
        val data = dataSource.getConversations(
            params = param
        )
        // This runs before the emit, so the property is already set from the fetched total before
        // any collector sees the page.
        analyticsLogger
            .setUserProperty(UserPropertyKey.CHATS_COUNTER to data.total)

        emit(
            value = data.toSuccess()
        )
    }
}
