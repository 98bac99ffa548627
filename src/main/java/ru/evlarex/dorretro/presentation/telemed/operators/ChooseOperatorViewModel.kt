/*
 * Drives a screen where the user picks a doctor for a telemed chat draft. The draft comes from
 * navigation arguments in saved state. loadData collects the draft's doctors from a use case flow
 * and hands each result to a closure that fills uiState. The listener callbacks turn clicks into
 * one-shot events through eventHost and mostly also log analytics. The suspend helpers
 * getOperatorSlots and updateDraft report failures through the UI state rather than throwing.
 * Nothing is loaded until loadData is called.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionDoctorChoiceAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.telemed.GetDraftOperatorTimeSlotsUseCase
import ru.evlarex.domain.telemed.GetDraftOperatorsUseCase
import ru.evlarex.domain.telemed.UpdateDraftUseCase
import ru.evlarex.domain.telemed.model.DraftOperatorTimeSlot
import ru.evlarex.domain.telemed.model.GetDraftTimeSlotsParams
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiEvent

class ChooseOperatorViewModel(
  savedStateHandle: SavedStateHandle,
  private val getDraftOperatorsUseCase: GetDraftOperatorsUseCase,
  private val updateDraftUseCase: UpdateDraftUseCase,
  private val getDraftOperatorTimeSlotsUseCase: GetDraftOperatorTimeSlotsUseCase,
  internal val analyticsLogger: AnalyticsLogger,
) : ViewModel(), UiEventHost<ChooseOperatorUiEvent>,
  ChooseOperatorUiListener {

  /**
   * Single event channel: eventFlow, emit and sendEvent all go through this instance.
   */
  internal val eventHost = UiEventHostImpl<ChooseOperatorUiEvent>()
  /**
   * The state object receives this view model, and state exposes the same instance publicly.
   */
  internal val uiState = ChooseOperatorStateImpl(this)
  val state: ChooseOperatorStateImpl = uiState
  /**
   * Its draftId keys every request made here: loading doctors, fetching slots and updating the
   * draft.
   */
  internal val input = ChooseOperatorFragmentArgs.fromSavedStateHandle(savedStateHandle).input

  /**
   * Holds the running collection so the next loadData can cancel it before starting another.
   */
  private var loadJob: Job? = null

  /**
   * Loads the draft's doctors; a new load (the screen reloads on every resume) replaces the one
   * still running.
   */
  fun loadData() {
    loadJob?.cancel()
    // The flow is collected in viewModelScope, so it stops when the view model is cleared, and
    // each emitted Result goes to the closure.
    loadJob = getDraftOperatorsUseCase(input.draftId)
        .onEach(ChooseOperatorViewModelLoadDataClosure(this))
        .launchIn(viewModelScope)
  }

  /**
   * A null id is passed through to the params unchanged. If the flow fails, catch stores the error
   * as a UI event and completes the flow empty, so singleOrNull returns null. singleOrNull also
   * returns null when more than one value is emitted.
   */
  internal suspend fun getOperatorSlots(id: Int?): List<DraftOperatorTimeSlot>? {
    val params = GetDraftTimeSlotsParams(input.draftId, id)
    return getDraftOperatorTimeSlotsUseCase(params)
        .mapResultOrThrow()
        .catch { uiState.uiEvent = UiEvent(it) }
        .singleOrNull()
  }

  internal suspend fun updateDraft(doctorId: Int): Boolean {
    // Mutable holder written by the collector closure; it starts at false, so no emission means
    // false.
    val updated = AtomicReference<Boolean?>(false)
    val request = UpdateChatDraftRequest(input.draftId, operatorId = doctorId)
    updateDraftUseCase(request)
        .mapResultOrThrow()
        .catch(ChooseOperatorViewModelUpdateDraftClosure2(this))
        .collect(ChooseOperatorViewModelUpdateDraftClosure3(updated))
    // Both null and false map to false; only an explicit true counts as success.
    return updated.get() == true
  }

  override fun onTabSelected(id: Int) {
    // Opens doctor details preset to the responses position.
    sendEvent(ChooseOperatorUiEvent.Doctor(id, DoctorDetailsAdapter.Positions.RESPONSES))
    analyticsLogger.logEvent(
        SubscriptionDoctorChoiceAnalytics(
            mapOf(
                "eventaction" to "click",
                "eventlabel" to "doctor_responses",
                "doctor_id" to id,
            )
        )
    )
  }

  override fun onBackClick() {
    sendEvent(ChooseOperatorUiEvent.Back)
    analyticsLogger.logEvent(
        SubscriptionDoctorChoiceAnalytics(
            mapOf("eventaction" to "back_click")
        )
    )
  }

  override fun onRetryClick() {
    // Example: if every doctor has isCurrentShift false but one tab is true, the Chat branch is
    // still taken.
    val hasOnlineDoctors = state.doctors.any { it.isCurrentShift }
    val hasCurrentShiftTabs = state.tabs.any { it.isCurrentShift }
    if (hasOnlineDoctors || hasCurrentShiftTabs) {
      sendEvent(ChooseOperatorUiEvent.Chat(TelemedChatInput.NewChat.FromDraft(input.draftId)))
    } else {
      // When nobody is in the current shift, the work moves to a coroutine instead of opening the
      // chat directly.
      viewModelScope.launch(block = ChooseOperatorViewModelOnStartChatWithRandomClickClosure3(this))
    }
    // Logged in both branches.
    analyticsLogger.logEvent(
        SubscriptionDoctorChoiceAnalytics(mapOf("eventaction" to "choice_random"))
    )
  }

  override fun onCloseClick() {
    sendEvent(ChooseOperatorUiEvent.Close)
  }

  /**
   * Only logs analytics and emits no UI event.
   */
  override fun onConfirmClick() {
    analyticsLogger.logEvent(
        SubscriptionDoctorChoiceAnalytics(
            mapOf("eventaction" to "other_doctors_online")
        )
    )
  }

  override val eventFlow: SharedFlow<Event<ChooseOperatorUiEvent>>
    get() = eventHost.eventFlow

  override fun emit(event: ChooseOperatorUiEvent) {
    eventHost.emit(event)
  }

  override fun onDoctorSelected(doctor: DraftDoctorUiModel) {
    // The selected doctor is handled in a viewModelScope coroutine, so it is cancelled with the
    // view model.
    viewModelScope.launch(block = ChooseOperatorViewModelOnStartChatWithDoctorClickClosure(doctor, this))
  }

  fun sendEvent(event: ChooseOperatorUiEvent) {
    eventHost.emit(event)
  }

  override fun onDoctorClick(doctorId: Int) {
    // A null position opens the details without a preset tab.
    sendEvent(ChooseOperatorUiEvent.Doctor(doctorId, null))
    analyticsLogger.logEvent(
        SubscriptionDoctorChoiceAnalytics(
            mapOf(
                "eventaction" to "click",
                "eventlabel" to "doctor_card",
                "doctor_id" to doctorId,
            )
        )
    )
  }
}
