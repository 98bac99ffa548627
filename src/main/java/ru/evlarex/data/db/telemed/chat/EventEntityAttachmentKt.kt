/*
 * Converts attachments between the stored form and the domain model, field by field, in both
 * directions.
 */
package ru.evlarex.data.db.telemed.chat

import ru.evlarex.domain.telemed.model.ConversationAttachment
import ru.evlarex.domain.telemed.model.ConversationAttachmentPreview

/**
 * A null preview stays null, and every other field is copied as it is.
 */
internal fun EventEntityAttachment.toConversationAttachment(): ConversationAttachment =
    ConversationAttachment(
        id = id,
        name = name,
        originalName = originalName,
        ext = ext,
        url = url,
        sizeBytes = sizeBytes,
        preview = preview?.let {
            ConversationAttachmentPreview(
                id = it.id,
                name = it.name,
                ext = it.ext,
                url = it.url
            )
        }
    )

/**
 * Mirrors toConversationAttachment, so a round trip keeps every field, including null ones.
 */
internal fun ConversationAttachment.toEntity(): EventEntityAttachment =
    EventEntityAttachment(
        id = id,
        name = name,
        originalName = originalName,
        ext = ext,
        url = url,
        sizeBytes = sizeBytes,
        preview = preview?.let {
            EventEntityAttachmentPreview(
                id = it.id,
                name = it.name,
                ext = it.ext,
                url = it.url
            )
        }
    )
