/*
 * Types a flow-based use case that takes paged service search parameters and produces a page of
 * promotion results.
 */
package ru.evlarex.domain.clinics.promotions

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.services.model.ServiceSearchParams

interface GetPagedClinicPromotionsUseCase :
    FlowUseCase<PagedExtendedParams<ServiceSearchParams>, PagedData<PromotionResult>>
