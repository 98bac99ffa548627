/*
 * Fetches a single appointment from the data source by its Int argument and emits it once, wrapped
 * in a successful Result.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.Appointment

class GetAppointmentDetailedUseCaseImpl(
    private val dataSource: AppointmentsDataSource
) : FlowUseCaseImpl<Int, Appointment>(), GetAppointmentDetailedUseCase {

    override fun createFlow(param: Int): Flow<Result<Appointment>> = flow {
        // The lookup runs on each collection, not when createFlow is called.
        emit(Result.success(dataSource.getAppointment(param)))
    }
}
