/*
 * Contract for fetching one feedback request, keyed by a String argument.
 */
package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.feedback.model.FeedbackRequest

public interface GetFeedbackRequestUseCase : FlowUseCase<String, FeedbackRequest>
