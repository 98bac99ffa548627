/*
 * Declares the callbacks that the symptom search screen raises for user actions.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.runtime.Immutable
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

@Immutable
interface SymptomatorSearchListener {

    fun onBackClick()
    fun onCloseClick()
    fun onClearSearchClick()
    fun onContinueClick()
    fun onAddCustomSymptomClick()
    fun onSuggestionSelected(suggest: SymptomatorSuggestUiModel.Existing)
    fun onRetryClick()
}
