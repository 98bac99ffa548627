/*
 * Declares what the search screen state accepts: removing a selected suggest, setting the query,
 * and the submit, clear, dismiss, add-symptom and continue events.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.runtime.Stable
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

@Stable
internal interface SearchSuggestsState {
    fun removeSuggest(symptom: SymptomatorSuggestUiModel)
    fun setInput(value: String)

    fun onSubmit()
    fun onClear()
    fun onDismiss()

    fun onAddSymptom()

    fun onContinue()
}
