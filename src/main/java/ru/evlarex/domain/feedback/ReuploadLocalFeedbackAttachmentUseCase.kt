/*
 * Declares a flow use case that takes a FeedbackMessageReuploadFilePayload and yields Unit.
 */
package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.feedback.model.FeedbackMessageReuploadFilePayload

interface ReuploadLocalFeedbackAttachmentUseCase : FlowUseCase<FeedbackMessageReuploadFilePayload, Unit>
