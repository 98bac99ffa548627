/*
 * Draws a Material 3 TimePicker bound to the given state, packaged as an object usable wherever a
 * @Composable () -> Unit is expected.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
internal class NotificationsScreenTimePickerDialogClosure3(
    val timePickerState: TimePickerState
) : @Composable () -> Unit {
    /**
     * The picker writes the chosen time into timePickerState, where the caller reads it back.
     */
    @Composable
    override fun invoke() {
        // The picker uses the default modifier, colors and layout type.
        TimePicker(state = timePickerState)
    }

}
