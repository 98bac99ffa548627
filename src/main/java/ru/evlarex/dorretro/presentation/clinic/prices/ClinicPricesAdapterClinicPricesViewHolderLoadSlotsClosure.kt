/*
 * Loads time slots for one service row and pushes each outcome into the view holder as a
 * ResultState. If the adapter's jobsHandler already holds a flow for the service in results, that
 * flow is collected; otherwise a new job is started. Each success becomes Content and each failure
 * becomes Error.
 */
package ru.evlarex.dorretro.presentation.clinic.prices

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.services.model.Service
import ru.evlarex.dorretro.presentation.clinic.prices.ClinicPricesAdapter.ClinicPricesViewHolder
import ru.dorretro.core.ui.model.ResultState
import timber.log.Timber

internal class ClinicPricesAdapterClinicPricesViewHolderLoadSlotsClosure(
    private val adapter: ClinicPricesAdapter,
    private val service: Service,
    private val holder: ClinicPricesViewHolder,
    private val clinic: Clinic,
    private val rtaIds: List<RtaId>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val jobsHandler = adapter.jobsHandler
        // Reuse the slots request already running for this service, otherwise start a new one
        val flow = jobsHandler.results[service]
            ?: run {
                // Loading is shown only when a new job starts. A reused flow leaves the holder's
                // state as it is until the next emission.
                holder.applyState(ResultState.Loading)
                @Suppress("UNCHECKED_CAST")
                jobsHandler.startJob(service) { adapter.getSlotsFlow(rtaIds) as Flow<Result<Map<RtaId, TimeSlot>>> }
            }

        flow.collect { result ->
            result.onSuccess { map ->
                val soonest = map.firstNotNullOfOrNull { it.value }
                val payload = ClinicPricesPayload(clinic, service, soonest)
                holder.applyState(ResultState.Content(payload))
            }
                .onFailure { throwable ->
                    Timber.d(throwable)
                    holder.applyState(ResultState.Error(throwable))
                }
        }
    }
}
