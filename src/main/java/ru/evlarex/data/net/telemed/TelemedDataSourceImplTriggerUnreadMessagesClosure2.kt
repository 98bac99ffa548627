/*
 * Defers the unread-events request until invoke; the Response<*> result leaves its body type
 * unknown to callers.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response

internal class TelemedDataSourceImplTriggerUnreadMessagesClosure2(
  private val impl: TelemedDataSourceImpl
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> {
    return impl.api.getUnreadEvents()
  }
}
