/*
 * Gson model for the service nested in a subscription recommendation, mapping snake_case keys such
 * as image_url to camelCase properties and reading source as SourceTypeDto.
 */
package ru.evlarex.data.net.home.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.SourceTypeDto

data class SubscriptionServiceDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("source") val source: SourceTypeDto?
)
