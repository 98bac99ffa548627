/*
 * Builds sample SymptomsStateImpl objects for previews: a hard-coded suggestion list is picked by
 * type, the state is built with it, and then set to Content before it is returned.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/**
 * Sample symptoms state used by the screen previews.
 */
object FakeSymptomsDataProvider {
    @JvmStatic
    fun create(type: SymptomatorType): SymptomsStateImpl {
        val listP = when (type) {
            SymptomatorType.ANALYSIS -> listOf(
                SymptomatorSuggestUiModel.Existing(0, "Узи брюшной полости", true, ""),
                SymptomatorSuggestUiModel.Existing(1, "Билирубин прямой", true)
            )
            // HIDDEN reuses the symptom list; this when is an expression with no else branch, so a
            // new SymptomatorType constant must be added here.
            SymptomatorType.SYMPTOM, SymptomatorType.HIDDEN -> listOf(
                SymptomatorSuggestUiModel.Existing(0, "Мигрень", true, "Головная боль"),
                SymptomatorSuggestUiModel.Existing(1, "Боль в пояснице", true),
                SymptomatorSuggestUiModel.Existing(2, "Боль в спине", true),
                SymptomatorSuggestUiModel.Existing(3, "Кашель с трудноотделяемой мокротой (кашель с отхаркиванием)", true),
                SymptomatorSuggestUiModel.New("Тревога")
            )
        }
        val state = SymptomsStateImpl(type, listP, true)
        // Sets Content directly so previews show the list, not whatever UI state the constructor
        // starts with.
        state.setUiState(UiState.Content(Unit))
        return state
    }
}
