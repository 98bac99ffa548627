/*
 * Supplies the numbers 1 through 11 as preview parameters, so a preview is drawn once per value.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

private class PickableDiariesScaleDataProvider : PreviewParameterProvider<Int> {
    override val values: Sequence<Int>
        get() = listOf(
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
        ).asSequence()

    /**
     * Counting rebuilds the list each time and gives 11.
     */
    override val count: Int
        get() = values.count()
}
