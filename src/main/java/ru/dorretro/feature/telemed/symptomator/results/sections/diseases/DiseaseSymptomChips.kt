/*
 * Returns a lambda rather than emitting directly, so the caller can pass it as a FlowRow's
 * content. Nothing is composed until FlowRow invokes it inside its scope.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.diseases

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorDiseasesUiModel
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty.SymptomChip

// Flow row content with one chip per symptom of the disease.
internal fun DiseaseSymptomChips(
    diseasesModel: SymptomatorDiseasesUiModel
): @Composable FlowRowScope.() -> Unit = {
    for (symptom in diseasesModel.symptoms) {
        // Each chip uses the shared chipPadding. An empty symptoms list emits no chips.
        SymptomChip(
            symptom.name,
            contentPadding = chipPadding
        )
    }
}
