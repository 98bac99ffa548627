/*
 * Immutable doctor id and name, optional on both Reception and TelemedConversation events.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.runtime.Immutable

@Immutable
data class PatientEventDoctorUiModel(
    val id: Int,
    val name: String,
)
