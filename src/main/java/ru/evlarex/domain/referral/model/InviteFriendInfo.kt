/*
 * Bundles user id, points, referral status and bottom navigation type into one value.
 */
package ru.evlarex.domain.referral.model

import ru.evlarex.domain.points.model.Points
import ru.evlarex.domain.user.model.BottomNavType

data class InviteFriendInfo(
  val userId: Int,
  val points: Points,
  val referralStatus: ReferralStatus,
  val bottomNavType: BottomNavType,
)
