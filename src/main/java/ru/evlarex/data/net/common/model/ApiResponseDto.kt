package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

/**
 * Wraps a response body under the "result" key; result is null when the key is absent.
 */
internal data class ApiResponseDto<R>(
    @SerializedName("result") val result: R?,
)
