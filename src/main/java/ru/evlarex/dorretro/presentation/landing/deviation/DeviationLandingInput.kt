/*
 * Parcelable set of ids for one deviation, which reaches the landing screen through the "input"
 * intent extra.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviationLandingInput(
    val diaryId: Int,
    val normId: Int,
    val deviationId: Int,
    val segmentId: Int,
    val deviationUuid: String,
) : Parcelable
