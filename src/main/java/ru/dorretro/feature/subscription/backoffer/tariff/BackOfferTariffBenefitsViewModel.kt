/*
 * Loads the tariff list and the user's current subscription, shows them to the screen as a
 * loading, content or error state, and turns listener callbacks into analytics calls plus one-off
 * events. Loading starts in init and runs in viewModelScope. Three mutable states (tariffs,
 * selection, current tariff) are shared by the load and the click handlers. The Content state
 * holds references to these states rather than copies of their values.
 */
package ru.dorretro.feature.subscription.backoffer.tariff

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.toTariffsUiModel
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.fromDomain
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

class BackOfferTariffBenefitsViewModel(
    internal val params: SuspendSubscriptionParams,
    private val analyticsLogger: BackOfferAnalyticsLogger,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    internal val postBackOffersShownUseCase: PostBackOffersShownUseCase
) : ViewModel(), BackOfferTariffBenefitsUiListener,
    UiEventHost<BackOfferTariffBenefitsUiEvent> by UiEventHostImpl() {

    /**
     * Starts as Loading and becomes Content on the first combined result, or Error if the load
     * fails.
     */
    internal val uiState = mutableStateOf<UiState<BackOfferTariffBenefitsData>>(UiState.Loading)

    private val tariffsState = mutableStateOf<TariffsUiModel?>(null)
    private val selectedTariff = mutableStateOf<TariffUiModel?>(null)
    private val userTariff = mutableStateOf<TariffUiModel?>(null)

    init {
        // combine waits until both flows have produced a value, then runs again on each new value
        // from either, so the states below refresh on every upstream emission.
        combine(
            getTariffsUseCase(GetTariffsParams()).mapResultOrThrow(),
            getUserSubscriptionUseCase(Unit).mapResultOrThrow()
        ) { tariffsData, userSubscription ->
            tariffsState.value = tariffsData.toTariffsUiModel()
            // Picks the longest tariff only while nothing is selected, so a refresh keeps the
            // user's earlier choice.
            if (selectedTariff.value == null) selectedTariff.value = tariffsState.value?.findLongestTariff()
            userTariff.value = userSubscription.subscription?.tariff?.fromDomain()
            // Content wraps the state holders themselves, so later refreshes reach the screen
            // through them without replacing uiState.
            if (uiState.value !is UiState.Content) uiState.value = UiState.Content(
                BackOfferTariffBenefitsData(
                    tariffs = tariffsState,
                    selectedTariff = selectedTariff,
                    initialTariff = userTariff
                )
            )
        }.onStart {
            uiState.value = UiState.Loading
        }.catch {
            // catch ends the load, so after a failure the screen stays in Error and also receives
            // an Error event.
            uiState.value = UiState.Error(it)
            emit(BackOfferTariffBenefitsUiEvent.Error(it))
        }.launchIn(viewModelScope)
    }

    override fun selectTariff(id: Int) {
        // An unknown id, or tariffs not loaded yet, sets the selection to null.
        selectedTariff.value = tariffsState.value?.tariffs?.find { it.id == id }
    }

    override fun onBackClick() {
        analyticsLogger.trackBackClick(params)
        emit(BackOfferTariffBenefitsUiEvent.Back)
    }

    override fun onChooseTariffClick() {
        // With no selected tariff, nothing is logged and no event is emitted.
        val tariff = selectedTariff.value ?: return
        analyticsLogger.trackApprove(params)
        emit(
            BackOfferTariffBenefitsUiEvent.ChooseTariff(
                tariff = tariff,
                targetGroup = tariffsState.value?.targetGroup
            )
        )
    }

    override fun onSuspendClick() {
        analyticsLogger.trackStop(params)
        emit(BackOfferTariffBenefitsUiEvent.SuspendSubscription)
    }
}
