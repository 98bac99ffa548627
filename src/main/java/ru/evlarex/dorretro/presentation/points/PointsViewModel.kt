/*
 * Keeps the points flow's start arguments in a SavedStateHandle and forwards app-wide certificate
 * updates to three event LiveData streams. It also logs analytics clicks. Arguments arrive through
 * the constructor and are written to the saved state. Getters then read them back, so a later read
 * sees whatever value was stored last.
 */
package ru.evlarex.dorretro.presentation.points

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.analytics.models.events.UserProfileCertificateAnalytics
import ru.evlarex.domain.analytics.models.events.UserProfileLoyaltyProgramAnalytics
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.points.model.Certificate
import ru.evlarex.domain.points.model.UserCertificate

internal class PointsViewModel(
    private val state: SavedStateHandle,
    private val analyticsLogger: AnalyticsLogger,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    startDest: PointsStartDest?,
    isFromPush: Boolean?,
    showEndDestOnly: Boolean?,
    certificate: Certificate?,
    userCertificate: UserCertificate?,
    subscriptionStatus: SubscriptionStatus?
) : ViewModel() {

    val reloadEvents = MutableLiveData<Event<Unit>>()

    val refreshEvents = MutableLiveData<Event<Unit>>()

    val certificatesUpdateEvents = MutableLiveData<Event<Unit>>()

    /**
     * Each argument is stored only when it is non-null. A null argument leaves any value already
     * in the saved state untouched instead of erasing it.
     */
    init {
        if (startDest != null) state[KEY_START_DEST] = startDest
        if (isFromPush != null) state[KEY_IS_FROM_PUSH] = isFromPush
        if (showEndDestOnly != null) state[KEY_SHOW_END_DEST_ONLY] = showEndDestOnly
        if (certificate != null) state[KEY_CERTIFICATE] = certificate
        if (userCertificate != null) state[KEY_USER_CERTIFICATE] = userCertificate
        if (subscriptionStatus != null) state[KEY_SUBSCRIPTION_STATUS] = subscriptionStatus

        // The collection runs in viewModelScope, so it stops when the view model is cleared. Only
        // CertificatesUpdate events reach emitRefresh; all other app events are dropped.
        getAppEventsUseCase()
            .filterIsInstance<AppEvent.CertificatesUpdate>()
            .onEach { emitRefresh() }
            .launchIn(viewModelScope)
    }

    /**
     * The saved state under the keys below; the host reads the start arguments from it.
     */
    val savedState: SavedStateHandle
        get() = state

    /**
     * With nothing stored under start_dest, this returns ALL_CERTIFICATES.
     */
    val startDest: PointsStartDest
        get() = state[KEY_START_DEST] ?: PointsStartDest.ALL_CERTIFICATES

    /**
     * Posts a new Event to each of the three streams in turn. It uses setValue, so it must run on
     * the main thread; viewModelScope already runs on the main dispatcher.
     */
    fun emitRefresh() {
        reloadEvents.value = Event(Unit)
        refreshEvents.value = Event(Unit)
        certificatesUpdateEvents.value = Event(Unit)
    }

    /**
     * Logs a click whose label is the given company name.
     */
    fun logCertificateEvent(companyName: String) {
        analyticsLogger.logEvent(
            UserProfileCertificateAnalytics(mapOf("eventaction" to "click", "eventlabel" to companyName))
        )
    }

    /**
     * Sends to every AnalyticsSystemType entry. It matches logHistoryEvent except for the label,
     * here expire_points.
     */
    fun logExpirePointsClickEvent() {
        analyticsLogger.logEvent(
            UserProfileLoyaltyProgramAnalytics(
                "user_profile_loyalty_program",
                AnalyticsSystemType.entries,
                mapOf("eventaction" to "click", "eventlabel" to "expire_points")
            )
        )
    }

    fun logHistoryEvent() {
        analyticsLogger.logEvent(
            UserProfileLoyaltyProgramAnalytics(
                "user_profile_loyalty_program",
                AnalyticsSystemType.entries,
                mapOf("eventaction" to "click", "eventlabel" to "history")
            )
        )
    }

    /**
     * Some keys differ from the intent extra names: start_destination is stored as start_dest, and
     * end_dest_only as show_end_dest_only.
     */
    companion object {
        private const val KEY_START_DEST = "start_dest"
        private const val KEY_IS_FROM_PUSH = "is_from_push"
        private const val KEY_SHOW_END_DEST_ONLY = "show_end_dest_only"
        private const val KEY_CERTIFICATE = "certificate"
        private const val KEY_USER_CERTIFICATE = "user_certificate"
        private const val KEY_SUBSCRIPTION_STATUS = "subscription_status"
    }
}
