/*
 * Combines notification listener callbacks and UI event hosting with adding a notification.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import ru.dorretro.core.ui.UiEventHost

internal interface NotificationsState : NotificationsListener, UiEventHost<DiaryNotificationUiEvent> {
   fun addNotification()
}
