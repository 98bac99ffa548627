/*
 * Carries a user's referral program terms, promocode, share text and status.
 */
package ru.evlarex.domain.referral.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AppDateTime

@Parcelize
data class ReferralProgramData(
  val userId: Int,
  val endDate: AppDateTime?,
  val balanceDate: AppDateTime?,
  val title: String,
  val description: String,
  val promocode: String,
  val discountAmount: Int,
  val amountOwner: Int,
  val isCommercial: Boolean,
  val referralState: ReferralStatus,
  val shareText: String,
  val pointsInviteReferral: Int,
  val userReferralRestriction: Boolean,
) : Parcelable
