/*
 * Contract for a flow use case from ConversationResponsePayload to a ConversationResponse that may
 * be null, so callers must handle the null case.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationResponse
import ru.evlarex.domain.telemed.model.ConversationResponsePayload

interface SendConversationResponseUseCase : FlowUseCase<ConversationResponsePayload, ConversationResponse?>
