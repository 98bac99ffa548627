/*
 * Event author: role is required, while id, name, avatar and speciality are optional.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.common.model.IdWithName

data class ConversationEventAuthor(
    val id: Int?,
    val name: String?,
    val avatar: String?,
    val role: ConversationRole,
    val speciality: IdWithName?,
)
