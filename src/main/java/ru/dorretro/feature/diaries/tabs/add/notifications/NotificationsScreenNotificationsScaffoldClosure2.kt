/*
 * Supplies the scaffold's message slot: a SlideMessageHost bound to the given
 * SlideMessageHostState, drawn with the alternate color set from SlideMessageDefaults.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.SlideMessageDefaults
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.compose.SlideMessageHost

internal class NotificationsScreenNotificationsScaffoldClosure2(
    private val messageState: SlideMessageHostState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SlideMessageHost(
            hostState = messageState,
            colors = SlideMessageDefaults.alternateColors(),
        )
    }
}
