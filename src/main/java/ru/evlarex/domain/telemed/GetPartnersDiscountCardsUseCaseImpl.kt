/*
 * Loads every partner discount card from the telemed data source and returns the list as one
 * successful Result, once per collection of the flow.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.PartnerDiscountCard

class GetPartnersDiscountCardsUseCaseImpl(
    val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, List<PartnerDiscountCard>>(),
    GetPartnersDiscountCardsUseCase {
    override fun createFlow(param: Unit): Flow<Result<List<PartnerDiscountCard>>> {
        return flow {
            // If the data source throws, this flow emits nothing and the exception reaches the
            // collector.
            emit(Result.success(dataSource.getPartnersDiscountCards()))
        }
    }
}
