/*
 * Gson model of one titled section of search results. Its nullable section key is resolved later
 * through toTypeAndCounter.
 */
package ru.evlarex.data.net.search.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.SourceTypeDto

data class SearchSectionDto(
    @SerializedName("title") val title: String,
    @SerializedName("source") val source: SourceTypeDto?,
    @SerializedName("section") val section: SearchSectionTypeDto?,
    @SerializedName("results") val results: List<SearchResultDto>
)
