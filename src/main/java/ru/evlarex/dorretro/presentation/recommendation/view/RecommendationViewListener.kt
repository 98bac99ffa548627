/*
 * Click callbacks for recommendation cards; RecommendationCompactView calls onBookClick,
 * onShowAllClick and onQuestionClick with the clicked recommendation or its related URL.
 */
package ru.evlarex.dorretro.presentation.recommendation.view

import ru.evlarex.domain.recommendation.model.Recommendation

interface RecommendationViewListener {
    fun onBookClick(recommendation: Recommendation)
    fun onShowAllClick(recommendation: Recommendation)
    fun onDetailsClick(recommendation: Recommendation)
    fun onQuestionClick(url: String)
}
