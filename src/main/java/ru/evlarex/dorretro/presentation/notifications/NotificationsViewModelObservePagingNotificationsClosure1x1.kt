/*
 * Maps one domain notification to its UI model through toUiModel. It is a suspend function object,
 * so it fits per-item paging transforms.
 */
package ru.evlarex.dorretro.presentation.notifications

import ru.evlarex.domain.notifications.model.ProfileNotification
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel
import ru.evlarex.dorretro.presentation.notifications.model.toUiModel

internal class NotificationsViewModelObservePagingNotificationsClosure1x1 :
  suspend (ProfileNotification) -> ProfileNotificationUiModel {
  override suspend fun invoke(item: ProfileNotification): ProfileNotificationUiModel = item.toUiModel()
}
