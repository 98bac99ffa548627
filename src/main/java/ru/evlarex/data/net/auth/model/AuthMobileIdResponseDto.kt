/*
 * Gson-mapped mobile-ID login response with the same fields as AuthResponseDto plus mobileIdType.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build the object with no arguments; a key absent from
 * the JSON leaves that field null, except userId, which stays 0.
 */
data class AuthMobileIdResponseDto(
    @SerializedName("access_token")
    var accessToken: String? = null,
    @SerializedName("token_type")
    var tokenType: String? = null,
    @SerializedName("expires_in")
    var expiresIn: Int? = null,
    @SerializedName("is_new")
    var isNew: Boolean? = null,
    @SerializedName("user_id")
    var userId: Int = 0,
    @SerializedName("is_city_detected")
    var isCityDetected: Boolean? = null,
    @SerializedName("mobile_id_type")
    var mobileIdType: MobileIdTypeDto? = null
)
