/*
 * Bundles a local File with its media type, extension, local event id, URI string, an optional
 * medDocFileUUID and a conversationUUID. Equality and hashing cover all seven fields in
 * declaration order.
 */
package ru.evlarex.domain.telemed.model

import java.io.File

class ConversationReuploadFilePayload(
    val fileToUpload: File,
    val mediaType: String,
    val ext: String,
    val localEventId: Int,
    val fileUri: String,
    val medDocFileUUID: String?,
    val conversationUUID: String
) {

    override fun toString(): String {
        return "ConversationReuploadFilePayload(fileToUpload=$fileToUpload, mediaType=$mediaType, ext=$ext, localEventId=$localEventId, fileUri=$fileUri, medDocFileUUID=$medDocFileUUID, conversationUUID=$conversationUUID)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationReuploadFilePayload) return false

        // java.io.File compares pathnames, not contents. Two payloads for the same path stay equal
        // even after the file on disk changes.
        if (fileToUpload != other.fileToUpload) return false
        if (mediaType != other.mediaType) return false
        if (ext != other.ext) return false
        if (localEventId != other.localEventId) return false
        if (fileUri != other.fileUri) return false
        if (medDocFileUUID != other.medDocFileUUID) return false
        if (conversationUUID != other.conversationUUID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fileToUpload.hashCode()
        result = 31 * result + mediaType.hashCode()
        result = 31 * result + ext.hashCode()
        result = 31 * result + localEventId
        result = 31 * result + fileUri.hashCode()
        // medDocFileUUID is the only nullable field. A null adds 0 at this step, and equals
        // matches it only against another null.
        result = 31 * result + (medDocFileUUID?.hashCode() ?: 0)
        result = 31 * result + conversationUUID.hashCode()
        return result
    }

}
