/*
 * Holds the start and end text of one work range shown in the UI.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class OperatorWorkRangeUiModel(
    val start: String,
    val end: String
): Parcelable
