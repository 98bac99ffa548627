package ru.dorretro.feature.appointment.model

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
interface AppointmentPatientsState {
    val selectedPatient: SelectedPatientState
    /**
     * A snapshot list, so Compose recomposes when patients are added or removed.
     */
    val patients: SnapshotStateList<SelectedPatientState>

    val patientNameField: AppointmentPatientField
    val birthdayField: AppointmentPatientField
    val phoneField: AppointmentPatientField
    val emailField: AppointmentPatientField

    fun hasErrors(): Boolean

    /**
     * A null id is passed when no existing patient is chosen.
     */
    fun selectPatient(id: Int?)
}
