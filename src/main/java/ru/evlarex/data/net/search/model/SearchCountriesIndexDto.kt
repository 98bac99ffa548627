/*
 * Gson wrapper for countries grouped under string keys; the map may be absent.
 */
package ru.evlarex.data.net.search.model

import com.google.gson.annotations.SerializedName

class SearchCountriesIndexDto(
    @SerializedName("countries")
    val countries: Map<String, List<CountryDto>>?
)
