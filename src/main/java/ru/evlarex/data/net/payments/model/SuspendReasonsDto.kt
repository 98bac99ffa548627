/*
 * Gson wrapper for the suspend_reasons array; the list itself may be null.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class SuspendReasonsDto(
  @SerializedName("suspend_reasons")
  val suspendReasons: List<SuspendReasonDto>?
)
