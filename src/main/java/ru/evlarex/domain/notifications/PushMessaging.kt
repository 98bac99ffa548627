package ru.evlarex.domain.notifications

import ru.evlarex.domain.notifications.model.PushMessagingResult

interface PushMessaging {

  /**
   * Success may still carry a null token when none is available.
   */
  suspend fun fetchToken(): Result<String?>

  /**
   * updateInConfig is passed through to the implementation; the result reports whether the token
   * changed. Throws when the token cannot be had.
   */
  suspend fun updateToken(updateInConfig: Boolean): PushMessagingResult
}
