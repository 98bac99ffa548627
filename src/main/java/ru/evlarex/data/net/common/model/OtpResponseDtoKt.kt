/*
 * Builds the domain OtpResult from an OTP response DTO, taking the phone from the caller instead
 * of from the response.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.data.net.requireField
import ru.evlarex.domain.common.model.OtpResult

internal fun OtpResponseDto.toOtpResult(phone: String): OtpResult {
  return OtpResult(
    phone = phone,
    otpToken = "",
    ttl = ttl.requireField("ttl").toInt(),
    nextAttemptAt = nextAttemptAt.requireField("nextAttemptAt").toLong()
  )
}
