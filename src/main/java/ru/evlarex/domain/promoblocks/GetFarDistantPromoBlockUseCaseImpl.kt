/*
 * Loads the far-distant promo block for the current user's city. It reads one user snapshot, then
 * passes the request filters and that city id to the data source. The block is emitted as a single
 * success result.
 */
package ru.evlarex.domain.promoblocks

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlock
import ru.evlarex.domain.promoblocks.model.GetFarDistantPromoBlockParams
import ru.evlarex.domain.user.GetActualUserUseCase

class GetFarDistantPromoBlockUseCaseImpl(
    private val dataSource: PromoblocksDataSource,
    private val getActualUserUseCase: GetActualUserUseCase
): FlowUseCaseImpl<GetFarDistantPromoBlockParams, FarDistantPromoBlock>(),
    GetFarDistantPromoBlockUseCase {

    override fun createFlow(param: GetFarDistantPromoBlockParams) = flow {
        // Only the first user emission is used. A failed user result is rethrown here, so the data
        // source is not called.
        val info = getActualUserUseCase(Unit).first().getOrThrow()
        // Only the user's city is needed to scope the request.
        val city = info.city

        val block = dataSource.getFarDistantPromoBlock(
            param.specializationId,
            param.categoryId,
            city.id,
            param.ageType,
            param.specialityId,
            param.serviceId,
            param.approachId
        )
        // A block with fewer than two items, for example one, throws IllegalArgumentException, and
        // nothing is emitted.
        require(block.items.size >= 2)
        emit(Result.success(block))
    }
}
