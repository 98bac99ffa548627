package ru.evlarex.dorretro.presentation.recommendation.adapter

import ru.evlarex.dorretro.R

/**
 * Определяет виды карточек с рекомендациями.
 */
enum class RecommendationCardType(val value: Int) {
    /**
     * Полная карточка.
     */
    FULL(R.layout.item_recommendation_full),

    /**
     * Сокращенная карточка.
     */
    COMPACT(R.layout.item_recommendation_compact),

    /**
     * Сокращенная карточка предложения.
     */
    SUGGEST_COMPACT(R.layout.item_recommendation_suggest_compact),
}
