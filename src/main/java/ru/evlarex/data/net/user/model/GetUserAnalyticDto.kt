/*
 * Gson response wrapping a nullable UserAnalyticDto under the user key.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class GetUserAnalyticDto(
    @SerializedName("user")
    val user: UserAnalyticDto?,
)
