/*
 * Registers a push token together with the current Mindbox token through registerPushToken; unlike
 * the anonymous call, the device is sent as null.
 */
package ru.evlarex.data.net.auth

import retrofit2.Response

import ru.evlarex.data.net.auth.model.PushTokenDto

internal class AuthDataSourceImplSetPushToken(
  private val dataSource: AuthDataSourceImpl,
  private val pushToken: String,
) {
  suspend operator fun invoke(): Response<*> {
    return dataSource.api.registerPushToken(
      PushTokenDto(
        token = pushToken,
        mindboxToken = dataSource.mindboxRepository.getPushToken(),
        device = null,
      )
    )
  }
}
