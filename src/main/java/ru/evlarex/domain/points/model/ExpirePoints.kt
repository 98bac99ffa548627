/*
 * Parcelable expiring points count together with its list of transactions.
 */
package ru.evlarex.domain.points.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpirePoints(
  val points: Int,
  val transactions: List<ExpirePointsTransaction>
) : Parcelable
