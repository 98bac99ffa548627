package ru.evlarex.domain.feedback

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.feedback.model.FeedbackMessagesBatchPayload

/**
 * Use case that passes a batch of socket feedback messages to the data source.
 */
public interface BatchSocketMessagesUseCase : FlowUseCase<FeedbackMessagesBatchPayload, Unit>
