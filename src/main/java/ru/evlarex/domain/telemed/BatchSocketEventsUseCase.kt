/*
 * Flow use case taking a ConversationBatchEventsPayload and producing only Unit.
 */
package ru.evlarex.domain.telemed

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationBatchEventsPayload

interface BatchSocketEventsUseCase : FlowUseCase<ConversationBatchEventsPayload, Unit>
