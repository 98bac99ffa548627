/*
 * Asks the telemed data source for draft connect time and emits the answer once as a successful
 * Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.DraftConnectTimeData

class GetDraftConnectTimeUseCaseImpl(
    private val dataSource: TelemedDataSource
) : GetDraftConnectTimeUseCase,
    FlowUseCaseImpl<Int, DraftConnectTimeData>() {

    override fun createFlow(
        params: Int
    ): Flow<Result<DraftConnectTimeData>> = flow {
        // The Int is forwarded as is, with no range check at this point. The call runs again on
        // each collect.
        emit(Result.success(dataSource.getDraftConnectTime(params)))
    }
}
