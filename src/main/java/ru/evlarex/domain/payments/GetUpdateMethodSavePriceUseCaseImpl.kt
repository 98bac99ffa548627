/*
 * Implements the save-price use case as a cold flow that asks the payments data source once on
 * each collection.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.UpdateMethodSavePrice

class GetUpdateMethodSavePriceUseCaseImpl(
    private val dataSource: PaymentsDataSource
) : FlowUseCaseImpl<Unit, UpdateMethodSavePrice>(), GetUpdateMethodSavePriceUseCase {

    override fun createFlow(param: Unit): Flow<Result<UpdateMethodSavePrice>> = flow {
        // A throw from getUpdateMethodPrice is not turned into Result.failure inside this flow.
        emit(dataSource.getUpdateMethodPrice().let { Result.success(it) })
    }
}
