/*
 * Retries the view model's most recent request: an initial load reruns init, and an appointment
 * creation reruns submit.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

internal class HandleLastRequestAction(private val viewModel: ADPatientContactsViewModel) :
    () -> Unit {
    override fun invoke() {
        // Repeats whichever request was made last
        when (viewModel.lastRequestType) {
            LastRequestType.INIT -> {
                viewModel.init()
            }
            LastRequestType.CREATE_APPOINTMENT -> viewModel.submit()
        }
    }
}
