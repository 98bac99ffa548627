/*
 * Interface that gives selection entries, such as ClinicDoctorModel, a string itemKey.
 */
package ru.evlarex.domain.clinics.model

interface ClinicDoctorsSelectionModel {
    val itemKey: String
}
