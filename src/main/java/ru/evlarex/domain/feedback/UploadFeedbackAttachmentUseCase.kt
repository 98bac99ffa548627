/*
 * Flow use case contract for uploading a feedback attachment, yielding Unit.
 */
package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.feedback.model.FeedbackMessageUploadFilePayload

interface UploadFeedbackAttachmentUseCase : FlowUseCase<FeedbackMessageUploadFilePayload, Unit>
