/*
 * Declares the contract for fetching a conversation's open work time by its string key.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationOpenWorkTime

public interface GetConversationOpenWorkTimeUseCase : FlowUseCase<String, ConversationOpenWorkTime>
