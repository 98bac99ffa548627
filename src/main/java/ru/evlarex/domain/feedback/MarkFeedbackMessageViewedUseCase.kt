package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.MessageViewedPayload

/**
 * Mark feedback message viewed.
 */
interface MarkFeedbackMessageViewedUseCase : FlowUseCase<MessageViewedPayload, Unit>
