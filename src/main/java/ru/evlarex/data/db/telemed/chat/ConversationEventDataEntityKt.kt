/*
 * Builds a storable chat event from an event pack item, with isLocal choosing between a server
 * event and one created on this device. The local-only fields are kept only when isLocal is true,
 * and for local events the attachment is passed through convertFileToLocalFile.
 */
package ru.evlarex.data.db.telemed.chat

internal fun EventPackItem.toEntity(
    conversationUuid: String,
    isLocal: Boolean,
    localFileUri: String?,
    fileType: String?,
    localState: LocalStatusEntity?,
): ConversationEventDataEntity {
    val conversationUuid1 = conversationUuid
    val isLocal1 = isLocal
    val authorId = author?.id
    // The author's id wins, and the item's own userId is used only when there is no author or the
    // author has no id.
    val userId = authorId ?: userId
    val parentEntity = parent?.id?.let { EventEntityParent(it) }
    val convertedFile = toEntity()

    val localFile = if (isLocal) {
        val owner = convertLocalOwner(fileType)
        convertFileToLocalFile(
            localFileUri,
            owner,
            LocalFileShareType.STORAGE,
            convertedFile.id,
            convertedFile,
            this
        )
    } else {
        // Non-local events keep the attachment from toEntity() unchanged.
        convertedFile
    }

    val newText = convertBbCodeToJson(text)
    // For a server event with id 42, localId is also 42 and localState, localFileUri,
    // localFileSize and medDocFileUUID are null.
    return ConversationEventDataEntity(
        id = id,
        localId = if (isLocal1) localId else id,
        conversationUuid = conversationUuid1,
        userId = userId,
        author = author?.toEntity(),
        text = newText,
        type = ConversationEventTypeEntity.toEntity(type),
        localState = localState.takeIf { isLocal },
        createdAt = createdAt,
        isLocal = isLocal1,
        viewed = viewed,
        parent = parentEntity,
        attachment = localFile,
        localFileUri = localFileUri.takeIf { isLocal },
        medDocFileUUID = if (isLocal1 && !fileType.isNullOrBlank()) {
            // Only a local event with a non-blank fileType gets medDocFileUUID, taken from the
            // converted attachment's id.
            convertedFile.id
        } else {
            null
        },
        localFileSize = fileSize.takeIf { isLocal },
        isEdited = isEdited,
        templateCode = templateCode,
    )
}
