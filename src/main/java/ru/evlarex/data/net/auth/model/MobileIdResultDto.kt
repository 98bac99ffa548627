/*
 * Mobile ID outcome read by Gson: a nullable status and login hash.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

data class MobileIdResultDto(
    @SerializedName("status")
    val status: MobileIdResultStatusDto?,
    @SerializedName("login_hash")
    val loginHash: String?
)
