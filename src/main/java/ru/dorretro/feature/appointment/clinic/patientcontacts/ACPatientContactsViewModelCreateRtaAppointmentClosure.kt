package ru.dorretro.feature.appointment.clinic.patientcontacts

import kotlin.Result

/**
 * Routes the outcome of the RTA appointment request to the same shared handler as the button path.
 */
internal class ACPatientContactsViewModelCreateRtaAppointmentClosure(
    private val viewModel: ACPatientContactsViewModel,
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) = viewModel.handleAppointmentResult(result)
}
