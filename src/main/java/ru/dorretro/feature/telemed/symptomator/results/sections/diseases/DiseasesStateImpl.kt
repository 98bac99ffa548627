/*
 * Keeps the diseases section's list in a snapshot-backed list. The constructor seeds it, update
 * replaces it wholesale, and isEmpty is derived from it.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.diseases

import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorDiseasesUiModel

@Stable
class DiseasesStateImpl(
    initialDiseases: List<SymptomatorDiseasesUiModel>,
) : DiseasesState {
    internal val diseaseList: SnapshotStateList<SymptomatorDiseasesUiModel> =
        mutableStateListOf()

    /**
     * This is the same instance as diseaseList, so writes through either name are seen by both.
     */
    override val diseases: SnapshotStateList<SymptomatorDiseasesUiModel> =
        diseaseList

    /**
     * derivedStateOf notifies readers only when the emptiness result actually changes, not on
     * every list edit.
     */
    val isEmpty: State<Boolean> = derivedStateOf { diseaseList.isEmpty() }

    init {
        diseaseList.clear()
        diseaseList.addAll(initialDiseases)
    }

    /** Replaces the diseases shown. */
    fun update(diseases: List<SymptomatorDiseasesUiModel>) {
        // Old entries are dropped before new ones are added, so entries never pile up across
        // calls. Passing an empty list makes isEmpty true.
        diseaseList.clear()
        diseaseList.addAll(diseases)
    }
}
