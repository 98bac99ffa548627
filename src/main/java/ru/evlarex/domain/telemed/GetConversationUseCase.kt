/*
 * Declares the contract for loading one conversation by its string key.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.Conversation

public interface GetConversationUseCase : FlowUseCase<String, Conversation>
