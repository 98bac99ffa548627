/*
 * Marks the patient detail screen state as a stable PatientDetailListener that adds no members.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.state

import androidx.compose.runtime.Stable
import ru.evlarex.dorretro.presentation.patients.medcard.detail.PatientDetailListener

@Stable
interface PatientDetailState : PatientDetailListener
