/*
 * Reads the appointment orders total from the data source and emits it once as a successful
 * Result.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class GetAppointmentOrdersTotalUseCaseImpl(
    private val dataSource: AppointmentsDataSource
) : FlowUseCaseImpl<Unit, Int>(), GetAppointmentOrdersTotalUseCase {

    /**
     * The Unit parameter is ignored, and the data source is called only on collection.
     */
    override fun createFlow(param: Unit): Flow<Result<Int>> = flow {
        emit(Result.success(dataSource.getAppointmentOrdersTotal()))
    }
}
