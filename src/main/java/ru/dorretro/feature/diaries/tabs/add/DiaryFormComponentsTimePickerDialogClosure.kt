/*
 * Supplies a time picker dialog's confirm button. Its click hands the shared TimePickerState to
 * onTimeChange, so the caller reads the chosen time from that state.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton

internal class DiaryFormComponentsTimePickerDialogClosure(
    private val timePickerState: TimePickerState,
    private val onTimeChange: (TimePickerState) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on both captured values: a new state or callback yields a fresh lambda, and
        // otherwise one instance survives recompositions.
        val onClick: () -> Unit = remember(timePickerState, onTimeChange) { { onTimeChange(timePickerState) } }
        NpCompactButton(
            onClick = onClick,
            colors = NpButtonDefaults.disabledButtonColors(),
            content = { Text(text = "Подтвердить") },
        )
    }
}
