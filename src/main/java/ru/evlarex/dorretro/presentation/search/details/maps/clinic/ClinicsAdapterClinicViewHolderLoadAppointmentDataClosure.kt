package ru.evlarex.dorretro.presentation.search.details.maps.clinic

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.schedule.model.SlotsData
import ru.evlarex.dorretro.presentation.search.details.maps.model.ClinicPayload
import ru.dorretro.core.ui.model.ResultState

/**
 * Loads the time slots of a clinic into its view holder, reusing an already started request
 * for the same clinic if there is one.
 */
internal class ClinicsAdapterClinicViewHolderLoadAppointmentDataClosure(
    private val adapter: ClinicsAdapter,
    private val clinicId: Int,
    private val holder: ClinicsAdapter.ClinicViewHolder,
    private val rtaId: String,
    private val clinic: Clinic,
    private val selectedServiceNames: ShortClinicServiceInfo,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Requests are keyed by clinicId in the shared jobs handler, so a rebound view holder for
        // the same clinic reuses the running request instead of starting a new one.
        val jobsHandler = adapter.jobsHandler
        val existingJob = jobsHandler.results[clinicId]
        if (existingJob != null) {
            val slotsCollector = ClinicsAdapterClinicViewHolderLoadAppointmentDataClosure1x1(
                rtaId,
                holder,
                clinic,
                selectedServiceNames,
            )
            // Reusing the existing flow still shows Loading, so a recycled holder does not keep
            // its previous clinic's slots until that request emits.
            holder.showState(ResultState.Loading)
            existingJob.collect(slotsCollector)
            return
        }

        holder.showState(ResultState.Loading)

        // The job is registered before collecting, so a holder bound for the same clinic while
        // this one waits finds it and does not fetch twice.
        val flow = jobsHandler.startJob(clinicId) {
            adapter.getTimeSlotsFlow(listOfNotNull(rtaId?.let(::RtaId)))
        }

        flow.collect { result ->
            result.onSuccess { slotsMap ->
                val slotsData = slotsMap.getOrDefault(RtaId(rtaId!!), SlotsData.empty())
                // Only the selected service id goes into the payload, not the whole service info.
                val payload = ClinicPayload(clinic, selectedServiceNames.id, slotsData)
                holder.showState(ResultState.Content(payload))
            }
                .onFailure { holder.showState(ResultState.Error()) }
        }
    }
}
