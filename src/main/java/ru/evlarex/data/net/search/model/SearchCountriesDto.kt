/*
 * Gson wrapper for a flat list of countries that may be absent.
 */
package ru.evlarex.data.net.search.model

import com.google.gson.annotations.SerializedName

class SearchCountriesDto(
    @SerializedName("countries")
    val countries: List<CountryDto>?
)
