/*
 * Passes the Loading state, flags true and false, and three no-op callbacks to
 * OpenConversationBottomSheet, so no fake model is built.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsOpenConversationScreenKtLambda1990893128x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val state = UiState.Loading
    // remember keeps each empty lambda across recompositions, so the same instances are passed
    // each time.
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
