package ru.evlarex.dorretro.presentation.search.details.wherefilter.tags

/**
 * The host of the tag row: the filters entry opens the filter screen.
 */
internal interface WhereFilterTagCallback {
    fun onFiltersClicked()
}
