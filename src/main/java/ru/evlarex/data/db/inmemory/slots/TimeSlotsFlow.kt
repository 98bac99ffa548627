/*
 * Flow that turns the entity lists from upstream into TimeSlot lists.
 */
package ru.evlarex.data.db.inmemory.slots

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.schedule.model.TimeSlot

internal class TimeSlotsFlow(
  private val upstream: Flow<List<TimeSlotEntity>>,
  private val dataSource: TimeSlotsDataSourceImpl
) : Flow<List<TimeSlot>> {
  override suspend fun collect(collector: FlowCollector<List<TimeSlot>>) {
    // Each collect starts a new upstream collection, so every collector runs its own query.
    upstream.collect(TimeSlotsCollector(collector, dataSource))
  }
}
