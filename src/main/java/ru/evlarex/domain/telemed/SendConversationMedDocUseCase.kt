/*
 * Declares a flow use case that sends a conversation message payload and yields Unit.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationMessagePayload

public interface SendConversationMedDocUseCase : FlowUseCase<ConversationMessagePayload, Unit>
