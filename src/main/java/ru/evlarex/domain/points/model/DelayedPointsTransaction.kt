/*
 * Parcelable delayed transaction with an optional date and an optional title, holding its point
 * events; @Parcelize needs the listed events to be Parcelable too.
 */
package ru.evlarex.domain.points.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.common.model.AppDate

@Parcelize
data class DelayedPointsTransaction(
  val date: AppDate?,
  val title: String?,
  val events: List<DelayedPointsTransactionEvent>
) : Parcelable
