/*
 * Implements the wrapper over one platform NotificationManager. The status methods read the
 * app-wide switch through NotificationManagerCompat. On Android O and later they also create the
 * channel before reading its importance, and a channel counts as muted only when its importance is
 * IMPORTANCE_NONE. show builds the notification in buildNotification and posts it either tagged
 * and followed by a broadcast, or untagged by id alone. Creating an existing channel id again
 * leaves the importance the user chose in place, so calling createChannel on every check does not
 * undo the user's settings.
 */
package ru.dorretro.core.ui.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ru.evlarex.dorretro.managers.PushListenerService
import ru.dorretro.core.ui.R

class NotificationManagerWrapperImpl(
    private val notificationManager: NotificationManager
) : NotificationManagerWrapper {
    /**
     * Returns true when the app-wide switch is off, or, on O and later, when the channel's
     * importance is NONE. Example: notifications enabled and a channel the user switched off gives
     * false || true = true.
     */
    override fun isChannelBlocked(
        context: PushListenerService,
        channelId: String,
        channelName: String
    ): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        val areNotificationsDisabled = areNotificationsEnabled.not()

        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            areNotificationsDisabled
        } else {
            // Ensures the channel exists so the lookup below finds it. A new id starts at
            // IMPORTANCE_DEFAULT and so reads as not muted.
            createChannel(channelId = channelId, channelName = channelName)

            val channel = notificationManager.getNotificationChannel(channelId)
            val channelImportance = channel.importance

            val isChannelMuted = channelImportance == NotificationManager.IMPORTANCE_NONE

            areNotificationsDisabled || isChannelMuted
        }
    }

    override fun getChannelStatus(
        context: Context,
        channel: NotificationChannel
    ): NotificationResultStatus {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        val areNotificationsDisabled = areNotificationsEnabled.not()

        // Channels do not exist below O, so this returns a Global even though a channel was asked
        // for. Callers that match on Channel must also handle Global.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            NotificationResultStatus.Global(areNotificationsDisabled = areNotificationsDisabled)
        } else {
            val channelId = channel.getChannelId(context)
            val channelName = channel.getChannelName(context)
            // Same create-then-read order as isChannelBlocked, so the first query after install
            // finds the channel instead of a missing one.
            createChannel(channelId = channelId, channelName = channelName)

            val notificationChannel = notificationManager.getNotificationChannel(channelId)
            val notificationChannelImportance = notificationChannel.importance
            val isChannelMuted =
                notificationChannelImportance == NotificationManager.IMPORTANCE_NONE

            NotificationResultStatus.Channel(
                channel = channel,
                areNotificationsDisabled = areNotificationsDisabled,
                isChannelMuted = isChannelMuted
            )
        }
    }

    override fun getGlobalStatus(context: Context): NotificationResultStatus.Global {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        val areNotificationsDisabled = areNotificationsEnabled.not()

        return NotificationResultStatus.Global(areNotificationsDisabled = areNotificationsDisabled)
    }

    override fun show(
        appNotification: AppNotification,
        context: PushListenerService,
        bitmap: Bitmap?
    ) {
        val broadcast = appNotification.broadcast
        val tag = broadcast?.tag
        // Only this path sends the broadcast. Notifications are keyed by tag and id together, so a
        // tagged post does not replace an untagged one that has the same id.
        if (tag != null && broadcast != null) {
            notificationManager.notify(
                tag,
                appNotification.id,
                buildNotification(appNotification, context, bitmap)
            )

            // The broadcast is sent after notify has been called, so it follows the posted
            // notification.
            Intent().let { action ->
                action.action = broadcast.action
                // setPackage limits delivery to receivers in this app. The permission argument
                // further requires receivers to hold broadcast.permission.
                action.setPackage(context.packageName)
                broadcast.data?.let { action.putExtras(it) }
                context.sendBroadcast(action, broadcast.permission)
            }
        } else {
            // A later untagged notify with the same id replaces this notification.
            notificationManager.notify(
                appNotification.id,
                buildNotification(appNotification, context, bitmap)
            )
        }
    }

    /**
     * Matches the id with a null tag. It removes notifications from the untagged branch of show,
     * not tagged ones.
     */
    override fun cancel(id: Int) = notificationManager.cancel(id)

    /**
     * Returns at once below O, where the platform has no channels.
     */
    private fun createChannel(channelId: String, channelName: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Creates the platform notification channel for the given id and name
        val channel = android.app.NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            .apply {
                // In a vibration pattern the first value is a delay and the rest alternate on and
                // off. Here: wait 200 ms, vibrate 150, pause 200, vibrate 100, pause 100. The
                // pattern takes effect only when the channel is first created.
                vibrationPattern = longArrayOf(200, 150, 200, 100, 100)
            }

        notificationManager.createNotificationChannel(channel)
    }

    private companion object {
        /**
         * Builds the notification but does not post it; the caller picks tagged or untagged
         * posting. All content comes from the AppNotification passed as id, and its channelId is
         * used exactly as given.
         */
        fun buildNotification(
            id: AppNotification,
            context: PushListenerService,
            userPhotoBitmap: Bitmap?
        ): Notification {
            val channelId = id.channelId
            val builder = NotificationCompat.Builder(context, channelId)
            val message = id.message
            // Priority 1 is NotificationCompat.PRIORITY_HIGH, which only matters below O; from O
            // on, channel importance decides. Auto-cancel dismisses the notification when it is
            // tapped.
            builder
                .setSmallIcon(R.drawable.app_ic_push_notification_24)
                .setContentTitle(id.title)
                .setContentText(message)
                .setColor(context.getColor(R.color.brand_primary))
                .setAutoCancel(true)
                .setContentIntent(id.intent)
                .setPriority(1)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            // With a photo, the collapsed view shows it as the large icon and the expanded view
            // shows it as the big picture.
            if (userPhotoBitmap != null) {
                NotificationCompat
                    .BigPictureStyle()
                    // run, not apply: the style's own member apply(NotificationBuilderWithBuilderAccessor)
                    // would take this lambda as that interface. The block ends with the style itself.
                    .run {
                        bigPicture(userPhotoBitmap)
                        // Hides the large icon in the expanded view so the photo does not appear
                        // twice. The cast selects the Bitmap-typed overload for null.
                        bigLargeIcon(null as Bitmap?)
                    }
                    .also(builder::setStyle)
                builder.setLargeIcon(userPhotoBitmap)
            } else {
                // Without a photo, the expanded view shows the full message text. message may be
                // null.
                NotificationCompat
                    .BigTextStyle()
                    .bigText(message)
                    .also(builder::setStyle)
            }

            val buttons = id.buttons
            if (buttons.isNotEmpty()) {
                // At most two action buttons are shown
                buttons
                    .take(2)
                    .forEach { button ->
                        builder.addAction(
                            NotificationCompat
                                .Action
                                .Builder(
                                    null,
                                    button.text,
                                    button.intent
                                )
                                .build()
                        )
                    }
                // Set only when custom buttons exist, so the system does not add its own suggested
                // actions next to them.
                builder.setAllowSystemGeneratedContextualActions(false)
            }

            return builder.build()
        }
    }
}
