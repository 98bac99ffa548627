/*
 * Implements TimeSlotsDataSource on top of TimeSlotsDao, mapping domain slots to entities and
 * back.
 */
package ru.evlarex.data.db.inmemory.slots

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.TimeSlotsDataSource
import ru.evlarex.domain.schedule.model.TimeSlot

class TimeSlotsDataSourceImpl(
  private val dao: TimeSlotsDao
) : TimeSlotsDataSource {
  override suspend fun updateSlot(slot: TimeSlot) {
    dao.insert(TimeSlotEntity(slot.workplaceId, slot.rtaId.value, slot.dateTime))
  }

  /**
   * distinctUntilChanged drops a list equal to the previous one, because the query also reruns
   * after changes to other rows.
   */
  override fun getTimeSlots(rtaIds: List<RtaId>): Flow<List<TimeSlot>> = TimeSlotsFlow(dao.observeByRtaIds(rtaIds.map { it.value }).distinctUntilChanged(), this)
}
