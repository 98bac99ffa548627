/*
 * Gson response returning the phone number as a nullable BigInteger.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class AddPhoneResponseDto(
    @SerializedName("phone")
    val phone: BigInteger?,
)
