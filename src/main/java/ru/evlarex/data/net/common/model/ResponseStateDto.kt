/*
 * Holds a response state read from JSON: a code plus a title and subtitle, each nullable.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class ResponseStateDto(
    @SerializedName("code")
    val code: ResponseStateCodeDto?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?
)
