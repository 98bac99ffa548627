package ru.evlarex.dorretro.presentation.common.init

import android.app.Activity
import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.evlarex.domain.appsflyer.AppsFlyerSource
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.startup.AppDataSourcePrefs
import timber.log.Timber

/**
 * Stand-in for the attribution SDK, which this build does not start: this initializer answers as
 * the SDK does for an
 * organic install with no deferred link, stores that source, and logs what it is given.
 */
class AppsflyerInitializerImpl(
    private val scope: CoroutineScope,
    private val application: Application,
    private val appDataSourcePrefs: AppDataSourcePrefs,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
) : AppsflyerInitializer {

    private val mutableDeepLinkFlow = MutableSharedFlow<AppsFlyerDeepLinkResult>(replay = 1)
    override val deepLinkFlow: Flow<AppsFlyerDeepLinkResult> = mutableDeepLinkFlow.asSharedFlow()

    private var initialized = false
    private var userId: String? = null

    override fun ensureInitialized() {
        if (initialized) return
        initialized = true
        scope.launch {
            appDataSourcePrefs.appsFlyerSource = AppsFlyerSource(source = null, allParams = mapOf("af_status" to "Organic"))
            mutableDeepLinkFlow.emit(AppsFlyerDeepLinkResult.UsualLaunch)
        }
    }

    override fun onResume() {
        Timber.d("AppsFlyer resume, user %s", userId)
    }

    override fun onPause() {
        Timber.d("AppsFlyer pause")
    }

    override fun sendPushNotification(activity: Activity) {
        Timber.d("AppsFlyer push opened in %s", activity.localClassName)
    }

    override fun updateUninstallToken(token: String) {
        setUninstallToken(token)
    }

    override fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun setUninstallToken(token: String) {
        Timber.d("AppsFlyer uninstall token updated")
    }

    override fun trackEvent(name: String, params: Map<String, String>?) {
        Timber.d("AppsFlyer event %s %s", name, params)
    }
}
