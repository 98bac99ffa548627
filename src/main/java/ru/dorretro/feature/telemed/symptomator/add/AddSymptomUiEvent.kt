package ru.dorretro.feature.telemed.symptomator.add

import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/** One time events of the add-symptom screen */
sealed interface AddSymptomUiEvent {

    /** The symptoms were added: the selected ones followed by the ones found for the typed text */
    data class SymptomsAdded(val symptoms: List<SymptomatorSuggestUiModel>) : AddSymptomUiEvent
}
