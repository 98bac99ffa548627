/*
 * Forwards the payload's id and showId to the data source as the subscription and offer ids, then
 * emits a success Unit.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload

internal class PostBackOffersShownUseCaseImpl(private val dataSource: PaymentsDataSource) : FlowUseCaseImpl<PostBackOffersShownPayload, Unit>(), PostBackOffersShownUseCase {

    override fun createFlow(param: PostBackOffersShownPayload): Flow<Result<Unit>> {
        return flow {
            // If this call throws, the success result is never emitted.
            dataSource.postBackOffersShown(param.id, param.showId)
            emit(Result.success(Unit))
        }
    }
}
