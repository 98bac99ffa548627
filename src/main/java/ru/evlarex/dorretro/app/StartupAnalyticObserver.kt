/*
 * Records app-start analytics and forwards lifecycle events for the lifecycle it is registered
 * with. onCreate starts collecting the session flow on a background scope and hands each new
 * session to a separate closure that receives this observer. The first onResume of an instance
 * logs the first-launch event once per install, launches app-open logging and logs a visit at most
 * once per 24 hours; every resume and pause is passed on to the AppsFlyer initializer.
 * logUserProperties pushes the user's profile to the analytics logger and gives the same user id
 * to each tracker. onDestroy cancels the scope, so collection and pending logging stop with it.
 */
package ru.evlarex.dorretro.app

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.analytics.FirebaseAnalytics
import io.sentry.Sentry
import io.sentry.protocol.User
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.AnalyticsSettingsDataSource
import ru.evlarex.domain.analytics.AppOpenUseCase
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.analytics.models.events.AppVisitAnalytics
import ru.evlarex.domain.analytics.models.events.LaunchFirstTimeAnalytics
import ru.evlarex.domain.analytics.systems.AmplitudeTrigger
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.model.UserBanStatus
import ru.evlarex.domain.config.GetBookingCopilotConfigUseCase
import ru.evlarex.domain.payments.GetExtendedTariffUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetUserTargetGroupUseCase
import ru.evlarex.domain.payments.model.toApiValue
import ru.evlarex.domain.payments.model.toStatusLabel
import ru.evlarex.domain.points.GetExpirePointsUseCase
import ru.evlarex.domain.points.model.ExpirePoints
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.domain.settings.AppThemeProvider
import ru.evlarex.domain.tutorial.GetSelectionTutorialResultUseCase
import ru.evlarex.domain.user.GetUserAnalyticUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.managers.Crashlytics
import ru.evlarex.dorretro.presentation.common.init.AppsflyerInitializer
import ru.dorretro.core.ui.notification.NotificationManagerWrapper
import timber.log.Timber

/**
 * Several dependencies are internal rather than private because the separate closure classes
 * receive this observer and read them; the extended-subscription closure, for example, uses
 * analyticsLogger.
 */
