/*
 * Registers a push token for the anonymous case, pairing it with the Mindbox token read at call
 * time and always marking the device as "Android".
 */
package ru.evlarex.data.net.auth

import retrofit2.Response

import ru.evlarex.data.net.auth.model.PushTokenDto

internal class AuthDataSourceImplSetAnonymousPushToken(
  private val dataSource: AuthDataSourceImpl,
  private val pushToken: String,
) {
  suspend operator fun invoke(): Response<*> {
    return dataSource.api.registerAnonymousPushToken(
      PushTokenDto(
        token = pushToken,
        mindboxToken = dataSource.mindboxRepository.getPushToken(),
        device = "Android"
      )
    )
  }
}
