package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

/**
 * Wraps a response body under the "result" key; result is null when the key is absent.
 */
data class ApiResponseDto<R>(
    @SerializedName("result") val result: R?,
) {
    /** The same body as [result]; read by the data sources that name it data. */
    val data: R?
        get() = result
}
