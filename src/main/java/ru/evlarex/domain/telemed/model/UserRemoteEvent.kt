package ru.evlarex.domain.telemed.model

/**
 * isActive() is a function, not a property, so implementations may compute it on every call.
 */
interface UserRemoteEvent {
    /**
     * Идентификатор события
     */
    val id: Int

    /**
     * Признак активности
     */
    fun isActive(): Boolean
}
