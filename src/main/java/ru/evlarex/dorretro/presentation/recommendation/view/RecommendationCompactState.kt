/*
 * Three display modes for RecommendationCompactView, which branches on them in bind and setState.
 */
package ru.evlarex.dorretro.presentation.recommendation.view

internal enum class RecommendationCompactState {
    DEFAULT,
    SUGGEST,
    FULL
}
