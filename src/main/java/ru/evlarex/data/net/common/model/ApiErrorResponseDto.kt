/*
 * Gson body of an error reply.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class ApiErrorResponseDto(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("errors")
    val errors: ApiErrors? = null
) {

    /**
     * True when the message is null or blank and errors is null or holds no list entries.
     */
    fun isEmpty(): Boolean = (message?.isBlank() ?: true) && (errors?.isEmpty ?: true)

    companion object
}
