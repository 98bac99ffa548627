/*
 * Adds the "AppointmentNotification" destination to a navigation graph, showing the notification
 * screen with the caller's completion callback.
 */
package ru.dorretro.feature.appointment.doctor.notification

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ru.dorretro.feature.appointment.screen.notification.AppointmentNotificationScreen

fun NavGraphBuilder.addAppointmentNotificationScreen(onComplete: () -> Unit) {
    composable("AppointmentNotification") {
        AppointmentNotificationScreen(onComplete)
    }
}
