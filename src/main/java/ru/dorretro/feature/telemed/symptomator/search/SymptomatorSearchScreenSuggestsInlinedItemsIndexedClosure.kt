/*
 * Turns an index-and-item callback into a function of the index alone by looking up that index in
 * items, which must be in range.
 */
package ru.dorretro.feature.telemed.symptomator.search

import ru.dorretro.feature.settings.userinfo.phone.ModuleDefinitionFunction
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

class SymptomatorSearchScreenSuggestsInlinedItemsIndexedClosure(
    val itemContent: ModuleDefinitionFunction,
    val items: List<SymptomatorSuggestUiModel>,
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any = itemContent.invoke(p1, this.items[p1]) as Any
}
