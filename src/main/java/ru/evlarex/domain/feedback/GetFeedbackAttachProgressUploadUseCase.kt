/*
 * Contract for a flow that maps an upload payload to integer progress values.
 */
package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.UploadProgressPayload

interface GetFeedbackAttachProgressUploadUseCase : FlowUseCase<UploadProgressPayload, Int>
