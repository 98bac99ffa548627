/*
 * Composable dismiss button for a date picker dialog; a click calls onDismiss directly and passes
 * no date.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton

@Suppress("ComposableLambdaParameterPosition")
internal class DiaryFormComponentsDatePickerModalClosure2(
    val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // It uses the same color set as the confirm button in the date picker dialog.
        NpCompactButton(
            onClick = onDismiss,
            colors = NpButtonDefaults.disabledButtonColors(),
        ) { Text("Отмена") }
    }
}
