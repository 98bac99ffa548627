/*
 * Bundles the navigator category, the patient and an optional draft id into one Parcelable value
 * for the measurements screen.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.telemed.model.NavigatorCategoryData

@Parcelize
data class PatientFormMeasurementsInput(
    val navigatorCategory: NavigatorCategoryData,
    val patient: Patient,
    val draftId: Int?,
) : Parcelable
