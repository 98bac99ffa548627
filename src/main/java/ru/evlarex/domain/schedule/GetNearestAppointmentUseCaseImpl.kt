package ru.evlarex.domain.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.user.GetUserCachedUseCase

/**
 * Emits a single success result; there is no catch here, so a failure in getNearestAppointment
 * propagates out of the flow rather than becoming Result.failure.
 */
class GetNearestAppointmentUseCaseImpl(
  private val dataSource: ScheduleDataSource,
  private val getUserCachedUseCase: GetUserCachedUseCase
) : FlowUseCaseImpl<GetNearestAppointmentUseCaseParams, Map<RtaId, TimeSlot>>(),
  GetNearestAppointmentUseCase {

  override fun createFlow(
    params: GetNearestAppointmentUseCaseParams
  ): Flow<Result<Map<RtaId, TimeSlot>>> = flow {
    // Only the first cached user emission is read; a missing user or a failed result yields a null
    // userId instead of stopping the load.
    val userId = getUserCachedUseCase(Unit).firstOrNull()?.getOrNull()?.id
    val map = dataSource.getNearestAppointment(
      source = params.source,
      period = params.daysCount.value,
      rtaIds = params.rtaIds,
      userId = userId
    )

    emit(Result.success(map))
  }
}
