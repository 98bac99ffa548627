/*
 * One notification: texts, attached action, date, optional created-ago text, type and border
 * color.
 */
package ru.evlarex.domain.notifications.model

import ru.evlarex.domain.common.model.AppDateTime

data class ProfileNotification(
  val title: String,
  val description: String,
  val actionData: NotificationAction,
  val date: AppDateTime,
  val createdAgo: String?,
  val type: NotificationType,
  val borderColor: BorderColorOptions
)
