/*
 * Draws one lazy staggered grid item that shows a preset annotated text through AnnotatedText.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import ru.dorretro.core.ui.compose.component.AnnotatedText

/**
 * The text is fixed when the object is built, so every invocation shows the same content, and the
 * grid scope goes unused.
 */
internal class HealthTrackerBottomSheetHealthTrackerBottomSheetScreenClosure2x1x1x1(
  private val text: AnnotatedString,
) : @Composable (LazyStaggeredGridItemScope) -> Unit {
  @Composable
  override operator fun invoke(
    scope: LazyStaggeredGridItemScope,
  ) {
    AnnotatedText(
      text = text,
    )
  }
}
