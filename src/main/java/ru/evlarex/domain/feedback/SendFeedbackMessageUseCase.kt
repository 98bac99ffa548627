/*
 * Declares a use case that sends a feedback message payload and yields no value.
 */
package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.feedback.model.FeedbackMessagePayload

interface SendFeedbackMessageUseCase : FlowUseCase<FeedbackMessagePayload, Unit>
