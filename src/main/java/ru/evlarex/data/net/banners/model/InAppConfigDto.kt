/*
 * Gson holder for the in-app config, where events is null if the key is missing.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class InAppConfigDto(
    @SerializedName("events")
    val events: List<InAppEventDto>?,
)
