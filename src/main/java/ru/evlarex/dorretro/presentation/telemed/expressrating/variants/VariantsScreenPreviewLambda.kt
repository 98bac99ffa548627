package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.compose.runtime.Composer
import helpers.RememberHelper
import kotlin.collections.CollectionsKt
import ru.evlarex.dorretro.presentation.telemed.conclusion.share.ShareLambdaFactory
import ru.dorretro.core.ui.model.UiState

internal class VariantsScreenPreviewLambda : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // Skips re-running the preview when inputs are unchanged and skipping is allowed.
    if ((0x3 and changed) == 2) {
      if (composer.j()) {
        composer.F()
        return
      }
    }
    val uiListener = EmptyUiListener()
    // Three plain checkboxes, no comment fields, so every item stays valid.
    val items = CollectionsKt.P(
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
    // Both callbacks are remembered so they are created only once per composition
    composer.N(1849434622)
    // Composer.Companion.Empty marks a slot not yet filled on first composition.
    var onBackValue = composer.y()
    val empty = Composer.Companion.Empty
    if (onBackValue === empty) {
      onBackValue = ShareLambdaFactory(12)
      composer.q(onBackValue)
    }
    @Suppress("UNCHECKED_CAST")
    val onBack = onBackValue as Function0<Unit>
    // Reads the next slot of the same group opened at N(1849434622), so it must stay before H().
    var onRetryValue = RememberHelper.readComposerValue(composer, 1849434622)
    if (onRetryValue === empty) {
      onRetryValue = ShareLambdaFactory(13)
      composer.q(onRetryValue)
    }
    @Suppress("UNCHECKED_CAST")
    val onRetry = onRetryValue as Function0<Unit>
    // Closes the group opened for both remembered callbacks; moving it would shift the slot reads.
    composer.H()
    ExpressRatingVariantsScaffold(
      state =  content,
      onBack =  onBack,
      onRetry =  onRetry,
      composer, 432
    )
  }
}
