/*
 * Lists two reschedule failure kinds; it declares no JSON names and no fields.
 */
package ru.evlarex.data.net.common.model

enum class RescheduleError {
  NOT_RESCHEDULED,
  NOT_RESCHEDULED_PREVIOUS_CANCELED;

  companion object
}
