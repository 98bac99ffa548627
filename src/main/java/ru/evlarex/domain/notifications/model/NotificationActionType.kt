package ru.evlarex.domain.notifications.model

/**
 * NONE marks a notification with no tap action.
 */
enum class NotificationActionType {
  OPEN_DOCTOR,
  OPEN_URL,
  OPEN_CLINIC,
  OPEN_APPOINTMENT,
  ADD_PATIENTS,
  FILL_PROFILE,
  ADD_EMAIL,
  NONE
}
