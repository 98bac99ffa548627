/*
 * Implements the first-appointment banner use case with a fixed result and no data source.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData

public class GetFirstAppointmentBannerBenchmarkUseCaseImpl :
  FlowUseCaseImpl<Unit, FirstAppointmentPointsData>(),
  GetFirstAppointmentBannerUseCase {

  /**
   * flowOf emits this one constant value and then completes, whatever param is.
   */
  override fun createFlow(param: Unit): Flow<Result<FirstAppointmentPointsData>> =
    flowOf(Result.success(FirstAppointmentPointsData(false, null, null, false, false, null)))
}
