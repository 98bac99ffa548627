/*
 * Gson-parsed wrapper for a nullable list of picture tile items.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SubscriptionPicturesTileDto(
    @SerializedName("items")
    val items: List<PicturesTileItemDto>?
)
