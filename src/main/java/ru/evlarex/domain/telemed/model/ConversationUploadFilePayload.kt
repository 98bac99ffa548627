/*
 * Describes one local file to upload into a conversation; fileSize is nullable, so the size may be
 * unknown.
 */
package ru.evlarex.domain.telemed.model

import java.io.File

data class ConversationUploadFilePayload(
        val fileToUpload: File,
        val mediaType: String,
        val ext: String,
        val fileUri: String,
        val conversationUUID: String,
        val fileSize: Long?,
)
