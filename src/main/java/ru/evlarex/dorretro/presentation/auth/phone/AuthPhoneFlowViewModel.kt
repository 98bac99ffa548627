/*
 * Holds the intent-derived parameters and the referrer state for the phone flow.
 * manageUserReferrer collects the use case's flow in viewModelScope, recording hasReferrer and
 * posting a referrerEvents event for each emission. isNewUser reads the session once for the
 * completion step.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.LoginAnalytics
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.domain.user.ManageUserRefererUseCase

class AuthPhoneFlowViewModel(
    val deepLinkUrl: String,
    val waitsForResult: Boolean,
    private val getSessionUseCase: GetSessionUseCase,
    private val manageUserRefererUseCase: ManageUserRefererUseCase,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    /**
     * Set by the activity just before each manageUserReferrer call.
     */
    var isReferrerFlow = false
    private var hasReferrer = false
    /** A referrer already handled in this flow needs no background ReferralUserWorker run. */
    val skipReferralUserUpdate get() = hasReferrer
    val referrerEvents = MutableLiveData<Event<Unit>>()

    init {
        // Logged once per view model, which outlives rotation, so recreation does not log again.
        analyticsLogger.logEvent(LoginAnalytics(mapOf("eventaction" to "open")))
    }

    /**
     * Only the first emission counts; no emission, a failure or no isNew value give false.
     */
    suspend fun isNewUser(): Boolean = getSessionUseCase(Unit)
        .firstOrNull()
        ?.getOrNull()
        ?.isNew
        ?: false

    fun manageUserReferrer() = manageUserRefererUseCase(Unit)
        .onEach {
            // Any failure leaves hasReferrer false; the event is posted all the same so completion
            // still runs.
            hasReferrer = it.isFailure.not()
            referrerEvents.value = Event(Unit)
        }
        .launchIn(viewModelScope)
}
