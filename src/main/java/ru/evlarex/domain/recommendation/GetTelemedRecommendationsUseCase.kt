/*
 * Flow use case that turns TelemedRecommendationParams into a list of Recommendation items for the
 * caller to collect.
 */
package ru.evlarex.domain.recommendation

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.recommendation.model.Recommendation
import ru.evlarex.domain.recommendation.model.TelemedRecommendationParams

interface GetTelemedRecommendationsUseCase :
    FlowUseCase<TelemedRecommendationParams, List<Recommendation>>
