/*
 * Holds the symptomator type, the patient id and whether the patient is new, plus the start flow
 * and source details, all as one parcelable value.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource

/**
 * isPatientNew and startFlowAnalyticName may be null.
 */
@Parcelize
data class SymptomsInput(
    val type: SymptomatorType,
    val patientId: Int,
    val isPatientNew: Boolean?,
    val startFlow: StartFlow,
    val source: SymptomatorSource,
    val startFlowAnalyticName: String?,
) : Parcelable
