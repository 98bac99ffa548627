/*
 * Sections a notification action can point to, RESPONSE or NONE.
 */
package ru.evlarex.domain.notifications.model

enum class NotificationSection {
  RESPONSE,
  NONE,
}
