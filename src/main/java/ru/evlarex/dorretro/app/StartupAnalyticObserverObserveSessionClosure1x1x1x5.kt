/*
 * Sets two user properties in a single call to the analytics logger: a fixed app version string
 * and whether fine location permission is granted. It then writes a debug log.
 */
package ru.evlarex.dorretro.app

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.models.UserPropertyKey
import timber.log.Timber

internal class StartupAnalyticObserverObserveSessionClosure1x1x1x5(
    private val observer: StartupAnalyticObserver
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The permission value is a Boolean that is true only when checkSelfPermission returns
        // PERMISSION_GRANTED, and it is read again on every run.
        val props = mapOf(
            UserPropertyKey.APP_VERSION to "1.53.0-google",
            UserPropertyKey.GEOLOCATION_PERMISSION to (ContextCompat.checkSelfPermission(
                observer.application,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        )
        observer.analyticsLogger.setUserProperties(props)
        Timber.d("AppInfo logged")
    }
}
