/*
 * Holds the ping call as a suspend function value with an untyped response.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response

internal class HealthTrackerDataSourceImplPingRequestClosure2(
  private val dataSource: HealthTrackerDataSourceImpl,
) : suspend () -> Response<*> {

  override suspend fun invoke(): Response<*> {
    return dataSource.healthTrackerApi.ping()
  }
}
