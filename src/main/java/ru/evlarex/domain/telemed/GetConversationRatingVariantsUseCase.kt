/*
 * Declares the contract for listing conversation rating variants; it takes no input beyond Unit.
 */
package ru.evlarex.domain.telemed

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationRatingVariant

public interface GetConversationRatingVariantsUseCase : FlowUseCase<Unit, List<ConversationRatingVariant>>
