/*
 * Defines what the diary carousel reads: the ordered diaries and whether the add-patient card
 * applies, plus the listener callbacks it inherits.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import androidx.compose.runtime.Stable

import ru.evlarex.dorretro.presentation.telemed.plus.PatientsProfileDiariesListener
import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel

/**
 * Состояние секции дневников пациентов.
 */
@Stable
interface PatientsProfileDiariesState : PatientsProfileDiariesListener {

  val patients: List<PatientProfileDiaryUiModel>

  val isAddPatientAvailable: Boolean
}
