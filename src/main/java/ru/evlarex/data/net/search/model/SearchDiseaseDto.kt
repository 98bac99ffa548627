/*
 * Gson model of one disease search hit; only id is declared non-nullable.
 */
package ru.evlarex.data.net.search.model

import com.google.gson.annotations.SerializedName

data class SearchDiseaseDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("highlight")
    val highlight: String?
)
