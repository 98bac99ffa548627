/*
 * Subscription referral details returned by UserDataSource; unlike ReferralProgramData it is not
 * Parcelable and adds amountOwnerSum and countReferrers.
 */
package ru.evlarex.domain.referral.model

import ru.evlarex.domain.common.model.AppDateTime

data class SubscriptionReferral(
  val title: String,
  val description: String,
  val endDate: AppDateTime?,
  val balanceDate: AppDateTime?,
  val promocode: String,
  val amountDiscount: Int,
  val amountOwner: Int,
  val amountOwnerSum: Int,
  val countReferrers: Int,
  val shareText: String,
  val pointsForInviteReferral: Int,
  val userReferralRestriction: Boolean,
)
