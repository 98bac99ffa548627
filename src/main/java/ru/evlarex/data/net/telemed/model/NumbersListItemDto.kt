/*
 * Gson maps one list item: a title, a subtitle and an icon URL, all nullable strings.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class NumbersListItemDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("icon_url")
    val iconUrl: String?
)
