/*
 * Shows TemperatureSlider on its own with fixed sample arguments: a 34–42 range, whole-degree
 * steps and a change callback that does nothing.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable

@Composable
internal fun PreviewTemperatureSliderContent() {
    TemperatureSlider(
        value = 0f,
        onValueChange = {},
        valueRange = 34f..42f,
        steps = listOf(35f, 36f, 37f, 38f, 39f, 40f, 41f),
    )
}
