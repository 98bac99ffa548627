/*
 * Sends a Mobile ID code request through the shared API of AuthDataSourceImpl and returns the
 * untyped Retrofit response.
 */
package ru.evlarex.data.net.auth

import java.math.BigInteger

import retrofit2.Response

import ru.evlarex.data.net.auth.model.AuthMobileIdOtpRequestBody

internal class AuthDataSourceImplSendMobileIdCode(
  private val dataSource: AuthDataSourceImpl,
  private val phone: String,
  private val hash: String,
  private val correlationId: String,
) {
  suspend operator fun invoke(): Response<*> {
    // BigInteger(phone) throws unless phone holds only digits with an optional sign, and the hash
    // is sent in the body's code field.
    return dataSource.api.sendMobileIdSmsCode(
      body = AuthMobileIdOtpRequestBody(
        phone = BigInteger(phone),
        code = hash,
        correlationId = correlationId,
      )
    )
  }
}
