/*
 * Contract taking an OpenConversationPayload and yielding the opened Conversation as its result.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.OpenConversationPayload

interface OpenConversationUseCase : FlowUseCase<OpenConversationPayload, Conversation>
