package ru.dorretro.feature.appointment.doctor.patientcontacts

/**
 * Completion callback for the RTA appointment; both appointment paths share
 * handleAppointmentResult4.
 */
internal class ADPatientContactsViewModelCreateRtaAppointmentClosure(
    private val viewModel: ADPatientContactsViewModel,
) : suspend (Result<Any?>) -> Unit {
    override suspend fun invoke(result: Result<Any?>) {
        viewModel.handleAppointmentResult4(result)
    }
}
