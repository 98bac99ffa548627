/*
 * Cancel button of the time picker dialog. It is labelled with the platform cancel string and
 * calls onConfirm directly on click, with the same button colors as the OK button.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton

internal class NotificationsScreenTimePickerDialogClosure2(
    private val onConfirm: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpCompactButton(
            onClick = onConfirm,
            colors = NpButtonDefaults.disabledButtonColors(),
            content = { Text(text = stringResource(android.R.string.cancel)) },
        )
    }
}
