/*
 * Contract for loading a page of promotions selected by paging parameters, together with a total
 * count.
 */
package ru.evlarex.domain.promotions

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.PromotionsResultWithTotal
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsParams

interface GetPromotionsByParamsUseCase : FlowUseCase<GetPagedPromotionsParams, PromotionsResultWithTotal>
