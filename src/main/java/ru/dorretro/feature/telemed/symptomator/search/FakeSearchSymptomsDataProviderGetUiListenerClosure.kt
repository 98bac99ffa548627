/*
 * Implements SymptomatorSearchListener with every overridden callback returning Unit and doing
 * nothing, so each search screen event passed to it is dropped and no state is kept.
 */
package ru.dorretro.feature.telemed.symptomator.search

import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

class FakeSearchSymptomsDataProviderGetUiListenerClosure : SymptomatorSearchListener {
    override fun onCloseClick() = Unit
    override fun onSuggestionSelected(symptom: SymptomatorSuggestUiModel.Existing) = Unit
    override fun onContinueClick() = Unit
    override fun onClearSearchClick() = Unit
    override fun onAddCustomSymptomClick() = Unit
    override fun onBackClick() = Unit
    override fun onRetryClick() = Unit
}
