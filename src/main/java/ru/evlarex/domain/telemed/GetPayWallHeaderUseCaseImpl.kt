/*
 * Fetches the paywall header from the telemed data source and emits it once as a successful Result
 * each time the flow is collected.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.PayWallHeader

class GetPayWallHeaderUseCaseImpl(
    val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, PayWallHeader>(),
    GetPayWallHeaderUseCase {
    override fun createFlow(param: Unit): Flow<Result<PayWallHeader>> {
        return flow {
            emit(Result.success(dataSource.getPayWallHeader()))
        }
    }
}
