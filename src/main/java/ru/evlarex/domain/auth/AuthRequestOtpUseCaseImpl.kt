/*
 * Builds a cold flow that tags an OTP request with a SHA-1 hash of the phone and the current time,
 * calls the data source and emits its result as a success.
 */
package ru.evlarex.domain.auth

import java.math.BigInteger
import java.security.MessageDigest
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.OtpResult

class AuthRequestOtpUseCaseImpl(
  private val authDataSource: AuthDataSource,
) : FlowUseCaseImpl<AuthRequestOtpParam, OtpResult>(), AuthRequestOtpUseCase {

  override fun createFlow(param: AuthRequestOtpParam): Flow<Result<OtpResult>> =
      flow {
        val time = Instant.now().toEpochMilli()
        // Seconds and milliseconds are joined with a dot, so 12345 ms gives "12.345".
        val unixTimestamp = "${time / 1000}.${time % 1000}"

        // BigInteger drops a leading plus sign and leading zeros, and throws NumberFormatException
        // inside the flow for a phone that is not all digits.
        val data = "${BigInteger(param.phone)}_$unixTimestamp"
        val hash = MessageDigest.getInstance("SHA-1").digest(data.toByteArray())
            .toHexString()

        val result = authDataSource.requestSmsCode(param.phone, param.token, hash, unixTimestamp)
        emit(Result.success(result))
      }
}
