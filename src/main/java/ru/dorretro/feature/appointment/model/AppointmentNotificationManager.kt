/*
 * Single-method contract that maps a NotificationChannel to a NotificationResultStatus.
 */
package ru.dorretro.feature.appointment.model

import ru.dorretro.core.ui.notification.NotificationChannel
import ru.dorretro.core.ui.notification.NotificationResultStatus

interface AppointmentNotificationManager {
    fun showNotification(channel: NotificationChannel): NotificationResultStatus
}
