/*
 * Sealed set of three singleton launch parameters, each mapped to an intent by PatientsContract.
 */
package ru.evlarex.dorretro.presentation.patients

sealed class PatientContractParams {
    data object PatientsList : PatientContractParams()

    data object AddFamilyPatient : PatientContractParams()

    data object FillSelfPatient : PatientContractParams()
}
