/*
 * Contract for marking a message viewed from a MessageViewedPayload, returning Unit.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.MessageViewedPayload

interface MarkMessageViewedUseCase : FlowUseCase<MessageViewedPayload, Unit>
