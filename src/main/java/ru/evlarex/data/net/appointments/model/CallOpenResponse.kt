/*
 * Holds the call_open_id value as a nullable Long, which is null when absent.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

data class CallOpenResponse(
  @SerializedName("call_open_id") val callOpenId: Long?,
)
