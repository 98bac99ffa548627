/*
 * Contract for loading home-screen promotions as a flow of results.
 */
package ru.evlarex.domain.promotions

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.promotions.model.PromotionsData

interface GetHomePromotionsUseCase : FlowUseCase<Unit, PromotionsData.Promotions>
