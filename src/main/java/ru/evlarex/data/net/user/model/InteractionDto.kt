/*
 * Gson model for an interaction: an optional point count plus title, text, subtext and hint
 * strings, all nullable.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class InteractionDto(
    @SerializedName("points")
    val points: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("subtext")
    val subtext: String?,
    @SerializedName("hint")
    val hint: String?,
)
