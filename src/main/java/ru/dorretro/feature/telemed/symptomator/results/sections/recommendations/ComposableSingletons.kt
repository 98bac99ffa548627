package ru.dorretro.feature.telemed.symptomator.results.sections.recommendations

import androidx.compose.runtime.Composable

/**
 * Внешний вид заголовка секции рекомендаций в результатах проверки симптомов
 */
val recommendationsSectionComposable: @Composable () -> Unit = RecommendationsTitleLambda
