/*
 * Lists content types for list rows; only Notification is defined.
 */
package ru.evlarex.dorretro.presentation.notifications

internal enum class NotificationsContentType {
    Notification,
}
