/*
 * Exposes the data source's closest-appointments fetch as a flow use case that emits the list once
 * as a successful Result.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.Appointment

public class GetClosestAppointmentsUseCaseImpl(
  private val appointmentsDataSource: AppointmentsDataSource,
) : FlowUseCaseImpl<Unit, List<Appointment>>(),
  GetClosestAppointmentsUseCase {

  override fun createFlow(param: Unit): Flow<Result<List<Appointment>>> = flow {
    // Fetched again on each collection; an exception propagates instead of becoming a failure
    // Result.
    appointmentsDataSource.fetchClosestAppointments()
      .let { emit(Result.success(it)) }
  }
}
