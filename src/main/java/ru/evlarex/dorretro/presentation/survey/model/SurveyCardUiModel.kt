/*
 * Immutable UI card for one survey, holding its display strings and tags, built from the domain
 * card by toSurveyCardUiModel.
 */
package ru.evlarex.dorretro.presentation.survey.model

import androidx.compose.runtime.Immutable

@Immutable
data class SurveyCardUiModel(
    val id: Int,
    val title: String,
    val shortName: String,
    val description: String,
    val author: String,
    val source: String,
    val createdAt: String,
    val imageUrl: String,
    val tags: List<SurveyTagUiModel>,
)
