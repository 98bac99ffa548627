/*
 * Contract for a flow use case that maps a String parameter to a ConversationDraft.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationDraft

interface GetConversationDraftUseCase : FlowUseCase<String, ConversationDraft>
