/*
 * Confirm button of the time picker dialog. On click, it builds a LocalTime from the picker
 * state's current hour and minute and passes it to onTimeChange. It is labelled with the platform
 * OK string.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.datetime.LocalTime
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton

@OptIn(ExperimentalMaterial3Api::class)
internal class NotificationsScreenTimePickerDialogClosure(
    private val timePickerState: TimePickerState,
    private val onTimeChange: (LocalTime) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpCompactButton(
            onClick = {
                onTimeChange(
                    LocalTime(timePickerState.hour, timePickerState.minute),
                )
            },
            colors = NpButtonDefaults.disabledButtonColors(),
            content = { Text(text = stringResource(android.R.string.ok)) },
        )
    }
}
