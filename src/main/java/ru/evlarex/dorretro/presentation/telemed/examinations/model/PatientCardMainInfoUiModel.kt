/*
 * Header of a patient card: avatar string, name, age as ready text and a main-patient flag.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.model

import androidx.compose.runtime.Immutable

@Immutable
data class PatientCardMainInfoUiModel(
    val avatar: String,
    val name: String,
    val age: String,
    val isMainPatient: Boolean
)
