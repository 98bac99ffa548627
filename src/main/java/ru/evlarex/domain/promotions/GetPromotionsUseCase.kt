package ru.evlarex.domain.promotions

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.promotions.model.PromotionsData

/**
 * Use case для получения списка доступных акций (скидок)
 */
interface GetPromotionsUseCase : FlowUseCase<Unit, PromotionsData.Promotions>
