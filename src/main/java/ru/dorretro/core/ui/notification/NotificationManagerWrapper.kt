/*
 * Abstracts the platform notification manager. It reports whether notifications are blocked for
 * the whole app or for one channel, and it posts or cancels notifications. Posting and
 * isChannelBlocked take the push service as their context.
 */
package ru.dorretro.core.ui.notification

import android.content.Context
import android.graphics.Bitmap
import ru.evlarex.dorretro.managers.PushListenerService

interface NotificationManagerWrapper {
    fun isChannelBlocked(context: PushListenerService, channelId: String, channelName: String): Boolean
    fun getChannelStatus(context: Context, channel: NotificationChannel): NotificationResultStatus
    fun getGlobalStatus(context: Context): NotificationResultStatus.Global
    fun show(appNotification: AppNotification, context: PushListenerService, bitmap: Bitmap?)
    fun cancel(id: Int)
}
