/*
 * Builds a fake Content state with workTime on and passes it, flags true and false, and no-op
 * callbacks to OpenConversationBottomSheet.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsOpenConversationScreenKtClosure3 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // State 6 is 0b0110, so workTime stays true and the operator's reply text is empty, while the
    // answer-time text is set.
    val state = UiState.Content(
      FakeOpenConversationDataProvider.provideMockWorkTimeUiModel(
        operatorSelectionState = 6,
        workTime = true,
      ),
    )
    val onAnswersIn: () -> Unit = remember { { } }
    val onOtherSpeciality: () -> Unit = remember { { } }
    val onOpenDialogWithOperatorClick: () -> Unit = remember { { } }
    OpenConversationBottomSheet(
      state,
      true,
      false,
      onAnswersIn,
      onOtherSpeciality,
      onOpenDialogWithOperatorClick,
    )
  }
}
