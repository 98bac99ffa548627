/*
 * Maps each recommendation into a new ArrayList, and a BackendFailure from any item aborts the
 * whole conversion.
 */
package ru.evlarex.data.net.recommendation.model

import ru.evlarex.domain.recommendation.model.Recommendation

fun RecommendationsResponseDto.toRecommendationList(): ArrayList<Recommendation> =
    ArrayList(recommendations.map { recommendationDto -> recommendationDto.toRecommendation() })
