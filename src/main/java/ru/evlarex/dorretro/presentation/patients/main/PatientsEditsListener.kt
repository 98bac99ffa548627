/*
 * Callback through which a screen reports the id of a patient it edited.
 */
package ru.evlarex.dorretro.presentation.patients.main

interface PatientsEditsListener {

    fun onPatientEdited(patientId: Int)
}
