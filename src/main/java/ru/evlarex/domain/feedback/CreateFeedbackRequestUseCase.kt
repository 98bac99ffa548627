package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.feedback.model.CreateFeedbackRequest
import ru.evlarex.domain.feedback.model.FeedbackRequest

/**
 * Use case that creates a new feedback request.
 */
public interface CreateFeedbackRequestUseCase : FlowUseCase<CreateFeedbackRequest, FeedbackRequest>
