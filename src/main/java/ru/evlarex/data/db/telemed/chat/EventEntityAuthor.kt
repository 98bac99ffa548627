/*
 * Author of a conversation event in stored form, with a role and flattened speciality fields.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.room.TypeConverters

@TypeConverters
data class EventEntityAuthor(
    val id: Int?,
    val name: String?,
    val avatar: String?,
    val role: ConversationRoleEntity,
    val specialityId: Int?,
    val specialityName: String?
)
