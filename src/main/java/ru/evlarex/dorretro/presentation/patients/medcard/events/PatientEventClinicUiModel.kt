/*
 * Immutable clinic id, name and address, optionally attached to a Reception event.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.runtime.Immutable

@Immutable
data class PatientEventClinicUiModel(
    val id: Int,
    val name: String,
    val address: String,
)
