/*
 * Previews the scroll-down button with message counts 0, 1 and 5, covering none, one and several.
 */
package ru.evlarex.dorretro.presentation.telemed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class ScrollDownButtonMessageCountProvider : PreviewParameterProvider<Int> {
  override val values: Sequence<Int>
    get() = sequenceOf(0, 1, 5)
}
