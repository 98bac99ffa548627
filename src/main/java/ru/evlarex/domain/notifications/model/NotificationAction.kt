/*
 * Action attached to a notification: its type, value, section and section item.
 */
package ru.evlarex.domain.notifications.model

data class NotificationAction(
  val action: NotificationActionType,
  val value: String,
  val section: NotificationSection,
  val sectionItem: String
) {
  companion object
}
