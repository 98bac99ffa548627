/*
 * Drives the benefits screen. It starts in Loading, collects the patients flow in viewModelScope
 * from construction, and switches to Content on the first successful result. The patient list is a
 * snapshot state list shared with the Content data, so later results update it in place and the
 * screen recomposes without a new state object. Each click callback first logs an analytics call
 * with the params and then emits the matching event. Events go through the delegated host, which
 * is also exposed through eventFlow and emit.
 */
package ru.dorretro.feature.subscription.backoffer.patient

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharedFlow
import ru.evlarex.domain.Event
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.PatientUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.toPatientUiModel
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

internal class BackOfferPatientBenefitsViewModel public constructor(
  params: SuspendSubscriptionParams,
  public val analyticsLogger: BackOfferAnalyticsLogger,
  public val getPatientsUseCase: GetPatientsUseCase,
  public val postBackOffersShownUseCase: PostBackOffersShownUseCase,
) : ViewModel(), BackOfferPatientBenefitsUiListener, UiEventHost<BackOfferPatientBenefitsUiEvent> {
  internal val uiEventHost: UiEventHostImpl<BackOfferPatientBenefitsUiEvent>

  internal val params: SuspendSubscriptionParams

  private val patients: SnapshotStateList<PatientUiModel>

  internal val uiState: MutableState<UiState<BackOfferPatientBenefitsData>>

  /**
   * uiEventHost, patients and uiState are all assigned before the flow is launched, because the
   * collector uses all three.
   */
  init {
    uiEventHost = UiEventHostImpl()
    this.params = params
    patients = mutableStateListOf()
    uiState = mutableStateOf(UiState.Loading)
    // Keeps the patient list in sync and reports loading errors as events
    getPatientsUseCase.invokeDefault(Unit).onEach { result: Result<List<Patient>> ->
      if (result.isSuccess) {
        // getOrThrow cannot throw here, since isSuccess was checked just above.
        val uiModels: List<PatientUiModel> = result.getOrThrow().map { it.toPatientUiModel() }
        // Clearing before addAll replaces the list rather than appending to it, so two emissions
        // of two patients leave two entries, not four.
        patients.clear()
        patients.addAll(uiModels)
        // An existing Content is not rebuilt, because it wraps this same list object and already
        // shows the new patients.
        if (uiState.value !is UiState.Content) {
          uiState.value = UiState.Content(BackOfferPatientBenefitsData(patients))
        }
      }
      // exceptionOrNull is null on success, so only failures emit here; a failure leaves uiState
      // unchanged, for example still Loading if no success has arrived yet.
      result.exceptionOrNull()?.let {
        uiEventHost.emit(BackOfferPatientBenefitsUiEvent.Error(it))
      }
    }.launchIn(viewModelScope)
  }

  /**
   * Logs analytics with the screen params first, then emits Back.
   */
  public override fun onBackClick(): Unit {
    analyticsLogger.trackBackClick(params)
    uiEventHost.emit(BackOfferPatientBenefitsUiEvent.Back)
  }

  public override fun onAddPatientClick(): Unit {
    analyticsLogger.trackApprove(params)
    uiEventHost.emit(BackOfferPatientBenefitsUiEvent.AddPatient)
  }

  public override fun onNotInterestedClick(): Unit {
    analyticsLogger.trackStop(params)
    uiEventHost.emit(BackOfferPatientBenefitsUiEvent.NotInterested)
  }

  /**
   * Forwards to the internal host, so collectors see the same flow that the click handlers and the
   * error path emit into.
   */
  public override val eventFlow: SharedFlow<Event<BackOfferPatientBenefitsUiEvent>>
    get() = uiEventHost.eventFlow

  public override fun emit(event: BackOfferPatientBenefitsUiEvent) {
    uiEventHost.emit(event)
  }
}
