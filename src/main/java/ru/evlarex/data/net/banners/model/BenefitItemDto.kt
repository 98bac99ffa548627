/*
 * A benefit entry as parsed from JSON; both the title and the icon URL may be null.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class BenefitItemDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
)
