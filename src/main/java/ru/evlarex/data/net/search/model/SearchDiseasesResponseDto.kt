/*
 * Gson response for disease search, holding a total count and the matching diseases, both
 * optional.
 */
package ru.evlarex.data.net.search.model

import com.google.gson.annotations.SerializedName

data class SearchDiseasesResponseDto(
    @SerializedName("total")
    val total: Int?,
    @SerializedName("diseases")
    val diseases: List<SearchDiseaseDto>?
)
