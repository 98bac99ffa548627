/*
 * Composable confirm button for a date picker dialog that, when clicked, passes the picker state's
 * selected date in milliseconds to onDateSelected.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton

@Suppress("ComposableLambdaParameterPosition")
internal class DiaryFormComponentsDatePickerModalClosure(
    val pickerState: DatePickerState,
    val onDateSelected: (Long?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The date is read at click time, so the latest pick is sent; it is null when no date is
        // selected.
        NpCompactButton(
            onClick = { onDateSelected(pickerState.selectedDateMillis) },
            colors = NpButtonDefaults.disabledButtonColors(),
        ) { Text("Выбрать") }
    }
}
