/*
 * Gson model of the popular-search reply, whose list is read from the "results" key.
 */
package ru.evlarex.data.net.search.model

import com.google.gson.annotations.SerializedName

data class SearchResponsePopularDto(
    @SerializedName("results") val sections: List<SearchSectionPopularDto>?
)
