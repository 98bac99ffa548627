package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.GetAppointmentModeUseCaseParams
import ru.evlarex.domain.workplace.model.WorkplaceService

class DoctorsSearchResultViewModel_dataClosure(
    private val viewModel: DoctorsSearchResultViewModel,
) : (Workplace, WorkplaceService) -> Flow<*> {
    /**
     * Builds the doctor appointment-mode request on each call. Filters are read at call time, so a
     * filter change affects only later calls.
     */
    override fun invoke(
        workplace: Workplace,
        service: WorkplaceService,
    ) = viewModel.getAppointmentModeUseCase(
        GetAppointmentModeUseCaseParams.Doctor(
            doctor = workplace,
            service = service,
            whenFilter = viewModel.getFilters().whenFilter,
            params = AppointmentModeParamsMapper(viewModel),
        ),
    )

}
