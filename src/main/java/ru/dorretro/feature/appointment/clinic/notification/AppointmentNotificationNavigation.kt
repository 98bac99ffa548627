/*
 * Registers the appointment notification destination in a navigation graph and forwards the
 * completion callback to the screen.
 */
package ru.dorretro.feature.appointment.clinic.notification

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ru.dorretro.feature.appointment.screen.notification.AppointmentNotificationScreen

internal fun NavGraphBuilder.appointmentNotificationScreen(
    onComplete: () -> Unit,
) {
    // Callers reach this screen by navigating to this exact route string.
    composable("AppointmentNotification") {
        AppointmentNotificationScreen(
            onComplete = onComplete,
        )
    }
}
