/*
 * Declares a flow use case that sends a FeedbackResponse and yields its SendFeedbackResult.
 */
package ru.evlarex.domain.response

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.response.model.FeedbackResponse
import ru.evlarex.domain.response.model.SendFeedbackResult

interface SendResponseUseCase : FlowUseCase<FeedbackResponse, SendFeedbackResult>
