/*
 * Stub SymptomsUiListener for previews: each overridden callback has an empty body, so the
 * scaffold can be drawn without real navigation, search or result handling.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

class FakeSymptomsUiListener : SymptomsUiListener {
    override fun onBackClick() {
    }

    override fun onContinueClick() {
    }

    override fun onResultsShown() {
    }

    override fun onSearchRequested() {
    }

    override fun onSuggestionClick(symptom: SymptomatorSuggestUiModel) {
    }
}
