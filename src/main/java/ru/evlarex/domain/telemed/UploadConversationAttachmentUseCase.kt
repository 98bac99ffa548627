/*
 * Flow use case contract for uploading a conversation file payload, with no result value.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationUploadFilePayload

interface UploadConversationAttachmentUseCase : FlowUseCase<ConversationUploadFilePayload, Unit>
