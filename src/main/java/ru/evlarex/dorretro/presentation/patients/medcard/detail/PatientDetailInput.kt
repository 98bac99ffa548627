/*
 * Parcelable arguments that carry a patient id and its analytics StartFlow, generated through
 * @Parcelize.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.analytics.models.StartFlow

@Parcelize
data class PatientDetailInput(
    val patientId: Int,
    val startFlow: StartFlow
) : Parcelable
