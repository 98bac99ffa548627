package ru.evlarex.domain.telemed.model

/**
 * A chat event the user sent that the server holds.
 */
interface UserRemoteEvent {
    /**
     * Идентификатор события
     */
    val id: Int

    /**
     * Признак активности
     */
    val isActive: Boolean
}
