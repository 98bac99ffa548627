package ru.evlarex.dorretro.presentation.telemed.examinations.state

import androidx.compose.runtime.Stable

/**
 * Content of the examinations screen: the patient card on top and the recommended examinations
 * under it.
 */
@Stable
interface ExaminationsState {
    val patientCard: StatePatientCard
    val examinations: StateExaminations
}
