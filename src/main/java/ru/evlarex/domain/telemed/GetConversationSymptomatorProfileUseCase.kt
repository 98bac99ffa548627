/*
 * Declares the contract for a conversation's symptomator profile, keyed by a string; its result
 * type allows null.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationSymptomatorProfile

public interface GetConversationSymptomatorProfileUseCase : FlowUseCase<String, ConversationSymptomatorProfile?>
