/*
 * Compose-stable UI model of one disease with its symptoms and the specialities that treat it.
 */
package ru.dorretro.feature.telemed.symptomator.results.model

import androidx.compose.runtime.Immutable

@Immutable
data class SymptomatorDiseasesUiModel(
    val id: Int,
    val name: String,
    val symptoms: List<SymptomatorSymptomUiModel>,
    val specialities: List<SymptomatorSpecialityUiModel>,
)
