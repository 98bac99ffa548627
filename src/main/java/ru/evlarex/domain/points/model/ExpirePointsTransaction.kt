/*
 * Parcelable pair of a date and a points amount; unlike DelayedPointsTransaction, the date here
 * cannot be null.
 */
package ru.evlarex.domain.points.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.common.model.AppDate

@Parcelize
data class ExpirePointsTransaction(
  val date: AppDate,
  val points: Int,
) : Parcelable
