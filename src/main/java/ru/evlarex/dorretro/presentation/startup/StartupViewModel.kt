/*
 * Works out the app's start screen in one suspend pass launched from init, and posts the result
 * once into destination. It first registers the visit and initializes AppsFlyer, then checks for a
 * forced update and waits for the remote config and phone masks. Then it reads the session and
 * waits for a deferred deep link before choosing the route. Each outside wait is bounded by a
 * timeout, and a timeout lets the start go on without that result.
 */
package ru.evlarex.dorretro.presentation.startup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.dorretro.feature.onboarding.model.OnboardingInput
import ru.dorretro.feature.onboarding.model.toOnboardingUiModel
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.auth.GetPhoneMasksAndUpdateInMemoryDatabaseUseCase
import ru.evlarex.domain.config.FetchRemoteConfigUseCase
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.onboarding.GetOnboardingUseCase
import ru.evlarex.domain.onboarding.IsOnboardingCompletedUseCase
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.domain.session.model.Session
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.startup.IsDeferredDeepLinkPropertySetUseCase
import ru.evlarex.domain.startup.SetDeferredDeepLinkPropertyUseCase
import ru.evlarex.domain.update.model.UpdateType
import ru.evlarex.dorretro.presentation.common.init.AppsFlyerDeepLinkResult
import ru.evlarex.dorretro.presentation.common.init.AppsflyerInitializer

/**
 * Decides where the app goes on start: a critical update first, then onboarding until it is
 * completed, phone sign-in for a guest, a deferred deep link once, and the main screen otherwise.
 * Each decision is delivered once through [destination].
 */
class StartupViewModel(
    private val context: Application,
    private val analyticsLogger: AnalyticsLogger,
    private val getSessionUseCase: GetSessionUseCase,
    private val isOnboardingCompletedUseCase: IsOnboardingCompletedUseCase,
    private val isDeferredDeepLinkPropertySetUseCase: IsDeferredDeepLinkPropertySetUseCase,
    private val setDeferredDeepLinkPropertyUseCase: SetDeferredDeepLinkPropertyUseCase,
    private val remoteConfigInteractor: RemoteConfigInteractor,
    private val fetchRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val forceUpdateEvents: SharedFlow<Event<UpdateType>>,
    private val appsflyerInitializer: AppsflyerInitializer,
    private val getPhoneMasksAndUpdateInMemoryDatabaseUseCase: GetPhoneMasksAndUpdateInMemoryDatabaseUseCase,
    private val getOnboardingUseCase: GetOnboardingUseCase,
    private val appDataSourcePrefs: AppDataSourcePrefs,
    private val visitsInteractor: VisitsInteractor,
) : AndroidViewModel(context) {

    /**
     * Wrapped in Event so the screen can take each routing decision only once.
     */
    private val mutableDestination = MutableLiveData<Event<StartupRouting>>()
    val destination: LiveData<Event<StartupRouting>> = mutableDestination

    init {
        // route() runs once per view model, in viewModelScope, so it is cancelled if the view
        // model is cleared first.
        viewModelScope.launch { mutableDestination.value = Event(route()) }
    }

    private suspend fun route(): StartupRouting {
        // The visit is counted on every start, before any routing decision.
        visitsInteractor.registerVisit()
        // AppsFlyer must be initialized before deepLinkFlow is read below.
        appsflyerInitializer.ensureInitialized()

        // No answer about updates in time counts as no update. The event is taken once, as the
        // other screens that watch it do, so only one screen opens the update.
        val updateType = withTimeoutOrNull(STEP_TIMEOUT) {
            // first() suspends until an event arrives; an event already handled elsewhere gives
            // null, which routes as no update.
            forceUpdateEvents.first().getContentIfNotHandled()
        }
        // Only CRITICAL forces the update screen; any other update type continues the start.
        if (updateType == UpdateType.CRITICAL) return StartupRouting.ForceUpdate

        // The results are not used; the wait only gives the config and phone masks up to five
        // seconds each to arrive before the config is read below.
        withTimeoutOrNull(STEP_TIMEOUT) { fetchRemoteConfigUseCase(Unit).firstOrNull() }
        withTimeoutOrNull(STEP_TIMEOUT) { getPhoneMasksAndUpdateInMemoryDatabaseUseCase(Unit).firstOrNull() }

        // A failed or missing session result counts as a guest.
        val session = getSessionUseCase(Unit).firstOrNull()?.getOrNull() ?: Session.guest
        val config = remoteConfigInteractor.getRemoteConfig()
        // Uses the initializer's own timeout; a null result means it timed out and is passed on as
        // appsflyerTimeout.
        val deferred = withTimeoutOrNull(AppsflyerInitializer.INIT_TIMEOUT) {
            appsflyerInitializer.deepLinkFlow.first()
        }
        // Any result other than DeepLink, or a timeout, gives an empty link.
        val link = (deferred as? AppsFlyerDeepLinkResult.DeepLink)?.link.orEmpty()

        // Onboarding comes before the sign-in and deep-link checks and carries the link with it.
        if (!isOnboardingCompletedUseCase.execute(Unit)) {
            val onboarding = getOnboardingUseCase(OnboardingSourceFlow.BOTH).firstOrNull()?.getOrNull()
            return StartupRouting.Onboarding(
                OnboardingInput(
                    isLogged = session.isLogged,
                    onboarding = onboarding?.toOnboardingUiModel(context),
                    link = link,
                    appsFlyerSource = appDataSourcePrefs.appsFlyerSource,
                    appsflyerTimeout = deferred == null,
                    config = config.mobileIdConfig,
                )
            )
        }
        // A blank link is passed as null.
        if (!session.isLogged) return StartupRouting.AuthPhoneFlow(link.ifBlank { null })

        // A deferred link is followed only on the first start that receives it.
        if (link.isNotBlank() && !isDeferredDeepLinkPropertySetUseCase.execute(Unit)) {
            // The property is set before routing, so later starts skip this link.
            setDeferredDeepLinkPropertyUseCase.execute(Unit)
            return StartupRouting.DeferredDeepLink(link)
        }
        return StartupRouting.Main
    }

    private companion object {
        /**
         * In milliseconds: five seconds for each bounded step.
         */
        const val STEP_TIMEOUT = 5_000L
    }
}
