/*
 * Adapts the notifications API to the domain NotificationsDataSource: both methods run the
 * Retrofit call through executeWithResponse from RetrofitDataSource and map each DTO with
 * toProfileNotification.
 */
package ru.evlarex.data.net.notifications

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.notifications.model.NotificationsListResponseDto
import ru.evlarex.data.net.notifications.model.toProfileNotification
import ru.evlarex.domain.notifications.NotificationsDataSource
import ru.evlarex.domain.notifications.model.ProfileNotification
import ru.evlarex.domain.paging.PagedData

internal class NotificationsDataSourceImpl(
  private val api: NotificationsApi,
): NotificationsDataSource, RetrofitDataSource {

  override suspend fun loadPage(page: Int): PagedData<ProfileNotification> {
    // A null result does not fail here: data falls back to an empty list, and currentPage, total
    // and pages reach PagedData.create as null.
    return executeWithResponse {
      api.fetchNotificationsPage(
        page = page,
      )
    }.let { response ->
      PagedData.create(
        data = response.result?.notifications?.map { it.toProfileNotification() } ?: emptyList(),
        currentPage = response.result?.page,
        total = response.result?.total,
        pages = response.result?.pages,
        additionalInfo = null,
      )
    }
  }

  override suspend fun fetchNotifications(): List<ProfileNotification> {
    // Only page 1 with the default newest-first sort is fetched, so later pages never reach this
    // list; a null notifications field gives an empty list.
    return executeWithResponse {
      api.fetchNotificationsPage(
        page = 1
      )
    }.requireResult()
      .notifications
      ?.map { it.toProfileNotification() }
      .orEmpty()
  }
}
