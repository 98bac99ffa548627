/*
 * Wraps the view model as a suspend callback for the RTA create path, passing each Result, success
 * or failure, unchanged to handleAppointmentResult.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import kotlin.Result
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse

internal class ACPatientContactsViewModelCreateRtaAppointmentClosure(
    private val viewModel: ACPatientContactsViewModel,
) : suspend (Result<CreateAppointmentResponse>) -> Unit {
    override suspend fun invoke(result: Result<CreateAppointmentResponse>) = viewModel.handleAppointmentResult(result)
}
