/*
 * Builds the row content for one index of a country search list: country entries become
 * CountrySearchItem rows, and header entries render their header text.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.dorretro.presentation.city.model.SearchCountryUiModel

/**
 * The divider flag is index != 0, so the first row draws no divider and every later country row
 * does, even one directly after a header.
 */
fun ChangeCityCountryScreenCountriesInlinedItemsIndexedClosure3(
    list: List<SearchCountryUiModel>,
    state: ChangeCityCountryStateImpl
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    when (val model = list[index]) {
        is SearchCountryUiModel.Country -> CountrySearchItem(
            model.country,
            state,
            Modifier,
            index != 0
        )
        is SearchCountryUiModel.Header -> Header(model.header, Modifier)
    }
}
