package ru.evlarex.dorretro.managers

import com.google.firebase.messaging.messaging
import com.google.firebase.Firebase
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import ru.evlarex.domain.notifications.PushMessaging
import ru.evlarex.domain.notifications.model.PushMessagingResult
import ru.evlarex.domain.startup.AppDataSourcePrefs
import timber.log.Timber

class PushMessagingImpl(private val appDataSourcePrefs: AppDataSourcePrefs) : PushMessaging {
  /**
   * Serializes updateToken so that a token reset and the fetch after it never interleave with
   * another caller's fetch.
   */
  private val tokenMutex = Mutex()

  /**
   * Success carries null when no token came within 10 seconds; a failed fetch is the failure.
   */
  override suspend fun fetchToken(): Result<String?> = runCatching {
    withTimeoutOrNull(10.seconds) { Firebase.messaging.getToken().await() }
  }

  /**
   * Failures are logged and swallowed, so callers never get an exception from deletion.
   */
  private suspend fun deletePushToken() = supervisorScope {
    try {
      Firebase.messaging.deleteToken().await()
      Timber.d("deletePushToken: completed")
    } catch (e: Throwable) {
      Timber.d("deletePushToken: failed")
      Timber.e(e)
    }
  }

  override suspend fun updateToken(updateInConfig: Boolean): PushMessagingResult =
    tokenMutex.withLock {
      val now = LocalDateTime.now()
      // On a forced refresh the token is recreated once it is older than 21 days
      val shouldReset = updateInConfig &&
        ChronoUnit.DAYS.between(appDataSourcePrefs.pushTokenUpdateDate, now) > 21
      if (shouldReset) {
        deletePushToken()
        appDataSourcePrefs.pushTokenUpdateDate = now
      }
      supervisorScope {
        try {
          // Waits at most 10 seconds; on timeout this yields null instead of throwing, which the
          // branch below handles.
          val token = withTimeoutOrNull(10.seconds) { Firebase.messaging.getToken().await() }
          if (token != null) {
            Timber.d("getPushToken: completed")
            // The flag tells the caller whether the previous token was deleted before this fetch.
            PushMessagingResult(token, shouldReset)
          } else {
            Timber.d("getPushToken: timeout")
            // An empty token marks "no token". The reset flag is false even if deletion already
            // ran.
            PushMessagingResult("", false)
          }
        } catch (e: Throwable) {
          Timber.d("getPushToken: failed")
          Timber.e(e)
          PushMessagingResult("", false)
        }
      }
    }
}
