/*
 * Envelope whose single response key holds one review DTO.
 */
package ru.evlarex.data.net.response.model

import com.google.gson.annotations.SerializedName

data class ResponseItemDto(
    @SerializedName("response")
    val response: ResponseDto
)
