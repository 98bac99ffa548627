/*
 * Contract for loading recommended home-screen promotions as a flow of results.
 */
package ru.evlarex.domain.promotions

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.promotions.model.PromotionsData

interface GetHomeRecommendedPromotionsUseCase : FlowUseCase<Unit, PromotionsData.RecommendedPromotions>
