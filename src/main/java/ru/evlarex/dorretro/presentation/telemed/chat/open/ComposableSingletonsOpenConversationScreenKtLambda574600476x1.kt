/*
 * Builds a fake Content state with workTime off and passes it, flags true and false, and no-op
 * callbacks to OpenConversationBottomSheet.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsOpenConversationScreenKtLambda574600476x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // State 6 is 0b0110 and bit 0 is clear, so the passed workTime false is kept. The operator
    // gets its later-reply text, and the answer-time text is set.
    val state = UiState.Content(
      FakeOpenConversationDataProvider.provideMockWorkTimeUiModel(
        operatorSelectionState = 6,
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
