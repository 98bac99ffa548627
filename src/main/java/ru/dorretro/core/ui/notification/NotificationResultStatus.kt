/*
 * Describes the result of a notification check. Global covers only the app-wide switch, and
 * Channel adds whether one channel is muted. isBlocked folds these into one flag. Because both are
 * data classes, equal results compare equal, which is what deduplicates statusUpdates.
 */
package ru.dorretro.core.ui.notification

sealed class NotificationResultStatus(open val areNotificationsDisabled: Boolean) {
    abstract val isBlocked: Boolean

    data class Channel(
        val channel: NotificationChannel,
        override val areNotificationsDisabled: Boolean,
        val isChannelMuted: Boolean,
    ) : NotificationResultStatus(areNotificationsDisabled = areNotificationsDisabled) {
        /**
         * Example: notifications enabled but the channel muted gives false || true = true.
         */
        override val isBlocked: Boolean get() = areNotificationsDisabled || isChannelMuted
    }

    data class Global(
        override val areNotificationsDisabled: Boolean,
    ) : NotificationResultStatus(areNotificationsDisabled = areNotificationsDisabled) {
        override val isBlocked: Boolean get() = areNotificationsDisabled
    }
}
