/*
 * Opening arguments for the medical card: the patient, an optional tracker, optional chosen
 * diaries, the start flow and the initial tab; @Parcelize makes it Parcelable so it fits in a
 * Bundle.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow

@Parcelize
data class MedCardInput(
    val patientId: Int,
    val healthTrackerId: Int?,
    val startFlow: StartFlow,
    val initialTab: MedCardTab,
    val chosenDiariesIds: List<Int>?,
): Parcelable
