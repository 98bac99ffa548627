/*
 * Requests draft operator time slots from the telemed data source and emits the list once per
 * collection, wrapped in a successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.DraftOperatorTimeSlot
import ru.evlarex.domain.telemed.model.GetDraftTimeSlotsParams

class GetDraftOperatorTimeSlotsUseCaseImpl(
    private val dataSource: TelemedDataSource
) : GetDraftOperatorTimeSlotsUseCase,
    FlowUseCaseImpl<GetDraftTimeSlotsParams, List<DraftOperatorTimeSlot>>() {

    override fun createFlow(
        params: GetDraftTimeSlotsParams
    ): Flow<Result<List<DraftOperatorTimeSlot>>> = flow {
        // An empty list is still emitted as a success. A thrown exception is not converted to
        // Result.failure at this point.
        emit(Result.success(dataSource.getDraftOperatorTimeSlots(params)))
    }
}
