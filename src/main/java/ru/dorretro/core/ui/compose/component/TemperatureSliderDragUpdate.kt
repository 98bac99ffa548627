/*
 * Passes the float it receives straight to the current callback in the state, with no scaling or
 * clamping.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.dragTemperatureSlider(
    dragValue: Float,
    onValueChangeState: State<(Float) -> Unit>,
) {
    onValueChangeState.value(dragValue)
}
