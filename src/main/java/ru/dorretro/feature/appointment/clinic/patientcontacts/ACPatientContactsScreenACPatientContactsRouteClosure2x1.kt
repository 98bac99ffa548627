/*
 * A callable object that, when invoked, asks the given view model to submit the appointment.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

internal class ACPatientContactsScreenACPatientContactsRouteClosure2x1(
    private val viewModel: ACPatientContactsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.submitAppointment()
    }
}
