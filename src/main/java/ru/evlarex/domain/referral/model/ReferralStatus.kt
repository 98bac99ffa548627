/*
 * Referral counters, parcelable so ReferralProgramData can embed it in a Parcel.
 */
package ru.evlarex.domain.referral.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralStatus(
  val userCount: Int,
  val totalBonuses: Int,
  val subscriptionCount: Int,
) : Parcelable
