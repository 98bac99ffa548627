/*
 * Holds the inputs for the appointment-mode use case: one variant per bookable entity, each
 * carrying the entity, an optional service, an optional WhenFilter and a factory for slot-request
 * params.
 */
package ru.evlarex.domain.schedule

import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.search.model.WhenFilter
import ru.evlarex.domain.workplace.model.WorkplaceService

sealed interface GetAppointmentModeUseCaseParams {
    /**
     * The getTimeSlotsUseCaseParams factory is called only after an RtaId is chosen, and never
     * when the workplace is null or has no RtaId.
     */
    data class Doctor(
        val workplace: Workplace?,
        val service: WorkplaceService?,
        val whenFilter: WhenFilter?,
        val getTimeSlotsUseCaseParams: (RtaId) -> GetTimeSlotsUseCaseParams
    ) : GetAppointmentModeUseCaseParams

    /**
     * The clinic field uses the fully qualified Clinic type because this variant is itself named
     * Clinic.
     */
    data class Clinic(
        val clinic: ru.evlarex.domain.common.model.Clinic?,
        val service: ShortClinicServiceInfo?,
        val whenFilter: WhenFilter?,
        val getTimeSlotsUseCaseParams: (RtaId) -> GetTimeSlotsUseCaseParams
    ) : GetAppointmentModeUseCaseParams
}
