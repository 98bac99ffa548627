/*
 * An appointment summary: an optional nearest target time as a string, plus sign and order counts.
 */
package ru.evlarex.dorretro.presentation.main.profile.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
internal data class UserAppointmentInfoUiModel(
  val nearestTargetTime: String?,
  val signsCount: Int,
  val ordersCount: Int,
) : Parcelable
