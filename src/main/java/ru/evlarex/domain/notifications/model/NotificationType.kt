package ru.evlarex.domain.notifications.model

enum class NotificationType {
  REGISTERED,
  COMMENT,
  ADD_POINTS,
  THANKS,
  ADD_PATIENTS,
  FILL_PROFILE,
  ADD_EMAIL,
  ADD_FIRST_MEDDOC,
  APP_INSTALLED,
  SUBTRACT_REFERRAL_POINTS,
  INVITE_REFERRAL_USER,
  CHECK_FILE_APPROVED,
  CHECK_FILE_REJECTED,
  /**
   * UNKNOWN receives types this enum does not list.
   */
  UNKNOWN,
}
