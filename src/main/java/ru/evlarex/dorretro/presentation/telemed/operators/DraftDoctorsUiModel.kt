/*
 * Groups main and hidden doctor lists with a total count and header texts for the screen.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.runtime.Stable

@Stable
data class DraftDoctorsUiModel internal constructor(
    val mainDoctors: List<DraftDoctorUiModel>,
    val hiddenDoctors: List<DraftDoctorUiModel>,
    val total: Int,
    val title: String,
    val subtitle: String,
)
