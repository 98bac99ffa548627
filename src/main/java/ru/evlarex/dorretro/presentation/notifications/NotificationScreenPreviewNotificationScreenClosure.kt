/*
 * Preview that shows the scaffold with a default state and no-op callbacks.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.runtime.Composable

internal class NotificationScreenPreviewNotificationScreenClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NotificationScaffold(NotificationsStateImpl(), {}, {}, {})
    }
}
