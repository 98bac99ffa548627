/*
 * Declares a suspending source that returns one page of promotion results for service search
 * parameters wrapped in paging parameters.
 */
package ru.evlarex.domain.clinics.promotions

import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.services.model.ServiceSearchParams

interface ClinicPromotionsDataSource {
    suspend fun getPagedPromotions(params: PagedExtendedParams<ServiceSearchParams>): PagedData<PromotionResult>
}
