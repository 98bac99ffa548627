/*
 * Pairs a MedCardDiariesInput with updatePatientFlow, a Flow of Any, as one immutable value.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.Flow

@Immutable
data class MedCardPatientDiariesContract(val input: MedCardDiariesInput, val updatePatientFlow: Flow<Any>) {
  companion object
}
