/*
 * Compose-stable holder of an untyped patients list and a filled-profile point count.
 */
package ru.evlarex.dorretro.presentation.patients

import androidx.compose.runtime.Stable

@Stable
data class PatientsData(
    val patients: List<*>,
    val pointsForProfileFilled: Int,
)
