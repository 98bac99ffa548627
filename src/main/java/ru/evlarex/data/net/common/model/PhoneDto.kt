/*
 * A phone as read from JSON: nullable display text and a nullable BigInteger number.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class PhoneDto(
  @SerializedName("text") var text: String?,
  @SerializedName("number") var number: BigInteger?
)
