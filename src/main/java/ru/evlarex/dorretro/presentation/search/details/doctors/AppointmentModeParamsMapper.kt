package ru.evlarex.dorretro.presentation.search.details.doctors

import java.time.ZoneId
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.TimeSlotSource

class AppointmentModeParamsMapper(
    private val viewModel: DoctorsSearchResultViewModel,
) : (RtaId) -> GetTimeSlotsUseCaseParams {
    /**
     * The filters' online consultation value wins. The search params value is used only when the
     * filters hold null. A null or non-true flag leaves timeZone null.
     */
    override fun invoke(rtaId: RtaId) = GetTimeSlotsUseCaseParams(
        rtaId = rtaId.value,
        source = TimeSlotSource.DOCTOR,
        // The device time zone is only sent for online consultations
        timeZone =
            (viewModel.getFilters().onlineConsultation ?: viewModel.searchResult.params.onlineConsultation)
                ?.takeIf { it.isOnlineConsultation == true }
                ?.let { ZoneId.systemDefault().id },
    )
}
