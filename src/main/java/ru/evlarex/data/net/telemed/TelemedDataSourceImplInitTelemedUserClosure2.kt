package ru.evlarex.data.net.telemed

import retrofit2.Response

/**
 * Registers the current user with the telemedicine service.
 */
internal class TelemedDataSourceImplInitTelemedUserClosure2(
  private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> = dataSource.api.initTelemed()
}
