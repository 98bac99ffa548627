/*
 * Abstracts the source of promo block data behind three suspend calls, one per block kind. Each
 * call returns the domain model directly rather than a Result.
 */
package ru.evlarex.domain.promoblocks

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlock
import ru.evlarex.domain.promoblocks.model.GetSubscriptionDoctorsPromoBlockParams
import ru.evlarex.domain.promoblocks.model.PromoblockSubscriptionDoctor
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromoBlock
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromoBlockPayload

interface PromoblocksDataSource {

    suspend fun getSubscriptionDoctors(
        params: GetSubscriptionDoctorsPromoBlockParams
    ): List<PromoblockSubscriptionDoctor>

    suspend fun getSearchSpecialitiesPromoBlock(
        payload: SearchSpecialitiesPromoBlockPayload
    ): SearchSpecialitiesPromoBlock

    /**
     * All filters are nullable. The far-distant use case passes the user's city id and forwards
     * the other filters from its params.
     */
    suspend fun getFarDistantPromoBlock(
        specializationId: Int?,
        categoryId: Int?,
        cityId: Int?,
        ageType: AgeType?,
        specialityId: Int?,
        serviceId: Int?,
        approachId: Int?
    ): FarDistantPromoBlock
}
