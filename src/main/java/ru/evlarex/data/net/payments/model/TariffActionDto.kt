/*
 * Maps the JSON strings payment and success_payment to these constants through SerializedName.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

enum class TariffActionDto {
  @SerializedName("payment") PAYMENT,
  @SerializedName("success_payment") SUCCESS_PAYMENT
}
