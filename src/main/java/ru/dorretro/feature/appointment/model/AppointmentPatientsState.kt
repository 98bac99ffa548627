package ru.dorretro.feature.appointment.model

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.domain.patients.model.Patient

@Stable
interface AppointmentPatientsState {
    /**
     * Null until the patients are loaded and a selection is made.
     */
    val selectedPatient: SelectedPatientState?
    /**
     * A snapshot list, so Compose recomposes when patients are added or removed.
     */
    val patients: SnapshotStateList<Patient>

    val patientsList: SnapshotStateList<Patient>

    /**
     * A field is null when the appointment does not demand it.
     */
    val patientNameField: AppointmentPatientField?
    val birthdayField: AppointmentPatientField?
    val phoneField: AppointmentPatientField?
    val emailField: AppointmentPatientField?

    val hasErrors: Boolean

    /**
     * Whether the row of saved patients is shown.
     */
    val showPatients: Boolean

    /**
     * A null id is passed when no existing patient is chosen.
     */
    fun selectPatient(id: Int?)

    fun onPatientSelect(patient: Patient)

    fun onPatientClear()
}
