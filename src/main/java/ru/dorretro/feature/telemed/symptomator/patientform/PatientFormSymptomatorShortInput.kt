/*
 * Bundles the values for starting the symptomator from the patient form into one Parcelable data
 * class, so they travel between Android components as a single argument.
 */
package ru.dorretro.feature.telemed.symptomator.patientform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorStartDestination

/**
 * Parcelize generates the parcel code from the constructor properties, so each property type must
 * be parcelable; patientId and startFlowAnalyticName may be null.
 */
@Parcelize
public data class PatientFormSymptomatorShortInput(
    val patientId: Int?,
    val startFlow: StartFlow,
    val symptomatorType: SymptomatorType,
    val source: SymptomatorSource,
    val startFlowAnalyticName: String?,
    val destination: SymptomatorStartDestination,
) : Parcelable
