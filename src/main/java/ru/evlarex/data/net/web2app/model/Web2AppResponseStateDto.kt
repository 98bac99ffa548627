/*
 * Wire values of the response state, which Gson matches by their serialized names.
 */
package ru.evlarex.data.net.web2app.model

import com.google.gson.annotations.SerializedName

internal enum class Web2AppResponseStateDto(val value: String) {
  @SerializedName("promo")
  PROMO("promo"),

  @SerializedName("common")
  COMMON("common")
}
