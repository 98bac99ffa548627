/*
 * Holds the action type, value, section and section item a notification carries. It is an
 * immutable value that compares equal by content.
 */
package ru.evlarex.dorretro.presentation.notifications.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.notifications.model.NotificationActionType
import ru.evlarex.domain.notifications.model.NotificationSection

@Immutable
public data class NotificationActionUiModel(
  val action: NotificationActionType,
  val value: String,
  val section: NotificationSection,
  val sectionItem: String,
)
