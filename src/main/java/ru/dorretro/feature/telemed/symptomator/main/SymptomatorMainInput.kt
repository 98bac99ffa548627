/*
 * Parcelable launch parameters for the symptom checker start screen, which
 * SymptomatorMainViewModel reads from saved state; destination defaults to Symptoms and the
 * analytic name to null.
 */
package ru.dorretro.feature.telemed.symptomator.main

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.model.SymptomatorType

@Parcelize
data class SymptomatorMainInput(
    val patientId: Int?,
    val isPatientNew: Boolean?,
    val startFlow: StartFlow,
    val symptomatorType: SymptomatorType,
    val source: SymptomatorSource,
    val startFlowAnalyticName: String? = null,
    val destination: SymptomatorStartDestination = SymptomatorStartDestination.Symptoms,
) : Parcelable
