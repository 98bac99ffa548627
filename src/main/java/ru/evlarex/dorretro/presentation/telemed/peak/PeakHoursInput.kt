/*
 * Bundles the peak-hours screen's inputs into one Parcelable value that can be passed between
 * Android components.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.telemed.model.LongConnectTimeScreenInfo

/**
 * Parcelize generates the parcel code from the constructor properties, and predictTime may be
 * null.
 */
@Parcelize
data class PeakHoursInput(
    val screenInfo: LongConnectTimeScreenInfo,
    val draftId: Int,
    val showExtendedSubscriptionButton: Boolean,
    val showConnectLaterButton: Boolean,
    val predictTime: Int?,
) : Parcelable
