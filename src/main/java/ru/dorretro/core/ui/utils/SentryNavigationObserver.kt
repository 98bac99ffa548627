/*
 * Ties the Sentry navigation listener to a lifecycle: on resume it registers one listener instance
 * on the nav controller, and on pause it removes that same instance.
 */
package ru.dorretro.core.ui.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import io.sentry.android.navigation.SentryNavigationListener

class SentryNavigationObserver(
    private val getNavController: () -> NavController,
) : DefaultLifecycleObserver {

    /**
     * A single instance is kept so that removal in onPause matches the listener added in onResume.
     */
    private val navigationListener = SentryNavigationListener()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The controller is fetched from the supplier on each lifecycle event rather than stored.
        getNavController().apply {
            addOnDestinationChangedListener(navigationListener)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        getNavController().apply {
            removeOnDestinationChangedListener(navigationListener)
        }
    }
}
