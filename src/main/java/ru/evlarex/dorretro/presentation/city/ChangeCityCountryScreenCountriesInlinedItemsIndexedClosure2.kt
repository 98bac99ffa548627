package ru.evlarex.dorretro.presentation.city

import ru.evlarex.dorretro.presentation.city.model.SearchCountryUiModel

// Headers and search items use separate content types so the list reuses them separately
class ChangeCityCountryScreenCountriesInlinedItemsIndexedClosure2(private val items: List<SearchCountryUiModel>) : (Int) -> Any? {
    /**
     * Every item that isn't a Header is treated as a search item.
     */
    override fun invoke(index: Int): Any? = if (items[index] is SearchCountryUiModel.Header) ContentType.Header else ContentType.SearchItem
}
