@file:JvmName("ConversationRoleKt")

package ru.evlarex.domain.telemed.model

/**
 * PATIENT, UNKNOWN and a null receiver all map to null; only the two staff roles have a key.
 */
val ConversationRole?.roleKey: String?
    get() = when (this) {
        ConversationRole.DOCTOR -> "doctor"

        ConversationRole.CONCIERGE -> "concierge"

        else -> null
    }
