/*
 * Declares the read side of the emergency state: an observable snapshot list of symptoms that
 * EmergencySection draws as chips.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.emergency

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorSymptomUiModel

@Stable
internal interface EmergencyState {
    val symptoms: SnapshotStateList<SymptomatorSymptomUiModel>
}
