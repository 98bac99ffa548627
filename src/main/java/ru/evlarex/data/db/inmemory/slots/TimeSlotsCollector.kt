/*
 * Receives entity lists and forwards each one to the wrapped collector as TimeSlot domain objects,
 * converted element by element.
 */
package ru.evlarex.data.db.inmemory.slots

import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.TimeSlot

internal class TimeSlotsCollector(
  private val collector: FlowCollector<List<TimeSlot>>,
  private val dataSource: TimeSlotsDataSourceImpl
) : FlowCollector<List<TimeSlotEntity>> {
  override suspend fun emit(value: List<TimeSlotEntity>) {
    collector.emit(
      value.map {
        TimeSlot(
          workplaceId = it.workplaceId,
          rtaId = RtaId(RtaId.normalizeOrNull(it.rtaId)!!),
          dateTime = it.dateTime
        )
      }
    )
  }
}
