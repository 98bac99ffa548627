/*
 * Parcelable arguments for the patient main step; patientId is null when creating a patient, and
 * the flags and ids after startFlow have defaults.
 */
package ru.evlarex.dorretro.presentation.patients.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.patients.model.PatientStepMode

@Parcelize
data class PatientStepInput(
    val patientStepMode: PatientStepMode,
    val patientId: Int?,
    val startFlow: StartFlow,
    val finishActivityOnComplete: Boolean = false,
    val showPhoneInput: Boolean = true,
    val chosenDiariesIds: List<Int>? = null,
    val medcardId: Int? = null,
) : Parcelable
