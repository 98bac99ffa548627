/*
 * Body serialized with text, rating and service_id keys. Gson's default settings leave null text
 * or serviceId out of the JSON.
 */
package ru.evlarex.data.net.response.model

import com.google.gson.annotations.SerializedName

data class UserResponseChangeDto(
    @SerializedName("text")
    private val text: String?,

    @SerializedName("rating")
    private val rating: Int,

    @SerializedName("service_id")
    private val serviceId: Int?
)
