/*
 * Gson maps a JSON object with an integer id and an optional title and description into this
 * class.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class FaqDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
)
