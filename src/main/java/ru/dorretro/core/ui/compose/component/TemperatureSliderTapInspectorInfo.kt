/*
 * Sets the inspector name of the slider's tap modifier to sliderTapModifier, with no other
 * properties.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.ui.platform.InspectorInfo

internal class TemperatureSliderTapInspectorInfo : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        info.name = "sliderTapModifier"
    }
}
