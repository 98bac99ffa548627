/*
 * Request body that asks for a one-time password for a phone, along with key and ts strings.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * captchaToken may be null, and its JSON key uses a hyphen, unlike the other keys here.
 */
data class AuthOtpRequestBody(
    @SerializedName("phone")
    val phone: BigInteger,
    @SerializedName("captcha-token")
    val captchaToken: String?,
    @SerializedName("key")
    val key: String,
    @SerializedName("ts")
    val ts: String
)
