/*
 * Reruns the work-time request for the view model held as receiver and writes each emitted Result
 * into that view model's workTimeState. The other constructor parameters are accepted but not
 * kept. invoke casts receiver, so a receiver of any other type throws ClassCastException. The
 * collection it launches lives in viewModelScope and ends when the view model is cleared.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.dorretro.presentation.telemed.chat.open.model.ConversationOpenOperatorUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.open.model.ConversationOpenWorkTimeUiModel
import ru.dorretro.core.ui.model.UiState

// Bound reference that reloads the work time of the view model it is bound to.
internal class OpenConversationScreenOpenConversationScreenClosure1x1(
  arity: Int,
  private val receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : Function0<Unit> {
  override fun invoke() {
    val viewModel = receiver as OpenConversationViewModel
    // Each call starts a new collection; any collection already launched, such as the one from
    // init, keeps running and writing to the same state.
    viewModel.getOpenConversationOpenWorkTimeUseCase.invoke(viewModel.args.uuid).onEach(
          {
            val result = it
            if (result.isSuccess) {
              val operator = it.getOrThrow().operator
              // Example: a success whose operator is null becomes Content with operator null and
              // the specialities time kept; a failure skips this branch.
              viewModel.workTimeState.value = UiState.Content(ConversationOpenWorkTimeUiModel((if (operator != null) {
                      ConversationOpenOperatorUiModel(id = operator.id, name = operator.name,
                                avatar = operator.avatar, operatorOpeningTime = operator.operatorOpeningTime)
                    } else {
                      null
                    }), it.getOrThrow().specialitiesOpeningTime))
            }
            it.exceptionOrNull()?.let {
              viewModel.workTimeState.value = UiState.Error(it)
            }
          }).launchIn(viewModel.viewModelScope)
  }
}
