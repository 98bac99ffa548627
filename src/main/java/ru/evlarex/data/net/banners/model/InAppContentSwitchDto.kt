/*
 * Holds a title and a description for a switch, both nullable, read by Gson.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class InAppContentSwitchDto(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
)
