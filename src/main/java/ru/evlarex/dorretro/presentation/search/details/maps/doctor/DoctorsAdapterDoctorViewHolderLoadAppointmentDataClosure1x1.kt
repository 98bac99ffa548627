/*
 * Loads the appointment slots for one doctor's workplace and shows them in a view holder, as a
 * suspend function of a CoroutineScope. If the adapter's jobsHandler already holds a result flow
 * for this clinicId, the holder shows Loading and a separate collector consumes that flow.
 * Otherwise a new job keyed by clinicId calls the view model's getTimeSlotsUseCase for this rtaId.
 * Each emitted Result then becomes a Content or Error state on the holder.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.doctor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.map.model.ShortWorkplaceInfo
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.SlotsData
import ru.evlarex.domain.schedule.model.TimeSlotSource
import ru.evlarex.dorretro.presentation.search.details.maps.model.ShortWorkplacePayload
import ru.dorretro.core.ui.model.ResultState

internal class DoctorsAdapterDoctorViewHolderLoadAppointmentDataClosure1x1(
    private val adapter: DoctorsAdapter,
    private val clinicId: Int,
    private val holder: DoctorsAdapter.DoctorViewHolder,
    private val rtaId: String?,
    private val workplace: ShortWorkplaceInfo,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Flows are looked up by clinicId, not by doctor.
        val jobId: Flow<Result<Map<RtaId, SlotsData>>>? = adapter.jobsHandler.results[clinicId]
        if (jobId != null) {
            holder.showState(ResultState.Loading)
            jobId.collect(DoctorsAdapterDoctorViewHolderLoadAppointmentDataClosure1x1x1(rtaId, holder, workplace))
            // The return keeps the registered-flow path from also starting a new job.
            return
        }
        holder.showState(ResultState.Loading)
        // The request asks for this single rtaId with the DOCTOR source. Its success value maps
        // each RtaId to its SlotsData.
        adapter.jobsHandler.startJob(clinicId) {
            adapter.listener.fragment.viewModel.getTimeSlotsUseCase(
                GetTimeSlotsUseCaseParams(
                    rtaIds = listOf(RtaId(rtaId!!)),
                    source = TimeSlotSource.DOCTOR,
                ),
            )
        }.collect { output ->
            output.onSuccess { result ->
                val workplaceInfo = ShortWorkplacePayload(
                    shortWorkplace = this.workplace,
                    slotsData = rtaId?.let { RtaId(it) }?.let { result[it] } ?: SlotsData.empty(),
                )
                // slotsData falls back to SlotsData.empty() when rtaId is null or the map has no
                // entry for it. In that case the holder still shows Content, not Error.
                holder.showState(ResultState.Content(workplaceInfo))
            }
            // The failure value is not inspected; every failure shows the same default Error
            // state.
            output.onFailure { err ->
                holder.showState(ResultState.Error())
            }
        }
    }
}
