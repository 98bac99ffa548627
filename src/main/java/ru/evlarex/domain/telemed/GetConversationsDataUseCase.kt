/*
 * Declares the contract for loading the overall conversations data; it takes no input beyond Unit.
 */
package ru.evlarex.domain.telemed

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationsData

public interface GetConversationsDataUseCase : FlowUseCase<Unit, ConversationsData>
