/*
 * Flow use case contract that takes the paging wrapper around the promotion filters and yields
 * PagedData of promotions.
 */
package ru.evlarex.domain.promotions.paging

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams

interface GetPagedPromotionsUseCase :
    FlowUseCase<PagedExtendedParams<GetPagedPromotionsParams>, PagedData<PromotionResult>>
