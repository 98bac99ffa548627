/*
 * Gson model of one flat popular-search entry, which carries its own section title and type
 * instead of nesting results. Every field except params is nullable and gets a default during
 * mapping.
 */
package ru.evlarex.data.net.search.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.SourceTypeDto

data class SearchSectionPopularDto(
    @SerializedName("section_title") val sectionTitle: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("source") val source: SourceTypeDto?,
    @SerializedName("section") val section: SearchSectionTypeDto?,
    @SerializedName("highlight") val highlight: String?,
    @SerializedName("params") val params: SearchParamsDto,
    @SerializedName("picture") val picture: String?,
    @SerializedName("chips") val chips: List<String>?
)
