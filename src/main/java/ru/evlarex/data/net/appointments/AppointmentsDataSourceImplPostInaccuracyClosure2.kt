/*
 * Suspend function object that reports an inaccuracy by its captured id when invoked, returning
 * the raw Response.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response

internal class AppointmentsDataSourceImplPostInaccuracyClosure2(
  private val dataSource: AppointmentsDataSourceImpl,
  private val inaccuracyId: Int,
) : suspend () -> Response<*> {
  override suspend operator fun invoke(): Response<*> = dataSource.api.reportInaccuracy(inaccuracyId)
}
