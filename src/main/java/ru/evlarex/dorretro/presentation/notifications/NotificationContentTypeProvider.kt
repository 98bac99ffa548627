package ru.evlarex.dorretro.presentation.notifications

import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel

// variant 0 yields the item content type; the other variants are no-op item callbacks
class NotificationContentTypeProvider(val variant: Int) : (ProfileNotificationUiModel) -> Any {
  /**
   * Only variant 0 gives a real content type; any other variant returns Unit.
   */
  override fun invoke(item: ProfileNotificationUiModel): Any = when (variant) {
    0 -> NotificationsContentType.Notification
    1 -> Unit
    2 -> Unit
    else -> Unit
  }
}
