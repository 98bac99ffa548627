/*
 * Flow use case that maps TypeRecommendationParams to a single TypeRecommendation rather than to a
 * list.
 */
package ru.evlarex.domain.recommendation

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.recommendation.model.TypeRecommendation
import ru.evlarex.domain.recommendation.model.TypeRecommendationParams

interface GetTypeRecommendationsUseCase :
    FlowUseCase<TypeRecommendationParams, TypeRecommendation>
