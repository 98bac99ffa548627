/*
 * Immutable pair of title and subtitle strings, compared by value because it is a data class.
 */
package ru.evlarex.dorretro.presentation.recommendation.model

internal data class RecommendationHeaderUiModel(
    val title: String,
    val subtitle: String
)
