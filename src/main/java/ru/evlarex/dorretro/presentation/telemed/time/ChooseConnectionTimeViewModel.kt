/*
 * Drives the screen where the user picks a connection time slot for a chat draft. The draft id and
 * operator slots come from the navigation arguments in the SavedStateHandle, and the slots become
 * UI models in the screen state. Pressing chat first saves the chosen operator and time into the
 * draft. Only if that succeeds does it navigate to the chat and log analytics with minute offsets
 * from now to the slots.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionTimeChoiceAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.telemed.UpdateDraftUseCase
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiEvent

class ChooseConnectionTimeViewModel(
  savedStateHandle: SavedStateHandle,
  private val updateDraftUseCase: UpdateDraftUseCase,
  private val analyticsLogger: AnalyticsLogger
) : ViewModel(),
  UiEventHost<ChooseConnectionTimeUiEvent> by UiEventHostImpl(),
  ChooseConnectionTimeUiListener {
  val input: ChooseConnectionTimeInput = ChooseConnectionTimeFragmentArgs.fromSavedStateHandle(savedStateHandle).input
  /**
   * The state receives this view model as its listener, and each slot keeps its time string, which
   * later serves as the slot's key.
   */
  val state = ChooseConnectionTimeStateImpl(savedStateHandle, this,
    input.operatorSlots.map {
      DraftOperatorTimeSlotUiModel(
        operatorId = it.operatorId,
        doctorId = it.doctorId,
        text = it.text,
        time = it.time
      )
    }
  )

  init {
    val firstSlot = input.operatorSlots.firstOrNull()?.time
    // Whole minutes from now until the first slot, truncated toward zero: a slot 90.5 minutes
    // ahead gives 90, and a past slot gives a negative value.
    val diff = java.time.temporal.ChronoUnit.MINUTES.between(
      java.time.LocalDateTime.now(),
      AppDateTime.parse(firstSlot).dateTime
    ).toInt()

    analyticsLogger.logEvent(
      SubscriptionTimeChoiceAnalytics(
        mapOf(
          "eventaction" to "show",
          "nearest_timeslot_min" to diff
        )
      )
    )
  }

  override fun onSlotChosen(slot: DraftOperatorTimeSlotUiModel) {
    // Only the time is stored, so if two slots share a time, the later lookups resolve to the
    // first of them.
    state.chosenSlotTime = slot.time
  }

  override fun onBack() {
    emit(ChooseConnectionTimeUiEvent.Back)

    analyticsLogger.logEvent(
      SubscriptionTimeChoiceAnalytics(
        mapOf(
          "eventaction" to "back_click"
        )
      )
    )
  }

  override fun onClose() {
    emit(ChooseConnectionTimeUiEvent.Close)
  }

  override fun onChatClick() {
    viewModelScope.launch {
      // Stays true only while updateDraft suspends and is reset before the result is checked.
      state.enabledState.value = true
      val isSucceed = updateDraft()
      state.enabledState.value = false
      val chatInput = TelemedChatInput.NewChat.FromDraft(input.draftId)
      if (isSucceed) {
        emit(ChooseConnectionTimeUiEvent.Chat(chatInput))

        // This lookup runs after the Chat event is emitted, so analytics never delays navigation.
        val chosenOperatorSlot = state.slots.firstOrNull { it.time == state.chosenSlotTime }
        val firstSlot = state.slots.firstOrNull()
        val diffFirst = java.time.temporal.ChronoUnit.MINUTES.between(
          java.time.LocalDateTime.now(),
          AppDateTime.parse(firstSlot?.time).dateTime
        ).toInt()
        val diffChosen = java.time.temporal.ChronoUnit.MINUTES.between(
          java.time.LocalDateTime.now(),
          AppDateTime.parse(chosenOperatorSlot?.time).dateTime
        ).toInt()

        analyticsLogger.logEvent(
          SubscriptionTimeChoiceAnalytics(
            mapOf(
              "eventaction" to "choice",
              "nearest_timeslot_min" to diffFirst,
              "chosen_timeslot_min" to diffChosen,
              "text" to chosenOperatorSlot?.text
            )
          )
        )
      }
    }
  }

  // Returns true if the draft update emitted a result, false if it failed
  private suspend fun updateDraft(): Boolean {
    // Becomes true only when the flow delivers an item, so a flow that fails or completes empty
    // returns false.
    var isSucceed = false

    val chosenOperatorSlot = state.slots.firstOrNull { it.time == state.chosenSlotTime }
    val request = UpdateChatDraftRequest(
      draftId = input.draftId,
      operatorId = chosenOperatorSlot?.operatorId,
      slotConnectTime = state.chosenSlotTime
    )

    updateDraftUseCase(request)
      .mapResultOrThrow()
      .catch { state.uiEventState.value = UiEvent(it) }
      .collect { isSucceed = true }
    return isSucceed
  }
}
