/*
 * Contract for a flow use case that maps a String parameter to a ConversationCloseStatus.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationCloseStatus

interface GetConversationCloseStatusUseCase : FlowUseCase<String, ConversationCloseStatus>
