/*
 * Converts a domain parent event into its stored form.
 */
package ru.evlarex.data.db.telemed.chat

import ru.evlarex.domain.telemed.model.ConversationEventParent

/**
 * A null author or attachment stays null.
 */
internal fun ConversationEventParent.toEntity(): EventEntityParent =
    EventEntityParent(
        id = id,
        userId = userId,
        text = text,
        author = author?.toEntity(),
        attachment = attachment?.toEntity()
    )
