/*
 * Gson request body sending a phone number, held as a BigInteger, together with its SMS code.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class AddPhoneRequestDto(
    @SerializedName("phone")
    val phone: BigInteger,
    @SerializedName("sms_code")
    val smsCode: String,
)
