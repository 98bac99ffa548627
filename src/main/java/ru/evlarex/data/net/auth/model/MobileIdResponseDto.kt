/*
 * Gson target for the mobile ID start reply; both fields may be null.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

data class MobileIdResponseDto (
    @SerializedName("hhe_uri")
    val hheUri: String?,
    @SerializedName("correlation_id")
    val correlationId: String?
)
