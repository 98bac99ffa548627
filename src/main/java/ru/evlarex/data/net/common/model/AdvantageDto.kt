/*
 * Gson model of one advantage entry; every field is nullable because any may be absent from the
 * JSON.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class AdvantageDto(
    @SerializedName("code")
    val code: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("description")
    val description: String?
)
