/*
 * Contract for loading feedback navigator categories; it takes no input, hence the Unit parameter.
 */
package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.feedback.model.FeedbackNavigatorCategory

public interface GetFeedbackNavigatorUseCase : FlowUseCase<Unit, List<FeedbackNavigatorCategory>>
