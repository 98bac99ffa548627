package ru.dorretro.feature.diaries.tabs.add.notifications

/**
 * Callbacks for the notification settings screen; implementers receive each user action without
 * arguments.
 */
interface NotificationsListener {
    fun onAddNotificationClick()
    fun onRetryClick()
    fun onBackClick()
    fun onSaveClick()
    fun onEnableNotificationsClick()
}
