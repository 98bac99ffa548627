/*
 * Request body that starts a mobile-ID login for a phone number, with pdAgreement sent as an
 * ApiBoolean.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import ru.evlarex.data.net.ApiBoolean

data class AuthMobileIdRequestBody(
    @SerializedName("mobile_phone")
    val phone: BigInteger,
    @SerializedName("mobile_id_pd_agreement")
    val pdAgreement: ApiBoolean
)
