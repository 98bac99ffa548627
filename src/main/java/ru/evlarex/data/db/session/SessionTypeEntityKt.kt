/*
 * Maps a domain session type to the stored type of the same name, the same mapping saveSession
 * writes inline.
 */
package ru.evlarex.data.db.session

import ru.evlarex.domain.session.model.SessionType

fun SessionType.toSessionTypeEntity(): SessionTypeEntity = when (this) {
    SessionType.USER -> SessionTypeEntity.USER
    SessionType.GUEST -> SessionTypeEntity.GUEST
}
