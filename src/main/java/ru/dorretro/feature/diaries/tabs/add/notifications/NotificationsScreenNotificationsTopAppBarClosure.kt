/*
 * Navigation slot of the top app bar that draws a back button and passes each click straight to
 * onBackClick.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class NotificationsScreenNotificationsTopAppBarClosure(
    private val onBackClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopAppBarBackButton(
            onClick = onBackClick,
        )
    }
}
