/*
 * Declares the flow use case that turns paging parameters, extended with conversation filters,
 * into one page of conversations.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.ConversationsParams

public interface GetPagedConversationsUseCase :
    FlowUseCase<PagedExtendedParams<ConversationsParams>, PagedData<Conversation>>
