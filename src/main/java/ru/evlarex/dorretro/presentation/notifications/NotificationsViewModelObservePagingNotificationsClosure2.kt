/*
 * Writes each emitted PagingData of UI notifications into the view model's notificationsState
 * flow. Each assignment replaces the previous value, so readers see only the latest one.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.paging.PagingData
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel

internal class NotificationsViewModelObservePagingNotificationsClosure2(
  val viewModel: NotificationsViewModel,
) : suspend (PagingData<ProfileNotificationUiModel>) -> Unit {
  override suspend fun invoke(pagingData: PagingData<ProfileNotificationUiModel>) {
    viewModel.notificationsState
      .notificationsFlow
      .value = pagingData
  }
}
