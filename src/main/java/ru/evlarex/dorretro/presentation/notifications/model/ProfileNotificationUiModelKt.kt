/*
 * Converts a domain notification into its UI model. Fields are copied one to one, except that
 * description becomes text and borderColor becomes color, and the nested action data is rebuilt.
 */
package ru.evlarex.dorretro.presentation.notifications.model

import ru.evlarex.domain.notifications.model.ProfileNotification

fun ProfileNotification.toUiModel() = ProfileNotificationUiModel(
  title = title,
  text = description,
  actionData = NotificationActionUiModel(
    action = actionData.action,
    value = actionData.value,
    section = actionData.section,
    sectionItem = actionData.sectionItem,
  ),
  date = date,
  createdAgo = createdAgo,
  type = type,
  color = borderColor,
)
