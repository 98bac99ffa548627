/*
 * Builds the appointment mode flow for a workplace and service pair from the view model's
 * appointment mode use case. Each call passes the current when filter and an
 * AppointmentModeParamsMapper that turns an RtaId into time slot params.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.GetAppointmentModeUseCaseParams
import ru.evlarex.domain.workplace.model.WorkplaceService

class DoctorsSearchResultViewModel_dataClosure(
    private val viewModel: DoctorsSearchResultViewModel,
) : (Workplace, WorkplaceService) -> Flow<*> {
    /**
     * The function-reference form (arity, receiver, owner, name, signature, flags): only the
     * receiver is kept, the rest describes getAppointmentModeFlow.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        arity: Int,
        receiver: DoctorsSearchResultViewModel,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : this(receiver)

    /**
     * The when filter is read once, when invoke is called, so later filter changes need a new
     * call; the mapper instead reads the filters each time it runs.
     */
    override fun invoke(
        workplace: Workplace,
        service: WorkplaceService,
    ) = viewModel.getAppointmentModeUseCase(
        GetAppointmentModeUseCaseParams.Doctor(
            workplace = workplace,
            service = service,
            whenFilter = viewModel.getFilters().whenFilter,
            getTimeSlotsUseCaseParams = AppointmentModeParamsMapper(viewModel),
        ),
    )

}
