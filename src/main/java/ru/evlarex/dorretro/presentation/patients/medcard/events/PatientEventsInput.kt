/*
 * Parcelable input that pairs a patient id with a StartFlow value from the analytics domain
 * models.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.analytics.models.StartFlow

@Parcelize
data class PatientEventsInput(
    val patientId: Int,
    val startFlow: StartFlow,
) : Parcelable
