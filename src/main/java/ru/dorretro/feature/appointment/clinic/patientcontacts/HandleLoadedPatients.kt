/*
 * Applies each loaded pair of patients and fields to the contacts data, and sets Content only when
 * the screen isn't already showing it, so the existing instance is kept.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import ru.evlarex.domain.appointments.model.AppointmentDemandedFields
import ru.evlarex.domain.patients.model.Patient
import ru.dorretro.core.ui.model.UiState

internal fun ACPatientContactsViewModel.handleLoadedPatients(
    patients: List<Patient>,
    demandedFields: AppointmentDemandedFields,
) {
    contactsData.patientsState.setAppointmentPatientFields(patients, demandedFields)
    if (uiState.value !is UiState.Content<*>) {
        uiState.value = UiState.Content(data = contactsData)
    }
}
