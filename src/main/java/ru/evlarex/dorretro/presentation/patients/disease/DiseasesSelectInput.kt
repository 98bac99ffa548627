/*
 * Carries a patient id, selection mode and already chosen ids as one Parcelable value.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiseasesSelectInput(
    val patientId: Int,
    val diseasesSelectMode: DiseasesSelectMode,
    val selectedIds: ArrayList<Int>
) : Parcelable
