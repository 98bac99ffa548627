/*
 * Builds a fake Content state and passes it, two flags and three no-op callbacks to
 * OpenConversationBottomSheet.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsOpenConversationScreenKtClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // State 5 is 0b0101, so workTime is forced off, the answer-time text stays empty, and the
    // operator is kept with its later-reply text.
    val state = UiState.Content(
      FakeOpenConversationDataProvider.provideMockWorkTimeUiModel(
        operatorSelectionState = 5,
        workTime = false,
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
