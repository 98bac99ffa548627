package ru.dorretro.feature.telemed.symptomator.search

import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/**
 * Сравнивает подсказку с заданной: в режиме 0 — по идентификатору существующей подсказки,
 * в остальных режимах — по равенству.
 */
class SuggestPredicate(
    private val suggest: SymptomatorSuggestUiModel,
    private val mode: Int,
) : (SymptomatorSuggestUiModel) -> Boolean {
    /**
     * Mode 0 assumes the given suggest is Existing; any other subtype throws ClassCastException on
     * the cast.
     */
    override fun invoke(model: SymptomatorSuggestUiModel): Boolean = when (mode) {
        // The candidate's type is checked first, so non-Existing models simply return false.
        0 -> model is SymptomatorSuggestUiModel.Existing &&
            model.id == (suggest as SymptomatorSuggestUiModel.Existing).id
        else -> suggest == model
    }
}
