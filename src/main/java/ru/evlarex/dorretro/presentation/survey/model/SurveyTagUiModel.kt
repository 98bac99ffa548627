/*
 * Immutable UI copy of a survey tag with its id, name, sort key and survey count.
 */
package ru.evlarex.dorretro.presentation.survey.model

import androidx.compose.runtime.Immutable

@Immutable
data class SurveyTagUiModel(
    val id: Int,
    val name: String,
    val sort: Int,
    val surveysCount: Int,
)
