/*
 * Retrofit turns this interface into the HTTP call for one page of the user's notifications; the
 * Response wrapper keeps the HTTP status alongside the parsed body.
 */
package ru.evlarex.data.net.notifications

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.notifications.model.NotificationsListResponseDto

interface NotificationsApi {

  /**
   * The defaults sort by created_at descending, so a caller that passes only page gets the newest
   * notifications first.
   */
  @GET("user/notifications")
  suspend fun fetchNotificationsPage(
    @Query("sort_field") sortField: String = "created_at",
    @Query("sort_order") sortOrder: String = "desc",
    @Query("page") page: Int,
  ): Response<ApiResponseDto<NotificationsListResponseDto>>

  companion object
}
