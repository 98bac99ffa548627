/*
 * Declares the flow use case that turns a symptomator upload payload into the uploaded attachment.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationAttachment
import ru.evlarex.domain.telemed.model.SymptomatorUploadFilePayload

interface UploadSymptomatorFileUseCase : FlowUseCase<SymptomatorUploadFilePayload, ConversationAttachment>
