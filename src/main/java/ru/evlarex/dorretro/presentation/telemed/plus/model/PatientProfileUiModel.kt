/*
 * Compose-stable snapshot of a patient profile: id, display name, avatar and main-patient flag.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

@Immutable
public data class PatientProfileUiModel(
	public val id: Int,
	public val name: String,
	public val avatar: String,
	public val isMainPatient: Boolean,
)
