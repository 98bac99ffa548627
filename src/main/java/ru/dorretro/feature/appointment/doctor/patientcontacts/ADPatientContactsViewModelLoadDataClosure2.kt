/*
 * Takes the loaded patients and demanded fields and writes them into the patient state of the
 * shared patientContactsData. It then shows the screen content if it is not already shown.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

import ru.evlarex.domain.appointments.model.AppointmentDemandedFields
import ru.evlarex.domain.patients.model.Patient
import ru.dorretro.core.ui.model.UiState

internal class ADPatientContactsViewModelLoadDataClosure2(
    private val viewModel: ADPatientContactsViewModel,
) : suspend (List<Patient>, AppointmentDemandedFields) -> Unit {
    override suspend fun invoke(result: List<Patient>, demandedFields: AppointmentDemandedFields) {
        with(viewModel) {
            patientContactsData.patientsState.setAppointmentPatientFields(result, demandedFields)

            // Once the state is Content, later results only update patientContactsData, which that
            // state already wraps. Loading or Error states are replaced.
            if (uiState.value !is UiState.Content<*>) {
                uiState.value = UiState.Content(patientContactsData)
            }
        }
    }
}
