package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer

/**
 * Composable lambda content for the time picker dialog; it only reads the captured picker state.
 */
internal class NotificationsScreenTimePickerDialogClosure3(
    val timePickerState: TimePickerState
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 mean no argument changed; only then may an already skipping
        // composer skip this body.
        if ((changed and 3) != 2 || !composer.skipping) {
            TimePickerKt.g(timePickerState, null, null, 0, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
