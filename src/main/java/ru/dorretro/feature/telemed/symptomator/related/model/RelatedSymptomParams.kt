/*
 * Parcelable bundle of everything the related-symptom step receives: profile and patient ids,
 * analytics start data, source, type and draft id. It also carries three lists of suggestions, two
 * of existing ones and one of newly entered ones.
 */
package ru.dorretro.feature.telemed.symptomator.related.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/**
 * `isPatientNew` and `startFlowAnalyticName` are nullable, so callers may leave them unknown.
 */
@Parcelize
data class RelatedSymptomParams(
    val symptomatorProfileId: Int,
    val patientId: Int,
    val isPatientNew: Boolean?,
    val startFlow: StartFlow,
    val source: SymptomatorSource,

    val symptoms: List<SymptomatorSuggestUiModel.Existing>,
    val additionalSymptoms: List<SymptomatorSuggestUiModel.New>,
    val relatedSymptoms: List<SymptomatorSuggestUiModel.Existing>,

    val type: SymptomatorType,
    val draftId: Int,

    val startFlowAnalyticName: String?
) : Parcelable
