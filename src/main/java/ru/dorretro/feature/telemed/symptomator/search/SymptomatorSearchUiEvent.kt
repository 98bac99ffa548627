package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.dorretro.feature.telemed.symptomator.add.AddSymptomParams
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/** One time events for outer UI for Symptomator search screen */
sealed interface SymptomatorSearchUiEvent {

    /** Search was complete, no more symptoms input */
    data class CompleteSearch(val symptoms: SnapshotStateList<SymptomatorSuggestUiModel>) : SymptomatorSearchUiEvent

    /** Adding new symptom was requested */
    data class AddNewSymptom(val params: AddSymptomParams) : SymptomatorSearchUiEvent

    /** Canceled symptoms searching */
    data object CancelSearch : SymptomatorSearchUiEvent
}
