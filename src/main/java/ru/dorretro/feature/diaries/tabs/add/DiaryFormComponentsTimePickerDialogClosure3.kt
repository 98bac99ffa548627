/*
 * Puts the time picker into the dialog body, bound to the same TimePickerState that the confirm
 * button later reports.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable

internal class DiaryFormComponentsTimePickerDialogClosure3(
    private val timePickerState: TimePickerState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TimePicker(state = timePickerState)
    }
}
