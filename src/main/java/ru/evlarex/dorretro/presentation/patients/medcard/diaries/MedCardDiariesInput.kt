/*
 * A parcelable bundle holding a patient id, an optional health tracker id, a start flow and an
 * optional list of chosen diary ids.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow

@Parcelize
data class MedCardDiariesInput(
    val patientId: Int,
    val healthTrackerId: Int?,
    val startFlow: StartFlow,
    val chosenDiariesIds: List<Int>?
) : Parcelable
