/*
 * Declares the state that the diseases section reads: a snapshot list of disease models that
 * Compose observes.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.diseases

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorDiseasesUiModel

@Stable
interface DiseasesState {
    val diseases: SnapshotStateList<SymptomatorDiseasesUiModel>
}
