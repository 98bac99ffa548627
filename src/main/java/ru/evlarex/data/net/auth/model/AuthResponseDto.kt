/*
 * Gson-mapped login response that toLoginResponse turns into a LoginResponse holding a user
 * Session.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

/**
 * The defaults let Gson fill only the keys present; a missing userId stays 0 and passes through
 * toLoginResponse unchecked.
 */
data class AuthResponseDto(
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
)
