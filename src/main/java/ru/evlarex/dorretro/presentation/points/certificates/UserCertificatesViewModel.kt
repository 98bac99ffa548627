/*
 * Loads the user's certificates together with the user's subscription and moderation status,
 * exposes them as LiveData for a screen, and applies a certificate's promo code. Loading starts
 * from init and also starts the referral fetch. Its result fills certificates, subscriptionStatus
 * and contentState. applyPromoCode reads subscriptionStatus from the last load to pick where to
 * navigate, and highlights entries in certificates. Both paths report errors through errorEvents
 * as Event wrappers, and navigation goes out through a SharedFlow.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SubscriptionPromocodeAnalytics
import ru.evlarex.domain.analytics.models.events.UserProfileCertificateAnalytics
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.points.GetModerationStatusUseCase
import ru.evlarex.domain.points.GetUserCertificatesUseCase
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.GetReferralInteractionUseCase
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.domain.user.model.ReferralInteractionScreenType
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.UserCertificateUiModel
import ru.dorretro.core.ui.model.toUserCertificateUiModel
import timber.log.Timber

class UserCertificatesViewModel(
        private val prefs: AppDataSourcePrefs,

    private val getUserCertificatesUseCase: GetUserCertificatesUseCase,
    private val getActualUserUseCase: GetActualUserUseCase,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val getReferralInteractionUseCase: GetReferralInteractionUseCase,
    private val getModerationStatusUseCase: GetModerationStatusUseCase,
    internal val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    private var moderationApproved: Boolean = false
    internal var subscriptionStatus: SubscriptionStatus? = null
    private var isLoading = false
    internal val contentState = MutableLiveData(ContentState.LOADING)

    val certificates = MutableLiveData<List<UserCertificateUiModel>>()

    /**
     * With no replay or buffer, a route emitted while nothing collects navigationEvents is
     * dropped.
     */
    private val navigationEventsMutable = MutableSharedFlow<UserCertificatesRoute>()
    val navigationEvents: SharedFlow<UserCertificatesRoute> = navigationEventsMutable.asSharedFlow()

    internal val certificatesCommittedMutable = MutableSharedFlow<Unit>()
    val certificatesCommitted: SharedFlow<Unit> = certificatesCommittedMutable.asSharedFlow()

    internal fun applyPromoCode(promocode: String) {
        isLoading = false
        val params = GetTariffsParams(promocode, true)
        // Only the first result of the tariffs request is handled. onStart runs before the request
        // is collected, so the chosen certificate is highlighted and the other buttons are turned
        // off while it runs.
        getTariffsUseCase(params).take(1)
            .onStart { setCertificatesHighlighted(promocode, true) }
            .onEach {
                it.onSuccess {
                    val application = it.promoCode.application

                    // A success with no application, or one carrying any errorCode, is logged as a
                    // fail event. Navigation below still happens in both cases.
                    if (application != null && application.errorCode == null){
                        analyticsLogger.logEvent(
                            SubscriptionPromocodeAnalytics.createSubmitEvent(
                                StartFlow.USER_PROFILE_SERTIFICAT,
                                null
                            )
                        )
                    } else {
                        analyticsLogger.logEvent(
                            SubscriptionPromocodeAnalytics.createFailEvent(
                                StartFlow.USER_PROFILE_SERTIFICAT,
                            )
                        )
                    }

                    setCertificatesHighlighted(promocode, false)
                    // Uses the status from the last completed load. ACTIVE goes to Subscription.
                    // Any other value, including null before a load finishes, goes to
                    // DorretroPlusTab.
                    navigationEventsMutable.emit(
                        if (subscriptionStatus == SubscriptionStatus.ACTIVE) {
                            UserCertificatesRoute.Subscription
                        } else {
                            UserCertificatesRoute.DorretroPlusTab
                        }
                    )
                }
                // The screen is put back to CONTENT, so a failed request leaves the list visible
                // and only raises the error event.
                it.onFailure { error ->
                    contentState.value = ContentState.CONTENT
                    errorEvents.value = Event(error)

                    analyticsLogger.logEvent(
                        SubscriptionPromocodeAnalytics.createFailEvent(
                            StartFlow.USER_PROFILE_SERTIFICAT
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    // Highlights the certificate with the given promo code; the others lose an active button while it is highlighted
    internal fun setCertificatesHighlighted(promoCode: String, highlighted: Boolean) {
        // If certificates has not been loaded yet, map on null keeps the value null and nothing
        // changes.
        certificates.value = certificates.value?.map {
            if (it.promocode != promoCode) {
                // With highlighted true, an active button on another certificate becomes inactive.
                // With false, true && true stays true and false stays false, so this call never
                // turns a button back on.
                it.copy(isButtonActive = it.isButtonActive && !highlighted)
            } else {
                it.copy(isHighlighted = highlighted)
            }
        }
    }

    fun logInboxOpenEvent() {
        analyticsLogger.logEvent(
            UserProfileCertificateAnalytics(mapOf("eventaction" to "click", "eventlabel" to "inbox"))
        )
    }

    fun onBannerClick() {
        analyticsLogger.logEvent(
            UserProfileCertificateAnalytics(mapOf("eventaction" to "click", "eventlabel" to "referral_banner"))
        )
    }

    private var loadCertificatesJob: Job? = null
    private var referralJob: Job? = null

    internal fun loadUserCertificates() {
        loadReferralProgram()
        isLoading = true
        contentState.value = ContentState.LOADING
        // Cancelling the previous collection keeps two loads from writing certificates and
        // contentState at once.
        loadCertificatesJob?.cancel()
        // combine emits only after all three flows have produced a value, then again whenever any
        // of them emits. The user flow contributes just its first value.
        loadCertificatesJob = combine(
            getUserCertificatesUseCase(Unit).mapResultOrThrow(),
            getActualUserUseCase(Unit).mapResultOrThrow().take(1),
            getModerationStatusUseCase(Unit).mapResultOrNull()
        ) { userCertificates, userInfo, moderationStatus ->
            moderationApproved = moderationStatus?.isSuspicious == true
            certificates.value = userCertificates.map { it.toUserCertificateUiModel() }
            subscriptionStatus = userInfo.subscription?.status
            // For example, an empty list gives EMPTY and three certificates give CONTENT.
            contentState.value = if (userCertificates.isEmpty()) {
                ContentState.EMPTY
            } else {
                ContentState.CONTENT
            }
        }
            .catch {
                // catch ends the flow, so no further updates arrive until loadUserCertificates is
                // called again.
                errorEvents.value = Event(it)
                contentState.value = ContentState.ERROR

                Timber.d(it)
            }
            .launchIn(viewModelScope)
    }

    private fun loadReferralProgram() {
        referralJob?.cancel()
        // The referral program is fetched only when the app was launched before (onboarding done);
        // otherwise it is set to null.
        if (prefs.isOnBoardingCompleted) {
            // Each emission replaces referralProgram, and a failed result becomes null through
            // getOrNull.
            referralJob = getReferralInteractionUseCase(ReferralInteractionScreenType.DORRETRO)
                .onEach { referralProgram.value = it.getOrNull() }
                .launchIn(viewModelScope)
        } else {
            referralProgram.value = null
        }
    }

    val referralProgram = MutableLiveData<InteractionInfo?>()


    val errorEvents = MediatorLiveData<Event<Throwable>>()

    /**
     * The init block is declared after every property, so referralProgram and errorEvents are
     * already initialised when loadUserCertificates writes to them. Moving init above them would
     * make those writes hit uninitialised fields.
     */
    init {
        loadUserCertificates()
    }
}
