/*
 * Contract for a flow use case that takes a ConversationMessagePayload and produces Unit.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationMessagePayload

interface SendConversationMessageUseCase : FlowUseCase<ConversationMessagePayload, Unit>
