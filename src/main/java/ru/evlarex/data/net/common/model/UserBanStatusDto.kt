/*
 * Enum that Gson reads from the JSON strings full and refresh.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

enum class UserBanStatusDto {
    @SerializedName("full")
    FULL,
    @SerializedName("refresh")
    REFRESH
}
