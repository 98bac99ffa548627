/*
 * Short list entry parsed by Gson, with a nullable title and icon URL.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ShortListItemDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon_url")
    val iconUrl: String?
)
