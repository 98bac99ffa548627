/*
 * Defines the two row kinds of the country search list, a header and a country, each with a key
 * made of a type prefix plus the header text or the country id.
 */
package ru.evlarex.dorretro.presentation.city.model

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.model.CountryUiModel

@Immutable
sealed class SearchCountryUiModel(open val key: String) {
    @Immutable
    data class Header(
        val header: String
    ) : SearchCountryUiModel("Header-$header")

    @Immutable
    data class Country(
        val country: CountryUiModel
    ) : SearchCountryUiModel("Country-${country.id}")
}
