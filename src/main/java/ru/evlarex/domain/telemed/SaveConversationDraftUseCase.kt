/*
 * Declares a flow-based use case contract that takes a ConversationDraft and yields Unit.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationDraft

interface SaveConversationDraftUseCase : FlowUseCase<ConversationDraft, Unit>
