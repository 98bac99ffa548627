/*
 * Gson response holding next_attempt_at as a Long and ttl as an Int, both nullable.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class OtpResponseDto(
  @SerializedName("next_attempt_at") val nextAttemptAt: Long?,
  @SerializedName("ttl") val ttl: Int?
)
