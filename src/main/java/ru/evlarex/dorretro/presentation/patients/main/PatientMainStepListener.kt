/*
 * Callback through which a patient form reports the id it saved.
 */
package ru.evlarex.dorretro.presentation.patients.main

interface PatientMainStepListener {

    fun onPatientSaved(patientId: Int)
}
