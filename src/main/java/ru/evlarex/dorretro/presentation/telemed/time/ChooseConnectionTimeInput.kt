/*
 * Parcelable screen input that holds a draft id, an operator id that may be null, and that
 * operator's draft time slots.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.telemed.model.DraftOperatorTimeSlot

@Parcelize
@StabilityInferred(parameters = 0)
data class ChooseConnectionTimeInput(
  val draftId: Int,
  val operatorId: Int?,
  val operatorSlots: List<DraftOperatorTimeSlot>
) : Parcelable
