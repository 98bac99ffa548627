/*
 * Gson model of a response carrying a nullable list of InAppDto banners.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class InnAppsResponseDto(
    @SerializedName("banners")
    val banners: List<InAppDto>?,
)
