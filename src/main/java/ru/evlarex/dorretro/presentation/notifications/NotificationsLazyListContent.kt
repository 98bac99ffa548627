/*
 * Adds one lazy-list row for each paging slot. Every row gets the same notification content type
 * and is drawn by a closure that shares the paging items, the screen state and the click handler.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel

class NotificationsLazyListContent(
  val pagingItems: LazyPagingItems<ProfileNotificationUiModel>,
  val state: NotificationsStateImpl,
  val onClick: (ProfileNotificationUiModel) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    // The row count follows pagingItems.itemCount, so rows are added as pages load. Provider
    // variant 0 returns the single notification content type, which lets Compose reuse row
    // layouts.
    scope.items(
      count = pagingItems.itemCount,
      contentType = pagingItems.itemContentType(NotificationContentTypeProvider(0)),
      itemContent = NotificationScreenNotificationsContentClosure1x1x2(pagingItems, state, onClick),
    )
  }
}
