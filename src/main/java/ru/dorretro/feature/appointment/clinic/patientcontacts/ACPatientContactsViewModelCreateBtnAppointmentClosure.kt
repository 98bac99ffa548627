package ru.dorretro.feature.appointment.clinic.patientcontacts

import kotlin.Result

/**
 * Routes the outcome of the button appointment request to the shared result handler, so both
 * appointment paths react the same way.
 */
internal class ACPatientContactsViewModelCreateBtnAppointmentClosure(
    private val viewModel: ACPatientContactsViewModel,
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) = viewModel.handleAppointmentResult(result)
}
