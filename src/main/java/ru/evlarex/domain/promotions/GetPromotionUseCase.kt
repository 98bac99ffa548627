package ru.evlarex.domain.promotions

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.PromotionResult

/**
 * Use case для получения данных о выбранной акции (скидке) по заданным параметрам
 */
interface GetPromotionUseCase : FlowUseCase<GetPromotionParams, PromotionResult>
