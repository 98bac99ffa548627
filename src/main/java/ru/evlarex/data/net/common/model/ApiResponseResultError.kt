/*
 * Gson wrapper that reads an error body from the response's result key.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

internal data class ApiResponseResultError(
    @SerializedName("result") val result: ApiErrorResponseDto?,
)
