/*
 * Flattens countries grouped under string keys into one list of search rows, one country row per
 * country.
 */
package ru.evlarex.dorretro.presentation.city.model

import ru.evlarex.domain.search.model.Country
import ru.dorretro.core.ui.model.toCountryUiModel

fun Map<String, List<Country>>.toSearchCountryList() = flatMapTo(ArrayList()) { entry ->
    entry.value
        .map {
            (SearchCountryUiModel.Country(it.toCountryUiModel()))
        }
        .let {
            // Every group except key "0" gets a header row before its countries, so key "0"
            // countries appear with no header.
            if (entry.key != "0") listOf(SearchCountryUiModel.Header(entry.key)) + it else it
        }
}
