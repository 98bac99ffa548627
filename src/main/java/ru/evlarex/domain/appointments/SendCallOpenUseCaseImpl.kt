/*
 * Passes the given appointment-by-call event to the data source, then emits one success. Nothing
 * is emitted if sending throws.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.AppointmentByCallEvent

public class SendCallOpenUseCaseImpl(
  private val dataSource: AppointmentsDataSource,
) : FlowUseCaseImpl<AppointmentByCallEvent, Unit>(), SendCallOpenUseCase {

  override fun createFlow(param: AppointmentByCallEvent): Flow<Result<Unit>> = flow {
    dataSource.sendCallForAppointmentEvent(param)
    emit(Result.success(Unit))
  }
}
