/*
 * Maps event authors between the stored and domain models, including their roles and specialities.
 */
package ru.evlarex.data.db.telemed.chat

import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.telemed.model.ConversationEventAuthor
import ru.evlarex.domain.telemed.model.ConversationRole

/**
 * The speciality is always built, even when both of its fields are null.
 */
internal fun EventEntityAuthor.toDomain(): ConversationEventAuthor =
    ConversationEventAuthor(
        id = id,
        name = name,
        avatar = avatar,
        role = when (role) {
            // This when has no else branch, so a new role constant in either enum will not compile
            // until it is mapped here.
            ConversationRoleEntity.DOCTOR -> ConversationRole.DOCTOR
            ConversationRoleEntity.CONCIERGE -> ConversationRole.CONCIERGE
            ConversationRoleEntity.PATIENT -> ConversationRole.PATIENT
            ConversationRoleEntity.UNKNOWN -> ConversationRole.UNKNOWN
        },
        speciality = IdWithName(
            id = specialityId,
            name = specialityName.orEmpty()
        )
    )

internal fun ConversationEventAuthor.toEntity(): EventEntityAuthor =
    EventEntityAuthor(
        id = id,
        name = name,
        avatar = avatar,
        role = when (role) {
            ConversationRole.DOCTOR -> ConversationRoleEntity.DOCTOR
            ConversationRole.CONCIERGE -> ConversationRoleEntity.CONCIERGE
            ConversationRole.PATIENT -> ConversationRoleEntity.PATIENT
            ConversationRole.UNKNOWN -> ConversationRoleEntity.UNKNOWN
        },
        specialityId = speciality?.id,
        specialityName = speciality?.name
    )
