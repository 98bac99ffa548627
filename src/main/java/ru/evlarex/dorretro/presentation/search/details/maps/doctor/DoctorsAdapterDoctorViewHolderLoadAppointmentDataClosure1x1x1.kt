/*
 * Collects each slot result for one workplace and hands it to the holder. On success it looks up
 * this workplace's slots by RTA id and shows them as content; on failure it shows the error state.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.doctor

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.map.model.ShortWorkplaceInfo
import ru.evlarex.domain.schedule.model.SlotsData
import ru.evlarex.dorretro.presentation.search.details.maps.model.ShortWorkplacePayload
import ru.dorretro.core.ui.model.ResultState

internal class DoctorsAdapterDoctorViewHolderLoadAppointmentDataClosure1x1x1(
  val rtaId: String?,
  val holder: DoctorsAdapter.DoctorViewHolder,
  val workplace: ShortWorkplaceInfo,
) : FlowCollector<Result<Map<RtaId, SlotsData>>> {
  override suspend fun emit(result: Result<Map<RtaId, SlotsData>>) {
    if (result.isSuccess) {
      val rtaMap = result.getOrThrow()
      // A null id or an absent key yields empty slots instead of failing.
      val slotsData = rtaMap.getOrDefault(rtaId?.let { RtaId(it) }, SlotsData.empty())
      val state = ResultState.Content(ShortWorkplacePayload(workplace, slotsData))
      holder.showState(state)
    }

    result.exceptionOrNull()?.let {
      holder.showState(ResultState.Error())
    }
  }
}
