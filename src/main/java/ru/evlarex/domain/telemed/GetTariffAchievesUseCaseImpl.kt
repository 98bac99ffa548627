/*
 * Reads tariff achieves from the data source and emits them once as a successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.TariffAchieve

class GetTariffAchievesUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<Unit, List<TariffAchieve>>(), GetTariffAchievesUseCase {
    /**
     * The Unit parameter is ignored because the data source call takes no arguments.
     */
    override fun createFlow(param: Unit): Flow<Result<List<TariffAchieve>>> {
        return flow {
            emit(Result.success(dataSource.getTariffAchieves()))
        }
    }
}
