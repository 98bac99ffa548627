/*
 * Border color choices for a notification, with NONE as one option.
 */
package ru.evlarex.domain.notifications.model

enum class BorderColorOptions {
  NONE,
  YELLOW,
  BLUE,
}
