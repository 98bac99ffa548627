package ru.dorretro.feature.appointment.doctor.patientcontacts

/**
 * Completion callback for the button-created appointment; it forwards the result unchanged to the
 * same handler the RTA path uses.
 */
internal class ADPatientContactsViewModelCreateBtnAppointmentClosure(
    private val viewModel: ADPatientContactsViewModel,
) : suspend (Result<Any?>) -> Unit {
    override suspend fun invoke(result: Result<Any?>) {
        viewModel.handleAppointmentResult4(result)
    }
}
