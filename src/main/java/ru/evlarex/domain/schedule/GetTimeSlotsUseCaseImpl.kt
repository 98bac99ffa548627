/*
 * Loads time slots for a list of RtaIds from the remote schedule source, passing the cached user's
 * id when one exists. With filterReservedSlots set, each local slot emission triggers a fresh
 * remote fetch; otherwise a single fetch is made. Remote fetch errors become Result.failure.
 */
package ru.evlarex.domain.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.SlotsData
import ru.evlarex.domain.user.GetUserCachedUseCase

class GetTimeSlotsUseCaseImpl(
  private val localDataSource: TimeSlotsDataSource,
  private val remoteDataSource: ScheduleDataSource,
  private val getUserCachedUseCase: GetUserCachedUseCase
) : FlowUseCaseImpl<GetTimeSlotsUseCaseParams, Map<RtaId, SlotsData>>(),
  GetTimeSlotsUseCase {

  override fun createFlow(
    params: GetTimeSlotsUseCaseParams
  ): Flow<Result<Map<RtaId, SlotsData>>> = flow {
    // An empty id list yields an empty map without reading the user or calling either source.
    if (params.rtaIds.isEmpty()) {
      emit(Result.success(emptyMap()))
      return@flow
    }

    // Only the first user emission is read; a missing or failed user leaves userId null.
    val userId = getUserCachedUseCase(Unit).firstOrNull()?.getOrNull()?.id

    // The local values are ignored and only trigger refetches, so this flow lasts as long as the
    // local stream.
    if (params.filterReservedSlots) {
      // reload slots from the remote source every time the local slots change
      emitAll(
        flow = localDataSource.getTimeSlots(params.rtaIds)
          .map { getSlotsResult(userId, params) }
      )
    } else {
      // Here exactly one result is emitted before the flow completes.
      val result = getSlotsResult(userId, params)
      emit(result)
    }
  }

  private suspend fun getSlotsResult(
    userId: Int?,
    params: GetTimeSlotsUseCaseParams
  ): Result<Map<RtaId, SlotsData>> = try {
    Result.success(
      remoteDataSource.getTimeSlots(
        source = params.source,
        period = params.period.value,
        timeZone = params.timeZone,
        rtaIds = params.rtaIds,
        userId = userId
      )
    )
  } catch (e: Exception) {
    // Wrapping instead of throwing keeps one failed refetch from ending the local-change stream.
    Result.failure(e)
  }
}
