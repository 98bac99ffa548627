/*
 * Adapter that turns an index-only lookup into a call to itemContent with that index and the item
 * at that position.
 */
package ru.evlarex.dorretro.presentation.city

import ru.evlarex.dorretro.presentation.city.model.SearchCountryUiModel

class ChangeCityCountryScreenCountriesInlinedItemsIndexedClosure(private val itemContent: (Int, SearchCountryUiModel) -> Any, private val items: List<SearchCountryUiModel>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = itemContent.invoke(index, items[index])
}
