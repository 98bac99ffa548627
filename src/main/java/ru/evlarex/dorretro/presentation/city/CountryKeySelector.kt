/*
 * Keys each country row by its key field, ignoring the index.
 */
package ru.evlarex.dorretro.presentation.city

import ru.evlarex.dorretro.presentation.city.model.SearchCountryUiModel

internal fun CountryKeySelector(): (Int, SearchCountryUiModel) -> Any = { _, country -> country.key }
