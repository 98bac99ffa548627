/*
 * Asks the data source which appointment fields a given payload demands, and emits that answer
 * once as a successful Result inside a cold flow.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.AppointmentDemandedFields
import ru.evlarex.domain.appointments.model.AppointmentFieldsPayload

class GetAppointmentFieldsUseCaseImpl(
    private val appointmentsDataSource: AppointmentsDataSource
) : FlowUseCaseImpl<AppointmentFieldsPayload, AppointmentDemandedFields>(),
    GetAppointmentFieldsUseCase {

    override fun createFlow(param: AppointmentFieldsPayload): Flow<Result<AppointmentDemandedFields>> =
        flow {
            // The payload is passed through unchanged, and an error thrown by the data source is
            // not wrapped in Result.failure here.
            emit(Result.success(appointmentsDataSource.getAppointmentFields(param)))
        }
}
