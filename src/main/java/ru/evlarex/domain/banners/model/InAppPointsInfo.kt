/*
 * Holds nullable point counts and an optional expiring batch, with Parcelable code generated by
 * Parcelize.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppPointsInfo(
    val current: Int?,
    val expiring: InAppPointsInfoExpiring?,
    val remainingForCertificate: Int?
): Parcelable
