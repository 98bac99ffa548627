/*
 * Declares the use case that ends a conversation from a String input and yields Unit.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase

public interface EndConversationUseCase : FlowUseCase<String, Unit>
