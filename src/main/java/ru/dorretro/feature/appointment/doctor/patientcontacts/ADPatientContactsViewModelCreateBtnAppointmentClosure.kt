/*
 * Wraps the view model's shared appointment-result handler as a suspend function value, passing
 * each create result to handleAppointmentResult unchanged.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

import ru.evlarex.domain.appointments.model.CreateAppointmentResponse

internal class ADPatientContactsViewModelCreateBtnAppointmentClosure(
    private val viewModel: ADPatientContactsViewModel,
) : suspend (Result<CreateAppointmentResponse>) -> Unit {
    override suspend fun invoke(result: Result<CreateAppointmentResponse>) {
        viewModel.handleAppointmentResult(result)
    }
}
