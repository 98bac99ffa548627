package ru.dorretro.feature.appointment.doctor.patientcontacts

import ru.evlarex.domain.appointments.model.CreateAppointmentResponse

/**
 * Completion callback for the RTA appointment; both appointment paths share
 * handleAppointmentResult.
 */
internal class ADPatientContactsViewModelCreateRtaAppointmentClosure(
    private val viewModel: ADPatientContactsViewModel,
) : suspend (Result<CreateAppointmentResponse>) -> Unit {
    override suspend fun invoke(result: Result<CreateAppointmentResponse>) {
        viewModel.handleAppointmentResult(result)
    }
}
