/*
 * Adapts the view model's appointment-mode lookup to a function type. It returns
 * getAppointmentModeFlow's flow as is and collects nothing. The service may be null and is passed
 * through unchanged.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.workplace.model.WorkplaceService

internal class FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x3x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Workplace, WorkplaceService?) -> Flow<Result<AppointmentMode?>> {

    override fun invoke(workplace: Workplace, service: WorkplaceService?): Flow<Result<AppointmentMode?>> {
        val viewModel = boundReceiver as FavoriteDoctorsViewModel
        return viewModel.getAppointmentModeFlow(workplace, service)
    }
}
