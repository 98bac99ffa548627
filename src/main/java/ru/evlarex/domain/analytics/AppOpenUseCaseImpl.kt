/*
 * Records an app open. It refreshes the push token, reads the cached user, and logs the open with
 * the token and the optional user id. It then logs a token-update event only when a non-blank
 * token was updated. It emits one success result at the end.
 */
package ru.evlarex.domain.analytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.models.events.PushTokenUpdateAnalytics
import ru.evlarex.domain.notifications.PushMessaging
import ru.evlarex.domain.notifications.model.PushMessagingResult
import ru.evlarex.domain.user.GetUserCachedUseCase
import timber.log.Timber

internal class AppOpenUseCaseImpl(
  private val analyticsDataSource: AnalyticsDataSource,
  private val getUserCachedUseCase: GetUserCachedUseCase,
  private val pushMessaging: PushMessaging,
  private val analyticsLogger: AnalyticsLogger
) : FlowUseCaseImpl<Unit, Unit>(),
    AppOpenUseCase {
  override fun createFlow(param: Unit): Flow<Result<Unit>> = flow {
    // A token failure is logged and replaced by an empty, not-updated result, so the app open is
    // still recorded.
    val token = try {
      pushMessaging.updateToken(true)
    } catch (e: Exception) {
      Timber.e(e)
      PushMessagingResult(token = "", wasUpdated = false)
    }

    // Takes only the first emission; a failed result gives null, and the open is then logged
    // without a user id.
    val user = getUserCachedUseCase(Unit).first().getOrNull()

    analyticsDataSource.logAppOpen(token.token, user?.id)

    // Both checks are needed: the empty fallback token and a token that was not updated each skip
    // the update event.
    if (token.token.isNotBlank() && token.wasUpdated) {
      analyticsLogger.logEvent(event = PushTokenUpdateAnalytics.create(isAppOpen = true))
    }

    emit(Result.success(Unit))
  }
}