@Suppress("LongParameterList")
class StartupAnalyticObserver(
    internal val application: Application,
    internal val getUserUseCase: GetUserUseCase,
    internal val analyticsLogger: AnalyticsLogger,
    internal val referrerClient: InstallReferrerClient,
    private val amplitudeTrigger: AmplitudeTrigger,
    private val appsflyerInitializer: AppsflyerInitializer,
    internal val settingsDataSource: AnalyticsSettingsDataSource,
    private val getSessionUseCase: GetSessionUseCase,
    internal val appOpenUseCase: AppOpenUseCase,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val getSelectionTutorialResultUseCase: GetSelectionTutorialResultUseCase,
    internal val getBookingCopilotConfigUseCase: GetBookingCopilotConfigUseCase,
    internal val getUserTargetGroupUseCase: GetUserTargetGroupUseCase,
    private val crashlytics: Crashlytics,
    internal val getUserAnalyticUseCase: GetUserAnalyticUseCase,
    internal val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
    internal val getExtendedTariffUseCase: GetExtendedTariffUseCase,
    private val getExpirePointsUseCase: GetExpirePointsUseCase,
    private val notificationManagerWrapper: NotificationManagerWrapper,
    private val appThemeProvider: AppThemeProvider,
) : DefaultLifecycleObserver {

    /**
     * SupervisorJob keeps a failure in the session collection or the app-open logging from
     * cancelling the other. Once onDestroy cancels this scope, later launches on it do not run.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set on the first onResume, so the launch and visit logging below happens only once per
     * instance while the AppsFlyer forwarding happens on every resume.
     */
    private var resumeHandled = false

    /**
     * Turns true once the user properties of the session's user have been logged.
     */
    internal val userPropertiesLoggedStore = MutableStateFlow(false)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // distinctUntilChanged skips a session equal to the previous one, so the closure runs only
        // when the session value changes; collection lasts until onDestroy cancels the scope.
        getSessionUseCase(Unit).distinctUntilChanged()
            .onEach(StartupAnalyticObserverObserveSessionClosure(this))
            .launchIn(coroutineScope)
    }

    override fun onResume(owner: LifecycleOwner) {
        if (!resumeHandled) {
            resumeHandled = true

            // The first launch is logged once, then marked as logged.
            if (settingsDataSource.isFirstTimeLaunchSet.not()) {
                val params = mapOf<String, Any>("flow" to "launch")

                // The first-launch event goes to Amplitude only.
                analyticsLogger.logEvent(
                    LaunchFirstTimeAnalytics(
                        eventName = "launch_first_time",
                        systems = listOf(AnalyticsSystemType.AMPLITUDE),
                        params = params,
                    ),
                )

                // The flag is set only after logEvent returns, so if logging throws, the flag
                // stays unset and the event is tried again on the next launch.
                settingsDataSource.markFirstTimeLaunchSet()
                Timber.d("First Time Launch logged")
            }

            // Runs on the IO scope so onResume does not wait for it; the closure gets this
            // observer to reach its dependencies.
            coroutineScope.launch(block = StartupAnalyticObserverLogAppOpenClosure(this))

            val currentTime = System.currentTimeMillis()
            val lastOpenTime = settingsDataSource.lastVisitTimestamp
            // toHours truncates, so a last visit at 10:00 and a resume at 09:59 the next day gives
            // 23 hours and no event, while 10:00 gives 24 and logs. A clock set backwards gives a
            // negative difference and no event.
            val timeDiffMillis: Long = currentTime - lastOpenTime
            val timeDiffHours: Long = TimeUnit.MILLISECONDS.toHours(timeDiffMillis)

            if (timeDiffHours >= 24L) {
                val params = mapOf<String, Any>("flow" to "launch")
                analyticsLogger.logEvent(
                    AppVisitAnalytics(
                        name = "app_visit",
                        analyticTypes = AnalyticsSystemType.getSystemsForAppsFlyer(),
                        parameters = params,
                    ),
                )
                // Updated only when the event is logged, so the 24-hour window counts from the
                // last logged visit, not from the last open.
                settingsDataSource.lastVisitTimestamp = currentTime
            }

            // Written on every first resume, including when no app_visit event was sent.
            Timber.d("Visit logged")
        }

        // Forwarded on every resume, outside the one-time block.
        appsflyerInitializer.onResume()
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        appsflyerInitializer.onPause()
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancelling first stops the background work; any exception from endConnection is
        // swallowed so super.onDestroy still runs.
        coroutineScope.cancel()
        try {
            referrerClient.endConnection()
        } catch (e: Exception) {
        }
        super.onDestroy(owner)
    }

    /**
     * Suspends because the expiring-points check waits for a use-case result. Fixed properties are
     * set first, then segment properties, then the user id on each tracker.
     */
    internal suspend fun logUserProperties(user: UserInfo) {
        val city = user.city
        val isResident = user.isResident

        val subscription = user.subscription
        val tariff = subscription?.tariff

        analyticsLogger.setUserProperties(
            mapOf(
                UserPropertyKey.NP_USER_ID to user.id,
                UserPropertyKey.USER_BOOKINGS to user.appointmentsTotal,
                UserPropertyKey.USER_RESPONSES to user.responsesTotal,
                UserPropertyKey.CITY to if (isResident) city.id else CITY_OUTSIDE_RUSSIA,
                UserPropertyKey.WAS_PROMO_CODE_APPLIED to user.wasPromoCodeUsed,
                UserPropertyKey.OUTSIDE_RUSSIA to !isResident,
                UserPropertyKey.BAN_STATUS to when (user.banStatus) {
                    // Any other status, including null, maps to "not_in_ban".
                    UserBanStatus.FULL -> "total_ban"
                    UserBanStatus.REFRESH -> "update_ban"
                    else -> "not_in_ban"
                },
                UserPropertyKey.COUNTRY to user.country?.code,
                UserPropertyKey.USER_CURRENCY to user.currency?.code,
                UserPropertyKey.REPURCHASE_PAYWALL to user.repurchasePaywall,
                UserPropertyKey.HAD_SUBSCRIPTION to (user.subscription != null),
                UserPropertyKey.SUBSCRIPTION_STATUS to subscription?.status.toStatusLabel(),
                UserPropertyKey.SUBSCRIPTION_PLAN_INTERVAL to tariff?.interval?.toApiValue(),
                UserPropertyKey.SUBSCRIPTION_PLAN_PERIOD to (tariff?.period ?: 0),
                UserPropertyKey.CITY_NAME to if (isResident) city.code else CITY_OUTSIDE_RUSSIA_CODE,
                UserPropertyKey.CITY_TYPE to if (isResident) city.tabBarType?.value else CITY_OUTSIDE_RUSSIA_CODE,
                UserPropertyKey.LOYALTY_PROGRAM_BONUSES to user.points,
                UserPropertyKey.IS_LOYALTY_PROGRAM_BONUSES_BURNING to userHasExpiringPoints(),
                UserPropertyKey.IS_NOTIFICATION_ALLOWED to
                    !notificationManagerWrapper.getGlobalStatus(application).areNotificationsDisabled,
                UserPropertyKey.APP_THEME to if (appThemeProvider.isDarkTheme()) "dark" else "light",
                UserPropertyKey.APP_THEME_SETTINGS to appThemeProvider.appSettingsInteractor.getAppTheme().value,
            ),
        )

        // Each segment becomes a "segment_" key whose value is true or null; for example {"a" to
        // true, "b" to false} gives segment_a = true and segment_b = null.
        val dynamicProperties = user.segments.map { (key, value) ->
            "segment_$key" to (if (value) true else null)
        }
        analyticsLogger.setRawUserProperties(dynamicProperties.toMap())

        // The same string id is passed to Amplitude, AppsFlyer, Firebase, Crashlytics and Sentry.
        val userId = user.id.toString()
        amplitudeTrigger.setUserId(userId = userId)
        appsflyerInitializer.setUserId(userId = userId)
        firebaseAnalytics.setUserId(userId)
        crashlytics.setUserId(userId)
        // Hand the user id over to Sentry
        Sentry.setUser(User().apply { id = userId })

        Timber.d("User info logged")
    }

    private suspend fun userHasExpiringPoints(): Boolean {
        // An empty flow, a failed result or missing points all count as 0, so the check returns
        // false unless the first result carries more than 0 points.
        val expirePoints: ExpirePoints? = getExpirePointsUseCase(Unit).firstOrNull()?.getOrNull()

        return (expirePoints?.points ?: 0) > 0
    }

    private companion object {
        private const val CITY_OUTSIDE_RUSSIA = 999999
        private const val CITY_OUTSIDE_RUSSIA_CODE = "outside_russia"
    }
}
