/*
 * Wraps NotificationActionButtons as a composable function object whose button handlers do
 * nothing, so invoking it only draws the layout.
 */
package ru.dorretro.feature.appointment.screen.notification

import androidx.compose.runtime.Composable

// Shows the action buttons with no-op handlers
internal class ComposableSingletonsAppointmentNotificationScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NotificationActionButtons(
            onPrimary = {},
            onSecondary = {},
        )
    }
}
