/*
 * Gson body of a reply that carries only an optional message.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class ApiMessageResponseDto(
    @SerializedName("message")
    val message: String?
)
