/*
 * Holds the emergency symptoms in one snapshot list, which the constructor fills and update
 * replaces in full. The same list object is exposed as symptoms and as mutableSymptoms, so a write
 * through either is seen by composables that read the state.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.emergency

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorSymptomUiModel

@Stable
class EmergencyStateImpl(initialEmergencySymptoms: List<SymptomatorSymptomUiModel>) : EmergencyState {
    private val symptomsCount = derivedStateOf { symptoms.size }

    internal val mutableSymptoms = mutableStateListOf<SymptomatorSymptomUiModel>()
    /**
     * This is the mutable list itself, not a copy, so any holder of EmergencyState can also change
     * it.
     */
    override val symptoms: SnapshotStateList<SymptomatorSymptomUiModel> = mutableSymptoms

    /**
     * clear runs on a list that is still empty here, and the initial symptoms are then appended in
     * their given order.
     */
    init {
        symptoms.clear()
        symptoms += initialEmergencySymptoms
    }

    /** Replaces the symptoms shown. */
    fun update(emergencySymptoms: List<SymptomatorSymptomUiModel>) {
        // Clear and append are two separate list changes. Updating [A, B] with [C] leaves [C], and
        // an empty argument removes all chips.
        mutableSymptoms.clear()
        mutableSymptoms += emergencySymptoms
    }
}
