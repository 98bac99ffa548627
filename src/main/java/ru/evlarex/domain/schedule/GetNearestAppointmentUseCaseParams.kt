/*
 * Carries the inputs for the nearest-appointment query; daysCount defaults to APP_PERIOD, whose
 * value is passed on as the period.
 */
package ru.evlarex.domain.schedule

import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.TimeSlotSource
import ru.evlarex.domain.schedule.model.TimeSlotsPeriod

data class GetNearestAppointmentUseCaseParams(
  val rtaIds: List<RtaId>,
  val source: TimeSlotSource,
  val daysCount: TimeSlotsPeriod = TimeSlotsPeriod.APP_PERIOD,
  val timeZone: String? = null
)
