/*
 * Adapts ClinicDoctorsViewModel to a two-argument function, invoked with a workplace and service.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.workplace.model.WorkplaceService

internal class ClinicDoctorsFragmentDoctorsAdapterClosure2x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Workplace?, WorkplaceService?) -> Flow<*> {
    override fun invoke(workplace: Workplace?, service: WorkplaceService?): Flow<*> {
        // The cast throws unless the bound receiver is a ClinicDoctorsViewModel.
        return (boundReceiver as ClinicDoctorsViewModel).getAppointmentModeFlow(workplace, service)
    }
}
