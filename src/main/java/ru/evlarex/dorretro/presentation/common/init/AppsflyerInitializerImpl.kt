package ru.evlarex.dorretro.presentation.common.init

import android.app.Activity
import android.app.Application
import com.appsflyer.AppsFlyerLib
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
 * Stand-in for the attribution SDK, which this build does not start: this initializer stores the
 * install's source from the SDK stand-in's conversion data (media source and params, as the SDK's
 * conversion listener hands them; [AppsFlyerLib.setConversionData]) or, with none, answers as the
 * SDK does for an organic install; it gives no deferred link and logs what it is given.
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
            val data = AppsFlyerLib.getInstance().conversionData
            appDataSourcePrefs.appsFlyerSource = if (data == null) {
                AppsFlyerSource(source = null, allParams = mapOf("af_status" to "Organic"))
            } else {
                AppsFlyerSource(source = data["media_source"]?.toString(), allParams = data.mapValues { it.value.toString() })
            }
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
