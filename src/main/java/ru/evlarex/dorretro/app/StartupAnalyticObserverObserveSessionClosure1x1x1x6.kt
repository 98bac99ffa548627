/*
 * Reports the install referrer once, as the SOURCE user property. It returns early when settings
 * record the referrer as already sent. Otherwise it starts a connection on the observer's referrer
 * client. After a successful setup, the listener reads the referrer, sets the property, marks it
 * as sent and ends the connection. On a disconnect, the listener starts a new connection with
 * itself.
 */
package ru.evlarex.dorretro.app

import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.models.UserPropertyKey

internal class StartupAnalyticObserverObserveSessionClosure1x1x1x6(
    private val observer: StartupAnalyticObserver
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (observer.settingsDataSource.isInstallReferrerSent) {
            return
        }
        val listener = object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                val client = observer.referrerClient
                var referrer: String? = null
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    // If reading the referrer fails, it stays null, so nothing is marked as sent
                    // and a later run tries again.
                    try {
                        referrer = client.installReferrer.installReferrer
                    } catch (e: RemoteException) {
                    } catch (e: SecurityException) {
                    }
                }

                if (referrer != null) {
                    observer.analyticsLogger.setUserProperty(UserPropertyKey.SOURCE to referrer)
                    observer.settingsDataSource.markInstallReferrerSent()
                }
                // The connection is ended whether or not a referrer was read.
                try {
                    client.endConnection()
                } catch (e: Exception) {
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                try {
                    observer.referrerClient.startConnection(this)
                } catch (e: Exception) {
                }
            }
        }
        try {
            observer.referrerClient.startConnection(listener)
        } catch (e: Exception) {
        }
    }
}
