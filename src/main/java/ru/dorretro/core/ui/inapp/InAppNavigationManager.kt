package ru.dorretro.core.ui.inapp

/**
 * Manages navigation to in-app messages/banners.
 */
interface InAppNavigationManager {

    /** Whether navigation is currently allowed. */
    fun canNavigate(): Boolean

    /**
     * Navigates to an in-app message/banner.
     *
     * @param input The in-app data and configuration.
     * @return Whether the in-app message is shown.
     */
    suspend fun navigate(input: InAppInput): Boolean
}
