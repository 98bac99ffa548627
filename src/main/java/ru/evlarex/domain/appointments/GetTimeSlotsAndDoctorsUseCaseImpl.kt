/*
 * Joins the time slots for the requested ids with the doctors of the first id into one result,
 * keeping only doctors who have a slot at their own workplace.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.TimeSlotsAndDoctors
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.SlotsData

public class GetTimeSlotsAndDoctorsUseCaseImpl(
  private val getTimeSlotsUseCase: GetTimeSlotsUseCase,
  private val getDoctorsByRtaIdUseCase: GetDoctorsByRtaIdUseCase,
) : FlowUseCaseImpl<GetTimeSlotsUseCaseParams, TimeSlotsAndDoctors>(), GetTimeSlotsAndDoctorsUseCase {

  override fun createFlow(param: GetTimeSlotsUseCaseParams): Flow<Result<TimeSlotsAndDoctors>> {
    val timeSlotsFlow = getTimeSlotsUseCase(param).mapResultOrThrow()
    // Only the first id picks the slots and doctors, and first() throws NoSuchElementException
    // when rtaIds is empty.
    val rtaId = param.rtaIds.first()
    val doctorsFlow = getDoctorsByRtaIdUseCase(rtaId).mapResultOrThrow()
    // combine emits only after both flows have emitted once, then again whenever either one emits,
    // pairing it with the other's latest value.
    return combine(timeSlotsFlow, doctorsFlow) { timeSlotsByRtaId, doctors ->
      val rtaIdSelectedTimeSlots = timeSlotsByRtaId.getOrDefault(rtaId, SlotsData.empty())
      Result.success(
        TimeSlotsAndDoctors(
          rtaIdSelectedTimeSlots,
          // keep only doctors that have at least one time slot at their workplace
          doctors.filter { doctor ->
            rtaIdSelectedTimeSlots.dates.any { date ->
              date.timeSlots.any { timeSlot ->
                timeSlot.workplaceId == doctor.workplaceId
              }
            }
          },
        ),
      )
    }
  }
}
