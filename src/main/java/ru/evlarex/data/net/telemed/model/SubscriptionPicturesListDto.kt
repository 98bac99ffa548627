/*
 * Gson-parsed wrapper for a nullable list of pictures-list items.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SubscriptionPicturesListDto(
    @SerializedName("items")
    val items: List<PicturesListItemDto>?
)
