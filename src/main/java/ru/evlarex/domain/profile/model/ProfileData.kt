/*
 * Holds one combined profile snapshot: six required parts plus referral program, unread feedback
 * messages and expiring points, which are null when their source produced no usable value.
 */
package ru.evlarex.domain.profile.model

import ru.evlarex.domain.feedback.model.FeedbackUnreadMessagesData
import ru.evlarex.domain.notifications.model.ProfileNotification
import ru.evlarex.domain.payments.model.UserSubscription
import ru.evlarex.domain.points.model.ExpirePoints
import ru.evlarex.domain.points.model.Points
import ru.evlarex.domain.referral.model.ReferralProgramData
import ru.evlarex.domain.user.model.BottomNavType
import ru.evlarex.domain.user.model.UserComputedInfo
import ru.evlarex.domain.user.model.UserInfo

/**
 * Fields are filled by name, so their order here is unrelated to the index order of the combined
 * values that populate them.
 */
data class ProfileData(
  val points: Points,
  val notifications: List<ProfileNotification>,
  val userComputedInfo: UserComputedInfo,
  val user: UserInfo,
  val subscription: UserSubscription,
  val bottomNavType: BottomNavType,
  val referralProgram: ReferralProgramData?,
  val feedbackData: FeedbackUnreadMessagesData?,
  val expirePoints: ExpirePoints?,
)
