/*
 * Flow use case with no parameter that yields a list of promo recommendations.
 */
package ru.evlarex.domain.recommendation

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.recommendation.model.Recommendation

interface GetPromoRecommendationsUseCase : FlowUseCase<Unit, List<Recommendation>>
