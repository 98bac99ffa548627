/*
 * Supplies the scaffold's top bar, whose back click is routed to the state holder's
 * onWeekdaysClick.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.runtime.Composable

internal class NotificationsScreenNotificationsScaffoldClosure(
    private val impl: NotificationsStateImpl,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NotificationsTopAppBar(onBackClick = impl::onWeekdaysClick)
    }
}
