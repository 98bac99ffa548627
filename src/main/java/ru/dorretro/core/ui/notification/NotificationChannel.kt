/*
 * Lists the app's notification channels. Each constant holds string resource ids for its channel
 * id and its visible name, not the strings themselves. The strings are resolved through a Context
 * only when asked for. NotificationManagerWrapperImpl.getChannelStatus uses the resolved pair to
 * create the platform channel and then read its importance.
 */
package ru.dorretro.core.ui.notification

import android.content.Context
import androidx.annotation.StringRes
import ru.dorretro.core.ui.R

/**
 * Both properties are resource ids and must not be passed to platform calls directly. Pass the
 * results of getChannelId and getChannelName instead.
 */
enum class NotificationChannel(
    @param:StringRes val channelId: Int,
    @param:StringRes val channelName: Int
) {
    COMMERCIAL(
        channelId = R.string.notification_channel_id_commercial,
        channelName = R.string.notification_channel_name_commercial
    ),
    RESPONSES(
        channelId = R.string.notification_channel_id_responses,
        channelName = R.string.notification_channel_name_responses
    ),
    APPOINTMENTS(
        channelId = R.string.notification_channel_id_appointments,
        channelName = R.string.notification_channel_name_appointments
    ),
    TELEMED_CHAT(
        channelId = R.string.notification_channel_id_telemed_chat,
        channelName = R.string.notification_channel_name_telemed_chat
    ),
    FEEDBACK_CHAT(
        channelId = R.string.notification_channel_id_feedback_chat,
        channelName = R.string.notification_channel_name_feedback_chat
    ),
    SUBSCRIPTION(
        channelId = R.string.notification_channel_id_subscription,
        channelName = R.string.notification_channel_name_subscription
    ),
    HEALTH_TRACKER(
        channelId = R.string.notification_channel_id_health_tracker,
        channelName = R.string.notification_channel_name_health_tracker
    ),
    OTHER(
        channelId = R.string.notification_channel_id_other,
        channelName = R.string.notification_channel_name_other
    );

    /**
     * Resolved in the Context's current configuration. The platform keys channels by the id
     * string, so the id resource must stay stable across locales; the name may be translated.
     */
    fun getChannelId(context: Context): String = context.getString(channelId)
    fun getChannelName(context: Context): String = context.getString(channelName)
}
