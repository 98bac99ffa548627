/*
 * Supplies the numbers 1 through 5 as preview parameters; count comes from the interface default.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

private class PickableScaleDataProvider : PreviewParameterProvider<Int> {
    override val values: Sequence<Int>
        get() = listOf(1, 2, 3, 4, 5).asSequence()
}
