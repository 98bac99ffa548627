/*
 * One Parcelable event inside a delayed transaction: a points amount and a title.
 */
package ru.evlarex.domain.points.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DelayedPointsTransactionEvent(
  val points: Int,
  val title: String
) : Parcelable
