/*
 * Builds a fake Content state and passes it, with both flags false and three no-op callbacks, to
 * OpenConversationBottomSheet.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsOpenConversationScreenKtClosure2 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // State 3 is 0b0011, so workTime is forced off and the answer-time text is set, but bit 2 is
    // clear and the operator is null.
    val state = UiState.Content(
      FakeOpenConversationDataProvider.provideMockWorkTimeUiModel(
        operatorSelectionState = 3,
        workTime = false,
      ),
    )
    val onAnswersIn: () -> Unit = remember { { } }
    val onOtherSpeciality: () -> Unit = remember { { } }
    val onOpenDialogWithOperatorClick: () -> Unit = remember { { } }
    OpenConversationBottomSheet(
      state,
      false,
      false,
      onAnswersIn,
      onOtherSpeciality,
      onOpenDialogWithOperatorClick,
    )
  }
}
