package ru.dorretro.core.ui.notification.compose

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.notification.NotificationChannel
import ru.dorretro.core.ui.notification.RequestNotificationType

/**
 * Creates and [remember]s a [NotificationChannelPermissionState] for the notification channel
 * @param channel types of notifications
 */
@Composable
fun rememberNotificationChannelPermissionState(
    channel: NotificationChannel,
    onPermissionResult: (Boolean, Boolean) -> Unit,
): MutableNotificationChannelPermissionState =
    rememberMutableNotificationChannelPermissionState(
        type = RequestNotificationType.Channel(channel),
        onPermissionResult = onPermissionResult,
    )

/**
 * Creates and [remember]s a [NotificationChannelPermissionState] for global notification
 */
@Composable
fun rememberGlobalNotificationChannelPermissionState(
    onPermissionResult: (Boolean, Boolean) -> Unit,
): MutableNotificationChannelPermissionState =
    rememberMutableNotificationChannelPermissionState(
        type = RequestNotificationType.Global,
        onPermissionResult = onPermissionResult,
    )
