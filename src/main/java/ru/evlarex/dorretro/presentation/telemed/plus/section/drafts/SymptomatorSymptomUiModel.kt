package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import androidx.compose.runtime.Immutable

/** UI model representing a symptomator symptom entry */
@Immutable
data class SymptomatorSymptomUiModel(
    val id: Int,
    val name: String,
    val isEmergency: Boolean,
    val hasOnlineTreatment: Boolean
)
