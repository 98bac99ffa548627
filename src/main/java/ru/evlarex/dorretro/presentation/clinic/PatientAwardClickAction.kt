package ru.evlarex.dorretro.presentation.clinic

/**
 * Action run when the patient award of the clinic header is tapped (ClinicEventObserver passes
 * ClinicDependencyProvider case 1, which opens the award info sheet); its result is not used.
 */
typealias PatientAwardClickAction = () -> Any?
