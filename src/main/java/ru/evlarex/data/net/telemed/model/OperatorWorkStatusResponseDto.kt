/*
 * Wraps the status object, so the response JSON nests it as status inside status.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class OperatorWorkStatusResponseDto(
    @SerializedName("status") val status: OperatorWorkStatusDto?,
)
