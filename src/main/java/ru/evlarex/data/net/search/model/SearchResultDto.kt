/*
 * Gson model of one search hit inside a section. When toSearchResult maps it, a null picture
 * becomes an empty string and a null source stays null.
 */
package ru.evlarex.data.net.search.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.SourceTypeDto

data class SearchResultDto(
    @SerializedName("title") val title: String,
    @SerializedName("highlight") val highlight: String,
    @SerializedName("params") val params: SearchParamsDto,
    @SerializedName("picture") val picture: String?,
    @SerializedName("chips") val chips: List<String>,
    @SerializedName("source") val source: SourceTypeDto?
)
