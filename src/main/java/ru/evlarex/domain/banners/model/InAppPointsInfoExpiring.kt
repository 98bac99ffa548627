/*
 * Pairs a non-null date with a point count as a Parcelable generated by Parcelize.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AppDate

@Parcelize
data class InAppPointsInfoExpiring(
    val date: AppDate,
    val points: Int
): Parcelable
