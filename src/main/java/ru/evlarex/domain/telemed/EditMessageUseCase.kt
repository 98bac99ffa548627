/*
 * Declares the use case that edits a message and yields Unit through FlowUseCase.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.MessageEditPayload

public interface EditMessageUseCase : FlowUseCase<MessageEditPayload, Unit>
