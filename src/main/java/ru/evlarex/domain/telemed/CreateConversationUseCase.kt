/*
 * Flow use case that creates a Conversation from a CreateConversationPayload.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.CreateConversationPayload

interface CreateConversationUseCase : FlowUseCase<CreateConversationPayload, Conversation>
