/*
 * Carries the starting data for the symptom search screen in one parcelable value: already-chosen
 * symptoms, profile, patient and client identifiers, flags, and analytics start-flow data.
 */
package ru.dorretro.feature.telemed.symptomator.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.model.SymptomatorClientType
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

@Parcelize
data class SymptomatorSearchInput(
    val selectedSymptoms: ArrayList<SymptomatorSuggestUiModel>,
    val symptomatorProfileId: Int,
    val type: SymptomatorType,
    val showAddCustomSymptomSuggest: Boolean,
    val clientType: SymptomatorClientType,
    val patientId: Int,
    val source: SymptomatorSource,
    val isPatientNew: Boolean?,
    val startFlow: StartFlow,
    val startFlowAnalyticName: String?,
) : Parcelable
