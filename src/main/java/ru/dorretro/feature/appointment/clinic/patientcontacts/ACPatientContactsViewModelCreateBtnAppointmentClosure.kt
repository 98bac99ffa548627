/*
 * Adapts the view model's appointment-result handler into a suspend function object, so a
 * create-appointment call can report its Result back.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import kotlin.Result
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse

internal class ACPatientContactsViewModelCreateBtnAppointmentClosure(
    private val viewModel: ACPatientContactsViewModel,
) : suspend (Result<CreateAppointmentResponse>) -> Unit {
    override suspend fun invoke(result: Result<CreateAppointmentResponse>) = viewModel.handleAppointmentResult(result)
}
