/*
 * Holds one review parsed by Gson, with every field nullable.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class InAppContentReviewDto(
    @SerializedName("text") val text: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("text_alignment") val textAlignment: InAppContentTextAlignmentDto?,
)
