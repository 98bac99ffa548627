/*
 * Preview content for the variants screen. It builds three plain checkbox variants, all unchecked
 * by default, and pairs them with a listener that does nothing. It wraps them in a content UI
 * state and passes that to the scaffold with no-op back and retry callbacks.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.model.UiState

internal class VariantsScreenPreviewLambda : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val uiListener = EmptyUiListener()
    // Only CheckBox items are used here, so every item is valid and none takes a comment.
    val items = listOf(
      ConversationRatingVariantUiModel.CheckBox(
        "Все не то",
      ),
      ConversationRatingVariantUiModel.CheckBox(
        "Все не так",
      ),
      ConversationRatingVariantUiModel.CheckBox(
        "Не проявили заинтересованности в моем вопросе",
      ),
    )
    val state = ExpressRatingVariantsStateImpl(
      uiListener,
      items,
    )
    val content = UiState.Content(state)
    // Both callbacks are remembered so they are created only once per composition; the preview
    // does nothing on them.
    val onBack = remember { {} }
    val onRetry = remember { {} }
    ExpressRatingVariantsScaffold(
      uiState = content,
      onBackClick = onBack,
      onRetry = onRetry,
    )
  }
}
