/*
 * Immutable notification data shaped for display and built from the domain model. createdAgo may
 * be null. Equal content makes instances equal, which Compose can use when checking for changes.
 */
package ru.evlarex.dorretro.presentation.notifications.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.notifications.model.BorderColorOptions
import ru.evlarex.domain.notifications.model.NotificationType

@Immutable
public data class ProfileNotificationUiModel(
  val title: String,
  val text: String,
  val actionData: NotificationActionUiModel,
  val date: AppDateTime,
  val createdAgo: String?,
  val type: NotificationType,
  val color: BorderColorOptions,
)
