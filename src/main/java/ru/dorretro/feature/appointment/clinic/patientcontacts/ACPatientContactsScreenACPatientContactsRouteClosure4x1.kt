/*
 * A callable object that retries whatever request the view model last recorded, choosing the
 * action from its lastRequestType.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ACPatientContactsScreenACPatientContactsRouteClosure4x1(
    private val viewModel: ACPatientContactsViewModel
) : () -> Unit {

    override fun invoke() {
        handleLastRequest()
    }

    // Repeats the request recorded as the last one
    fun handleLastRequest() {
        when (viewModel.lastRequestType) {
            LastRequestType.INIT -> {
                viewModel.lastRequestType = LastRequestType.INIT
                // Launching in viewModelScope ties the restarted INIT work to the view model's
                // lifetime, so clearing the view model cancels it.
                viewModel.viewModelScope.launch(block = ACPatientContactsViewModelInitClosure(viewModel))
            }
            LastRequestType.CREATE_APPOINTMENT -> viewModel.submitAppointment()
        }
    }
}
