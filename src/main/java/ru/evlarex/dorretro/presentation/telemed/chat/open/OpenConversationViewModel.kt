/*
 * Holds the state of the open-conversation bottom sheet. It reads the sheet's arguments from the
 * saved state and, on creation, starts collecting the work-time use case for args.uuid.
 * workTimeState starts as Loading. Each successful Result then replaces it with Content, and each
 * failed one with Error, so the UI shows the latest emission. Collection runs in viewModelScope
 * and stops when the view model is cleared.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.telemed.GetConversationOpenWorkTimeUseCase
import ru.evlarex.dorretro.presentation.telemed.chat.open.model.ConversationOpenOperatorUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.open.model.ConversationOpenWorkTimeUiModel
import ru.dorretro.core.ui.model.UiState

class OpenConversationViewModel(
  state: SavedStateHandle,
  val getOpenConversationOpenWorkTimeUseCase: GetConversationOpenWorkTimeUseCase,
) : ViewModel() {
  val args: OpenConversationBottomSheetArgs =
            OpenConversationBottomSheetArgs.fromSavedStateHandle(state)

  /**
   * The reload closure also writes here, so the last emission from any running collection decides
   * what the sheet shows.
   */
  public val workTimeState: MutableState<UiState<ConversationOpenWorkTimeUiModel>> =
            mutableStateOf(UiState.Loading)

  init {
    getOpenConversationOpenWorkTimeUseCase.invoke(args.uuid).onEach(
          {
            val result = it
            if (result.isSuccess) {
              val operator = it.getOrThrow().operator
              // Maps the domain operator field by field into the UI model; a missing operator
              // stays null instead of failing.
              workTimeState.value = UiState.Content(ConversationOpenWorkTimeUiModel((if (operator != null) {
                      ConversationOpenOperatorUiModel(id = operator.id, name = operator.name,
                                avatar = operator.avatar, operatorOpeningTime = operator.operatorOpeningTime)
                    } else {
                      null
                    }), it.getOrThrow().specialitiesOpeningTime))
            }
            // A Result is either success or failure, so only one of the two writes happens for
            // each emission.
            it.exceptionOrNull()?.let {
              workTimeState.value = UiState.Error(it)
            }
          }).launchIn(viewModelScope)
  }
}
