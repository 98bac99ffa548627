/*
 * Declares the contract that turns a conversation events payload into an events response,
 * delivered through a flow.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationEventsPayload
import ru.evlarex.domain.telemed.model.ConversationEventsResponse

public interface GetConversationEventsUseCase :
    FlowUseCase<ConversationEventsPayload, ConversationEventsResponse>
