package ru.evlarex.dorretro.presentation.common.init

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.appsflyer.AppsFlyerTrigger

/**
 * Starts the attribution service once and reports its deferred deep link; also passes it the
 * app's lifecycle, push opens and uninstall token.
 */
interface AppsflyerInitializer : AppsFlyerTrigger {
    /** Emits the deferred link result once the service has answered. */
    val deepLinkFlow: Flow<AppsFlyerDeepLinkResult>

    /** Starts the service on the first call; later calls do nothing. */
    fun ensureInitialized()

    fun onResume()

    fun onPause()

    fun sendPushNotification(activity: Activity)

    fun updateUninstallToken(token: String)

    companion object {
        /** How long callers wait for [deepLinkFlow] before treating the start as a usual one. */
        const val INIT_TIMEOUT = 3_000L
    }
}
