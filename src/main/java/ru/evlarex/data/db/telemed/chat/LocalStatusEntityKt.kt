/*
 * Maps local delivery status one to one between the stored enum and the domain enum.
 */
package ru.evlarex.data.db.telemed.chat

import ru.evlarex.domain.telemed.model.LocalStatus

/**
 * Every constant has its own branch, so adding a constant breaks the build until it is mapped.
 */
internal fun LocalStatusEntity.toDomain() = when (this) {
    LocalStatusEntity.SENDING -> LocalStatus.SENDING
    LocalStatusEntity.ERROR -> LocalStatus.ERROR
    LocalStatusEntity.SENT -> LocalStatus.SENT
}

internal fun LocalStatus.toEntity() = when (this) {
    LocalStatus.SENDING -> LocalStatusEntity.SENDING
    LocalStatus.ERROR -> LocalStatusEntity.ERROR
    LocalStatus.SENT -> LocalStatusEntity.SENT
}
