/*
 * Upload outcome: either the finished conversation attachment or an integer progress value.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.telemed.model.ConversationAttachment

sealed class FileUploadResult {
    data class Attachment(val attachment: ConversationAttachment) : FileUploadResult()

    data class Progress(val value: Int) : FileUploadResult()
}
