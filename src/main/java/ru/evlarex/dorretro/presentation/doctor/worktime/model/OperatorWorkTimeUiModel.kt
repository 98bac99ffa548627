/*
 * Holds the work times for one date as a list of start and end ranges, parcelable for saved state.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Immutable
@Parcelize
data class OperatorWorkTimeUiModel(
    val ranges: List<OperatorWorkRangeUiModel>,
    val date: LocalDate
): Parcelable
