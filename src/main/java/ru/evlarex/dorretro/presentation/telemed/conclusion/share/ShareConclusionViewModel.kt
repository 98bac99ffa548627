/*
 * Sends the conclusion for args.uuid when the email option is clicked and mirrors progress in the
 * shared UI state. Success emits ConclusionSent via the delegated UiEventHost; a failure goes to
 * uiState.event for the message host.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.telemed.SendConclusionUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiEvent

internal class ShareConclusionViewModel(
  args: ShareConclusionBottomSheetArgs,
  val sendConclusionUseCase: SendConclusionUseCase,
) : ViewModel(),
  UiEventHost<ShareConclusionEvent> by UiEventHostImpl() {

  val args: ShareConclusionBottomSheetArgs = args

  val uiState = ShareConclusionUiStateImpl(args.email)

  fun onSendViaEmailClick() {
    // Collected in viewModelScope, so it stops when the view model is cleared.
    sendConclusionUseCase.invoke(args.uuid)
      .onStart { uiState.isSending = true }
      .onEach { result ->
        if (result.isSuccess) {
          emit(ShareConclusionEvent.ConclusionSent)
        }
        result.exceptionOrNull()?.also {
          uiState.event = UiEvent(it)
        }
      }
      .onCompletion {
        // onCompletion also runs after failure or cancellation, so loading is cleared in each
        // case.
        uiState.isSending = false
      }
      .launchIn(viewModelScope)
  }
}
