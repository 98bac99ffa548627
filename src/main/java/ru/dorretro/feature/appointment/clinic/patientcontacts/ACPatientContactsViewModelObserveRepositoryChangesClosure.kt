/*
 * Copies each prepare-info value it receives, including null, into the view model's contactsData
 * prepareInfoState, so that the screen's prepareInfo reads the latest value.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import ru.evlarex.domain.services.model.ServicePrepareInfo

internal class ACPatientContactsViewModelObserveRepositoryChangesClosure(
    private val viewModel: ACPatientContactsViewModel
) : suspend (ServicePrepareInfo?) -> Unit {

    override suspend fun invoke(value: ServicePrepareInfo?) {
        viewModel.contactsData.prepareInfoState.value = value
    }
}
