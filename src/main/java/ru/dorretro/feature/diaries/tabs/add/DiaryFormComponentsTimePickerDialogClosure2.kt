/*
 * Supplies the time picker dialog's dismiss button. It calls onDismiss directly and leaves the
 * picker state alone, so the time the user dialled is not passed on.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton

internal class DiaryFormComponentsTimePickerDialogClosure2(
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpCompactButton(
            onClick = onDismiss,
            colors = NpButtonDefaults.disabledButtonColors(),
            content = { Text(text = "Отменить") },
        )
    }
}
