package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.feedback.model.FeedbackMessageResendPayload

/**
 * Resend local feedback message.
 */
interface ResendLocalFeedbackMessageUseCase : FlowUseCase<FeedbackMessageResendPayload, Unit>
