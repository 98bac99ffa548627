/*
 * Four content kinds: title, mute informer, a notification, and the add-notification button.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

internal enum class ContentType {
    Title,
    NotificationsMuteInformer,
    Notification,
    AddNotificationBtn,
}
