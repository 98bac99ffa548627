/*
 * Yields an empty sequence, so it supplies no Float values to any preview that uses it.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class PreviewTemperatureSliderDataProvider : PreviewParameterProvider<Float> {
    override val values: Sequence<Float> = emptySequence()
}
