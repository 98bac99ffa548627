/*
 * Display form of one recommendation: its id, frequency text, optional type, tags and the service
 * it recommends.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.model

import androidx.compose.runtime.Immutable

@Immutable
data class RecommendationUiModel(
    val id: Int,
    val frequency: String,
    val type: String?,
    val tags: List<String>,
    val service: RecommendationServiceUiModel
)
