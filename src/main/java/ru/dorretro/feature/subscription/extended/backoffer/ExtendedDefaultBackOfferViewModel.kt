/*
 * Runs the default back-offer screen: creating it starts loading the offer data, and uiState moves
 * from Loading to Content or Error. The back click logs an analytics event and then emits Back
 * through the delegated UiEventHostImpl. suspendInProgress and suspendError are written by the
 * suspend-result handlers in this package, so the screen reads both without owning the request.
 */
package ru.dorretro.feature.subscription.extended.backoffer

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionBackOfferAnalytics
import ru.evlarex.domain.payments.GetExtendedBackOfferDataUseCase
import ru.evlarex.domain.payments.SuspendExtendedSubscriptionUseCase
import ru.evlarex.domain.payments.model.ExtendedBackOfferData
import ru.evlarex.domain.payments.model.ExtendedBackOfferType
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSubscriptionSuspendPayload

internal class ExtendedDefaultBackOfferViewModel(
    savedStateHandle: SavedStateHandle,
    val getBackOfferDataUseCase: GetExtendedBackOfferDataUseCase,
    val suspendSubscriptionUseCase: SuspendExtendedSubscriptionUseCase,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel(), UiEventHost<ExtendedDefaultBackOfferUiEvent> by UiEventHostImpl() {

  /**
   * Content is set again for each value the flow emits, and Error is set once when the flow fails,
   * which ends the flow.
   */
  val uiState = mutableStateOf<UiState<ExtendedBackOfferData.Default>>(UiState.Loading)
  val suspendInProgress = mutableStateOf(false)
  val suspendError = mutableStateOf<UiEvent<Throwable>?>(null)

  /**
   * Read once at construction; the analytics events and the suspend request both take their values
   * from it.
   */
  val payload: ExtendedSubscriptionSuspendPayload =
      ExtendedDefaultBackOfferFragmentArgs.fromSavedStateHandle(savedStateHandle).payload

  init {
    // The load begins when the ViewModel is created, and viewModelScope cancels it when the
    // ViewModel is cleared.
    loadData()
  }

  fun onBackClick() {
    val params = mapOf(
        "eventaction" to "back_click",
        "extended_subscription_start_date" to formatStartDate(),
        "patient_counter" to payload.totalPatients,
    )
    analyticsLogger.logEvent(ExtendedSubscriptionBackOfferAnalytics(params))
    emit(ExtendedDefaultBackOfferUiEvent.Back)
  }

  /**
   * Returns null when the payload has no extended subscription, so the analytics value can be
   * null.
   */
  fun formatStartDate(): String? =
      // The UI model carries activeFrom already formatted as timeBought.
      payload.extendedSubscription?.timeBought

  fun loadData() {
    // If the use case returns another variant for DEFAULT, the cast throws, and that error also
    // ends in UiState.Error.
    getBackOfferDataUseCase(ExtendedBackOfferType.DEFAULT)
        // a failed result is rethrown here and ends up in catch below
        .map { result -> result.getOrThrow() as ExtendedBackOfferData.Default }
        .onEach { data -> uiState.value = UiState.Content(data) }
        .catch { throwable -> uiState.value = UiState.Error(throwable) }
        .launchIn(viewModelScope)
  }
}
