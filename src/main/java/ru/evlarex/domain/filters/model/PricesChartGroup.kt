/*
 * One histogram bucket with its group number, count and float borders; both Parcelable and
 * kotlinx-serializable.
 */
package ru.evlarex.domain.filters.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PricesChartGroup(
    val group: Int,
    val count: Int,
    val leftBorder: Float,
    val rightBorder: Float
): Parcelable
