/*
 * Implements the notification contract by delegating to
 * NotificationManagerWrapper.getChannelStatus with the held Context. The method returns whatever
 * status the wrapper reports for the channel.
 */
package ru.dorretro.feature.appointment.model

import android.content.Context
import ru.dorretro.core.ui.notification.NotificationChannel
import ru.dorretro.core.ui.notification.NotificationManagerWrapper
import ru.dorretro.core.ui.notification.NotificationResultStatus

class AppointmentNotificationManagerImpl(
    private val context: Context,
    private val notificationManagerWrapper: NotificationManagerWrapper,
) : AppointmentNotificationManager {

    override fun showNotification(channel: NotificationChannel): NotificationResultStatus = notificationManagerWrapper.getChannelStatus(context, channel)
}
