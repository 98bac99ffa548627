/*
 * Contract for a flow use case that turns a messages payload into a messages response.
 */
package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.feedback.model.FeedbackMessagesPayload
import ru.evlarex.domain.feedback.model.FeedbackMessagesResponse

interface GetFeedbackMessagesUseCase : FlowUseCase<FeedbackMessagesPayload, FeedbackMessagesResponse>
