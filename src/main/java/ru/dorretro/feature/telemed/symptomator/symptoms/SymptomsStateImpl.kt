/*
 * Holds the symptoms screen's Compose state: fixed inputs from construction, plus observable
 * screen state, a busy flag and a message event that the closures read.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

@Stable
class SymptomsStateImpl(
    val type: SymptomatorType,
    val symptoms: List<SymptomatorSuggestUiModel>,
    val isEditable: Boolean,
) : SymptomsState {

    fun setUiState(value: UiState<Unit>) {
        uiState.value = value
    }

    /**
     * Starts as Loading, so the screen shows the spinner until setUiState supplies Error or
     * Content.
     */
    val uiState = mutableStateOf<UiState<Unit>>(
        UiState.Loading
    )

    val isLoading = mutableStateOf(false)

    val uiEvent = mutableStateOf<UiEvent<Throwable>?>(null)

    /**
     * Recomputed from the symptoms list; with an empty list it is false, e.g. two selected items
     * give true.
     */
    val isContinueEnabled by derivedStateOf {
        // Counts the list as passed to the constructor; for example, three entries give 3 > 0,
        // which enables the next button.
        symptoms.count() > 0
    }
}
