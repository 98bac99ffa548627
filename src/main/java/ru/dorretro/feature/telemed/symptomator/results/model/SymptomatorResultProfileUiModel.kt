/*
 * UI model of a symptomator result profile: the full symptom list, plus separate emergency and
 * offline-treatment lists.
 */
package ru.dorretro.feature.telemed.symptomator.results.model

import androidx.compose.runtime.Immutable

@Immutable
data class SymptomatorResultProfileUiModel(
    val id: Int,
    val symptoms: ArrayList<SymptomatorSymptomUiModel>,
    val emergencySymptoms: List<SymptomatorSymptomUiModel>,
    val offlineTreatmentSymptoms: List<SymptomatorSymptomUiModel>,
)
