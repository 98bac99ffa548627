package ru.dorretro.core.ui

import ru.dorretro.core.ui.notification.NotificationResultStatus

/**
 * Lets a screen report the permission state of its notification channel.
 */
interface NotificationChannelPermissionDelegate {
    /**
     * Позволяет получить статус разрешения для канала
     */
    fun getChannelPermissionStatus(): NotificationResultStatus
}
