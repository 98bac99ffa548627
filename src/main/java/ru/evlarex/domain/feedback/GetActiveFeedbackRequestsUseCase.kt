package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.feedback.model.FeedbackRequest

/**
 * Use case that returns active feedback requests.
 */
public interface GetActiveFeedbackRequestsUseCase : FlowUseCase<Unit, List<FeedbackRequest>>
