package ru.dorretro.core.ui.inapp

/**
 * Manages in-app session lifecycle and state tracking. Provides methods to check if an in-app
 * session is currently active and to reset the session state.
 */
interface InAppSessionStateManager {

    /** Whether an in-app session is currently active. */
    fun isActive(): Boolean

    /** Explicitly resets the in-app session state. */
    fun reset()
}
