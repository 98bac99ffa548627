/*
 * Request body that confirms a mobile-ID login with the phone, the SMS code and a correlation id.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * phone is a BigInteger, so Gson writes it as a JSON number, not a quoted string.
 */
data class AuthMobileIdOtpRequestBody(
    @SerializedName("mobile_phone")
    val phone: BigInteger,
    @SerializedName("sms_code")
    val code: String,
    @SerializedName("correlation_id")
    val correlationId: String,
)
