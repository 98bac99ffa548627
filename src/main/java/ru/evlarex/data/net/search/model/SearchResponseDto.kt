/*
 * Top-level Gson model of a search reply: result sections plus an optional city suggestion.
 */
package ru.evlarex.data.net.search.model

import com.google.gson.annotations.SerializedName

data class SearchResponseDto(
    @SerializedName("sections") val sections: List<SearchSectionDto>,
    @SerializedName("city_suggest") val citySuggest: SearchCitySuggestDto?
)
