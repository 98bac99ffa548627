/*
 * Exposes the data source's call-open lookup as a flow use case, emitting the fetched CallOpen
 * once as a successful Result.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.AppointmentByCallFeedback
import ru.evlarex.domain.appointments.model.CallOpen

public class GetCallOpenUseCaseImpl(
  private val dataSource: AppointmentsDataSource,
) : FlowUseCaseImpl<AppointmentByCallFeedback, CallOpen>(),
  GetCallOpenUseCase {
  override fun createFlow(param: AppointmentByCallFeedback): Flow<Result<CallOpen>> =
    flow {
      // Runs again on each collection; an exception here propagates instead of becoming a failure
      // Result.
      dataSource.getCallOpen(param)
        .let { callOpened -> emit(Result.success(callOpened)) }
    }
}
