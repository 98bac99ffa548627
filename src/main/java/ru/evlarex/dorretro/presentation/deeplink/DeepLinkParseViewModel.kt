/*
 * Handles an incoming deep link for a screen. Construction rewrites the link's scheme, launches a
 * progress job and a load job in viewModelScope, and, when push data is present, records the push
 * status. getDeferredLinks waits a limited time for AppsFlyer's first deep link, and
 * shouldSkipDeferredLink turns a remote config flag into a variant decision plus an analytics
 * event. refresh and parseLinkWithApi feed a link into ParseLinkUseCase, and results reach the
 * screen through the LiveData fields.
 */
package ru.evlarex.dorretro.presentation.deeplink

import android.app.Activity
import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.DeepLinkAnalytics
import ru.evlarex.domain.analytics.models.events.OrganicDeeplinkOpenAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.Event
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.helpers.ParseLinkUseCase
import ru.evlarex.domain.helpers.model.DeepLinkInternalParams
import ru.evlarex.domain.pushes.ActionTap
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.dorretro.presentation.common.init.AppsFlyerDeepLinkResult
import ru.evlarex.dorretro.presentation.common.init.AppsflyerInitializer
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.notification.NotificationManagerWrapper

class DeepLinkParseViewModel(
    application: Application,
    activity: Activity,
    notPreparedLink: String,
    data: SendPushStatusData?,
    state: SavedStateHandle,
    internal val analyticsEnabled: Boolean,
    internal val isWarmStart: Boolean,
    internal val internalParams: DeepLinkInternalParams?,
    internal val getSessionUseCase: GetSessionUseCase,
    internal val parseLinkUseCase: ParseLinkUseCase,
    internal val appsFlyerInitializer: AppsflyerInitializer,
    internal val analyticsLogger: AnalyticsLogger,
    internal val pushStatusSender: PushStatusSender,
    internal val notificationManagerWrapper: NotificationManagerWrapper,
    internal val remoteConfigInteractor: RemoteConfigInteractor,
) : AndroidViewModel(application) {

    /**
     * Property initializers run in declaration order before init, so preparedLink is ready before
     * any job starts.
     */
    internal val preparedLink: String = replaceCustomScheme(notPreparedLink)
    /**
     * Read once at construction; a null referrer only drops the referrer key from the organic-open
     * event.
     */
    private val referrer: Uri? = activity.referrer

    /**
     * Stays null until assigned; refresh treats null and blank the same.
     */
    internal var currentLink: String? = null
    val contentState = MutableLiveData(ContentState.EMPTY)
    internal val parsedLinkState = MutableLiveData<Event<DeepLinkResult>>()
    val errorState = MutableLiveData<Event<Throwable>>()
    /**
     * Must be assigned in init, since it is a val with no initializer.
     */
    val progressJob: Job

    val hasPushData: Boolean = data != null

    init {
        progressJob = viewModelScope.launch(block = DeepLinkParseViewModelShowProgressWithDelayClosure(this))

        // Called after the progress job starts and before the load job is launched.
        appsFlyerInitializer.ensureInitialized()

        viewModelScope.launch(block = DeepLinkParseViewModelLoadClosure(this))

        if (data != null) {
            // Записать статус пуша
            pushStatusSender.sendStatusInContext(data, state, activity, true)

            val notificationId = data.notificationId
            // The notification is cancelled only for a button tap that carries an id; any other
            // tap leaves it shown.
            if (notificationId != null && data.actionTap == ActionTap.BUTTON) {
                notificationManagerWrapper.cancel(notificationId)
            }
        }
    }

    internal suspend fun getDeferredLinks(): AppsFlyerDeepLinkResult? {
        // The deferred belongs to viewModelScope, not the caller, so its lifetime follows the view
        // model.
        val appsFlyerDeferred = viewModelScope.async {
            withTimeoutOrNull(AppsflyerInitializer.INIT_TIMEOUT) {
                appsFlyerInitializer.deepLinkFlow.first()
            }
        }

        // With one deferred this is a plain await; the result is null when the timeout expires
        // before the flow emits.
        return awaitAll(appsFlyerDeferred)[0]
    }

    internal suspend fun shouldSkipDeferredLink(): Boolean {

        val remoteConfig = remoteConfigInteractor.getRemoteConfig()

        // 1 — вариант A (ссылка не пропускается), 2 — вариант B (ссылка пропускается)
        return when (remoteConfig.skipDeferredDeepLink) {
            // Value 1 logs deeplink_2_a and returns false, 2 logs deeplink_2_b and returns true,
            // and any other value returns false without an event; each branch's return exits the
            // function directly.
            1L -> {
                if (analyticsEnabled)
                    DeepLinkAnalytics("deeplink_2_a").let(analyticsLogger::logEvent)
                return false
            }
            2L -> {
                if (analyticsEnabled)
                    DeepLinkAnalytics("deeplink_2_b").let(analyticsLogger::logEvent)

                return true
            }
            else -> return false
        }
    }

    internal fun replaceCustomScheme(notPreparedLink: String): String {
        val uri = Uri.parse(notPreparedLink)
        var preparedLink = notPreparedLink
        if (uri.scheme == "dorretro") {
            preparedLink = uri.buildUpon()
                .scheme("https")
                .build()
                .toString()
        }
        return preparedLink
    }

    fun refresh() {
        val savedLink = currentLink.orEmpty()

        // With no saved link, the flag is true and preparedLink is parsed; otherwise the saved
        // link is reused with the flag false. The flag and the link are both handed to the refresh
        // closure.
        val forceLoadFromEntity = AtomicReference<Boolean?>(savedLink.isBlank())

        val link = if (forceLoadFromEntity.get() == true) preparedLink else savedLink

        viewModelScope.launch(block = DeepLinkParseViewModelRefreshClosure(this, link, forceLoadFromEntity))
    }

    internal suspend fun parseLinkWithApi(link: String, event: Boolean, forceDeferredCheck: Boolean) {
        // Logged only when asked for and on a cold start; the map always has link and gets
        // referrer only when it is known.
        if (event && !isWarmStart) {
            OrganicDeeplinkOpenAnalytics(
                "organic_deeplink_open",
                AnalyticsSystemType.entries,
                listOfNotNull("link" to link, referrer?.let { "referrer" to it.toString() }).toMap(),
            ).let(analyticsLogger::logEvent)
        }

        // collect suspends until the use case's flow completes, passing each emission to the
        // closure along with the link and forceDeferredCheck.
        parseLinkUseCase(link)
            .collect(
                DeepLinkParseViewModelParseLinkWithApiClosure2(
                    this,
                    forceDeferredCheck,
                    link,
                ),
            )
    }
}
