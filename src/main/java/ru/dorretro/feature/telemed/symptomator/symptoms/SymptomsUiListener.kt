/*
 * Callbacks for user actions on the symptoms UI.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import androidx.compose.runtime.Immutable
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/**
 * Tells Compose that implementations are stable, so recomposition may be skipped when the listener
 * is unchanged.
 */
@Immutable
interface SymptomsUiListener {
    fun onSearchRequested()
    fun onSuggestionClick(suggestion: SymptomatorSuggestUiModel)
    fun onBackClick()
    fun onContinueClick()
    fun onResultsShown()
}
