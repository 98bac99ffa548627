/*
 * Review statuses the backend sends as lowercase strings. Gson matches each string to a constant
 * through SerializedName.
 */
package ru.evlarex.data.net.response.model

import com.google.gson.annotations.SerializedName

enum class ResponseStatusDto {
    @SerializedName("proved")
    PROVED,

    @SerializedName("no_rate")
    NO_RATE,

    @SerializedName("no_relevation")
    NO_RELEVATION,

    @SerializedName("pending")
    PENDING,

    @SerializedName("none")
    NONE
}
