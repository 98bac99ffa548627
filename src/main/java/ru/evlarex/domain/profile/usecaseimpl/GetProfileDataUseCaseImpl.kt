/*
 * Follows the current user stream and, for each user value, combines eight other use case streams
 * into one ProfileData wrapped in a successful Result. A newer user emission cancels the running
 * combination and subscribes to all eight sources again. Required sources are unwrapped strictly,
 * while three optional ones feed nullable fields.
 */
package ru.evlarex.domain.profile.usecaseimpl

import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.feedback.GetFeedbackUnreadMessagesUseCase
import ru.evlarex.domain.feedback.model.FeedbackUnreadMessagesData
import ru.evlarex.domain.notifications.FetchNotificationsUseCase
import ru.evlarex.domain.notifications.model.ProfileNotification
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.model.UserSubscription
import ru.evlarex.domain.points.GetExpirePointsUseCase
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.points.model.ExpirePoints
import ru.evlarex.domain.points.model.Points
import ru.evlarex.domain.profile.GetProfileDataUseCase
import ru.evlarex.domain.profile.model.ProfileData
import ru.evlarex.domain.referral.GetReferralProgramDataUseCase
import ru.evlarex.domain.referral.model.ReferralProgramData
import ru.evlarex.domain.user.FetchUserComputedInfoUseCase
import ru.evlarex.domain.user.GetBottomNavTypeUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.model.BottomNavType
import ru.evlarex.domain.user.model.UserComputedInfo
import ru.evlarex.domain.user.model.UserInfo

internal class GetProfileDataUseCaseImpl(
  val pointsUseCase: GetPointsUseCase,
  val notificationsUseCase: FetchNotificationsUseCase,
  val userComputedInfoUseCase: FetchUserComputedInfoUseCase,
  val userUseCase: GetUserUseCase,
  val userSubscriptionUseCase: GetUserSubscriptionUseCase,
  val bottomNavTypeUseCase: GetBottomNavTypeUseCase,
  val referralProgramDataUseCase: GetReferralProgramDataUseCase,
  val feedbackUnreadMessagesUseCase: GetFeedbackUnreadMessagesUseCase,
  val expirePointsUseCase: GetExpirePointsUseCase,
) : FlowUseCaseImpl<Unit, ProfileData>(), GetProfileDataUseCase {
  override fun createFlow(param: Unit): Flow<Result<ProfileData>> {
    // flatMapLatest drops the inner combine whenever the user stream emits again, so each snapshot
    // pairs the latest user value with fresh subscriptions.
    return userUseCase(Unit).flatMapLatest {
      // mapResultOrThrow sources end the combined flow when they fail. Only the three
      // mapResultOrNull sources fall back to null on failure.
      val flows =
        arrayOf(
          pointsUseCase(Unit).takeMappedFlow(),
          notificationsUseCase(Unit).mapResultOrThrow(),
          userComputedInfoUseCase(Unit).mapResultOrThrow(),
          userSubscriptionUseCase(Unit).mapResultOrThrow(),
          bottomNavTypeUseCase(Unit).mapResultOrThrow(),
          referralProgramDataUseCase(Unit).mapResultOrNull(),
          feedbackUnreadMessagesUseCase(AppEvent.FeedbackUnreadMessages.Profile).mapResultOrNull(),
          expirePointsUseCase(Unit).mapResultOrNull(),
        )
      // combine emits nothing until all eight flows have produced a value, then re-emits whenever
      // any of them does. Indices follow the array order, 0 for points through 7 for expiring
      // points, so inserting a source shifts every later cast. The user comes from the outer
      // emission instead, and the non-null cast only passes when that Result is a success. The
      // last three use as?, so a null from their source becomes a null field rather than a cast
      // failure.
      combine(*flows) { values ->
        Result.success(
          ProfileData(
            points = values[0] as Points,
            notifications = values[1] as List<ProfileNotification>,
            userComputedInfo = values[2] as UserComputedInfo,
            user = it.getOrNull() as UserInfo,
            subscription = values[3] as UserSubscription,
            bottomNavType = values[4] as BottomNavType,
            referralProgram = values[5] as? ReferralProgramData,
            feedbackData = values[6] as? FeedbackUnreadMessagesData,
            expirePoints = values[7] as? ExpirePoints,
          ),
        )
      }
    }
  }

  companion object
}
