/*
 * Token from a push messaging update, plus whether the token changed.
 */
package ru.evlarex.domain.notifications.model

data class PushMessagingResult(
  val token: String,
  val wasUpdated: Boolean,
) {
  companion object
}
