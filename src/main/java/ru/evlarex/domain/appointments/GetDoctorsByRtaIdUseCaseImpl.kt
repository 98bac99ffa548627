/*
 * Looks up doctors for an RtaId through the data source and emits the list once as a successful
 * Result.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.DoctorFromRtaId
import ru.evlarex.domain.common.model.RtaId

public class GetDoctorsByRtaIdUseCaseImpl(
  private val dataSource: AppointmentsDataSource,
) : FlowUseCaseImpl<RtaId, List<DoctorFromRtaId>>(),
  GetDoctorsByRtaIdUseCase {

  override fun createFlow(param: RtaId): Flow<Result<List<DoctorFromRtaId>>> =
    flow {
      // The data source takes the unwrapped value; a thrown error propagates rather than becoming
      // a failure Result.
      dataSource.getDoctorsByRtaId(rtaId = param.value).let {
        emit(Result.success(it))
      }
    }
}
