/*
 * Loads the extended subscription, its suspend reasons and the user's patients as three flows
 * combined into one. It caches the subscription UI model and the patient count on the view model
 * and passes the reasons to the state holder. Any failure in that pipeline replaces the UI state
 * with an error. The cached values feed analytics when a reason is selected and are read by the
 * other classes in this package, so they stay null until the first combined emission arrives.
 * Screen events are emitted through the delegated UiEventHostImpl.
 */
package ru.dorretro.feature.subscription.extended.suspend

import ru.evlarex.domain.patients.model.GetPatientsParams
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionCancelAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.payments.GetExtendedBackOffersUseCase
import ru.evlarex.domain.payments.GetExtendedSubscriptionSuspendReasonsUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.SuspendExtendedSubscriptionUseCase
import ru.evlarex.domain.payments.model.ExtendedSuspendReason
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.toExtendedSubscriptionUiModel
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSubscriptionSuspendUiEvent

class ExtendedSubscriptionSuspendViewModel(
    private val getExtendedSubscriptionSuspendReasonsUseCase: GetExtendedSubscriptionSuspendReasonsUseCase,
    internal val getExtendedBackOffersUseCase: GetExtendedBackOffersUseCase,
    internal val suspendExtendedSubscriptionUseCase: SuspendExtendedSubscriptionUseCase,
    private val getExtendedSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
    private val getPatientsUseCase: GetPatientsUseCase,
    internal val analyticsLogger: AnalyticsLogger,
) :
    ViewModel(),
    UiEventHost<ExtendedSubscriptionSuspendUiEvent> by UiEventHostImpl(),
    ExtendedSubscriptionSuspendContract {

    /**
     * Declared above the init block because Kotlin runs initializers in source order, so the state
     * already exists when loadData writes to it.
     */
    internal val state = ExtendedSubscriptionSuspendStateImpl(this)

    /**
     * Null until the first combined emission, and stays null when the loaded subscription is null.
     */
    internal var subscriptionUiModel: ExtendedSubscriptionUiModel? = null
    internal var patientCount: Int? = null

    init {
        loadData()
    }

    /**
     * Only selections are logged; deselecting a reason records nothing.
     */
    override fun onReasonSelected(reason: ExtendedSuspendReason, isSelected: Boolean) {
        if (isSelected) {
            analyticsLogger.logEvent(
                ExtendedSubscriptionCancelAnalytics(
                    mapOf(
                        "eventlabel" to reason.text,
                        "reason_id" to reason.id,
                        "eventaction" to "select",
                        "extended_subscription_start_date" to formatStartDate(),
                        "patient_counter" to patientCount,
                    ),
                ),
            )
        }
    }

    /**
     * Yields null when the subscription is not loaded yet or has no activeFrom date.
     */
    // The UI model carries activeFrom already formatted as timeBought.
    internal fun formatStartDate() = subscriptionUiModel?.timeBought

    /**
     * combine waits until all three flows have emitted once, then reruns the block on every later
     * emission of any of them, overwriting the cached fields each time.
     */
    internal fun loadData() {
        combine(
            getExtendedSubscriptionUseCase(Unit).mapResultOrThrow(),
            getExtendedSubscriptionSuspendReasonsUseCase(Unit).mapResultOrThrow(),
            getPatientsUseCase(GetPatientsParams()).mapResultOrThrow(),
        ) { subscription, reasons, patients ->
            subscriptionUiModel = subscription?.toExtendedSubscriptionUiModel()
            patientCount = patients.size
            state.setSuspendReasons(reasons)
        }.catch {
            // catch sees exceptions from the three sources and from the combine block; the
            // collection ends after it, and nothing here retries.
            state.uiState = UiState.Error(it)
        }.launchIn(viewModelScope)
    }
}
