/*
 * Gson parses one review entry into its text, name, city and an optional integer rating.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class MiniReviewsItemDto(
    @SerializedName("text")
    val text: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("rating")
    val rating: Int?
)
