/*
 * Wraps the view model so that invoking this as a plain callback calls submit.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

internal class ADPatientContactsSubmitAction(private val viewModel: ADPatientContactsViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.submit()
    }
}
