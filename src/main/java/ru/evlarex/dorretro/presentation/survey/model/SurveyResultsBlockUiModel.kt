/*
 * UI form of one results block: its kind and the heading shown for it.
 */
package ru.evlarex.dorretro.presentation.survey.model

import androidx.compose.runtime.Immutable

@Immutable
data class SurveyResultsBlockUiModel(
    val type: SurveyResultsBlockTypeUiModel,
    val title: String,
)
