/*
 * Turns each slot result into a card state for a ClinicsAdapter holder: a success becomes content
 * for its clinic and service, and a failure becomes an error.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.clinic

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.schedule.model.SlotsData
import ru.evlarex.dorretro.presentation.search.details.maps.model.ClinicPayload
import ru.dorretro.core.ui.model.ResultState

internal class ClinicsAdapterClinicViewHolderLoadAppointmentDataClosure1x1(
    private val rtaId: String,
    private val holder: ClinicsAdapter.ClinicViewHolder,
    private val clinic: Clinic,
    private val serviceInfo: ShortClinicServiceInfo,
) : FlowCollector<Result<Map<RtaId, SlotsData>>> {
    override suspend fun emit(value: Result<Map<RtaId, SlotsData>>) {
        // A success without this rtaId's key is shown as empty SlotsData, not null, so showState
        // takes the empty branch and shows sign, call or nothing.
        if (value.isSuccess) {
            val map = value.getOrThrow()
            map[RtaId(rtaId)]
                .let { it ?: SlotsData.empty() }
                .let { ClinicPayload(clinic, serviceInfo.id, it) }
                .let { ResultState.Content<ClinicPayload>(it) }
                .let(holder::showState)
        }

        // A failure carries no payload, so the holder switches to its error group.
        if (value.isFailure) {
            holder.showState(ResultState.Error())
        }
    }
}
