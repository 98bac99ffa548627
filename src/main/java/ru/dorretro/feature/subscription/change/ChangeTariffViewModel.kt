/*
 * Loads the tariff list and the user's subscription, then merges them into one shared
 * ChangeTariffStateImpl. It publishes that state through Compose state for the change-tariff
 * sheet. The init block starts a combined flow in viewModelScope that moves uiState from Loading
 * to Content, or to Error on any exception, and it also logs an opening analytics event. Taps
 * arrive through onEvent. A tariff tap edits the selection in the same state object. The change
 * button sets openPayment and emits a Payment navigation event built from the selected tariff, the
 * start flow and the start destination.
 */
package ru.dorretro.feature.subscription.change

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.PopUpTariffChangeAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.toTariffsUiModel
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.core.ui.model.TariffInitialValue
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.toTariffUiModel

internal class ChangeTariffViewModel(
    initialStartDestination: SubscriptionStartDestination,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel(),
    UiEventHost<ChangeTariffNavigateEvent> by UiEventHostImpl() {

    val destination = initialStartDestination

    /**
     * Maps the start destination to the analytics start flow that is sent with the payment
     * request; any other destination becomes NONE.
     */
    private val startFlow = when (initialStartDestination) {
        SubscriptionStartDestination.DORRETRO_PLUS -> StartFlow.POP_UP_TARIFF_CHANGE
        SubscriptionStartDestination.CERTIFICATES -> StartFlow.USER_PROFILE_SERTIFICAT
        SubscriptionStartDestination.DEFAULT -> StartFlow.CHANGE_TARIFF
        else -> StartFlow.NONE
    }

    private val uiState = mutableStateOf<UiState<ChangeTariffState>>(UiState.Loading)

    /** What the sheet shows: the tariffs with the current and the selected one, once loaded. */
    val state: State<UiState<ChangeTariffState>> get() = uiState

    /** Set once the chosen tariff goes to payment: the sheet shows the payment opening. */
    var openPayment by mutableStateOf(false)
        private set

    /**
     * False only when the sheet was opened from DORRETRO_PLUS.
     */
    val isChangeAllowed = initialStartDestination != SubscriptionStartDestination.DORRETRO_PLUS

    /**
     * One state object serves the whole ViewModel life: each load rewrites its fields, and Content
     * always wraps this same instance.
     */
    private val tariffState = ChangeTariffStateImpl()

    init {
        // combine emits once both sources have produced a value, and again whenever either one
        // emits, rerunning this block each time.
        combine(
            getTariffsUseCase(GetTariffsParams()).mapResultOrThrow(),
            getUserSubscriptionUseCase(Unit).mapResultOrThrow(),
        ) { tariffsData, userSubscription ->
            val tariffs = tariffsData.toTariffsUiModel()
            val currentTariff = userSubscription.subscription?.tariff
                ?.toTariffUiModel()
            // A tariff that is already chosen keeps priority, so a new emission does not undo the
            // user's pick. Otherwise the current tariff is preselected, except from DORRETRO_PLUS,
            // where selectedId stays null and the choice is left to selectTariff with LONGEST.
            val selectedId = tariffState._selectedTariff.value?.id
                ?: if (destination == SubscriptionStartDestination.DORRETRO_PLUS) {
                    null
                } else {
                    currentTariff?.id
                }
            val selectedTariff = tariffs
                .selectTariff(
                    selectedId,
                    null,
                    null,
                    TariffInitialValue.LONGEST,
                )

            // Writing the three fields in one mutable snapshot lets readers see them change
            // together, never tariffs from one load paired with a selection from another.
            Snapshot.withMutableSnapshot {
                tariffState._currentTariff.value = currentTariff
                tariffState._tariffs.value = tariffs
                tariffState._selectedTariff.value = selectedTariff
            }

            uiState.value = UiState.Content(tariffState)
        }
            .catch {
                // Any exception from either source or from the block lands here and ends the
                // collection, so the sheet stays on Error.
                uiState.value = UiState.Error(it)
            }
            .onStart {
                uiState.value = UiState.Loading
            }
            .launchIn(viewModelScope)
        // Logged once per ViewModel to every analytics system type, whether or not loading
        // succeeds.
        analyticsLogger.logEvent(
            PopUpTariffChangeAnalytics(
                "pop_up_tariff_change",
                AnalyticsSystemType.entries,
                mapOf("eventaction" to "open"),
            )
        )
    }

    fun onEvent(event: ChangeTariffUiEvent) {
        when (event) {
            // A tap selects the tariff with that id among the loaded ones.
            is ChangeTariffUiEvent.TariffClick ->
                tariffState.tariffs?.findTariffById(event.id)?.let { tariffState._selectedTariff.value = it }

            // Only another tariff than the current one goes to payment (the button is disabled
            // otherwise); paying for it stays with the payment flow.
            ChangeTariffUiEvent.ChangeTariffClick -> {
                val tariff = tariffState.selectedTariff
                if (tariff != null && tariffState.isButtonEnabled) {
                    // Set before the event is emitted; nothing in this class sets it back to
                    // false.
                    openPayment = true
                    emit(
                        ChangeTariffNavigateEvent.Payment(
                            PaymentMethodInput.create(
                                tariff = tariff,
                                startFlow = startFlow,
                                startDestination = destination,
                            )
                        )
                    )
                }
            }
        }
    }
}
