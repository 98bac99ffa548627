/*
 * Gives the content type for an index of the suggests list, and every index gets SUGGEST.
 */
package ru.dorretro.feature.telemed.symptomator.search

import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

class SymptomatorSearchScreenSuggestsInlinedItemsIndexedClosure2(val items: List<SymptomatorSuggestUiModel>) :
    Function1<Int, Any> {
    override fun invoke(it: Int): Any {
        val item = items[it] as SymptomatorSuggestUiModel.Existing
        return SearchSymptomsContentType.SUGGEST
    }
}
