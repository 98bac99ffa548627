/*
 * Links the paging base class to GetPagedNotificationsUseCase, with no query parameters and
 * refreshResetsPage set to true.
 */
package ru.evlarex.data.net.notifications

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.single
import ru.evlarex.domain.notifications.GetPagedNotificationsUseCase
import ru.evlarex.domain.notifications.model.ProfileNotification
import ru.evlarex.domain.paging.BasePagingNoParamsDataSource
import ru.evlarex.domain.paging.PagedData

internal class NotificationsPagedDataSource(
  initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
  totalFlow: MutableSharedFlow<Int>,
  private val pagedUseCase: GetPagedNotificationsUseCase
):
  BasePagingNoParamsDataSource<ProfileNotification>(
    initialPageStateFlow = initialPageStateFlow,
    totalFlow = totalFlow,
    refreshResetsPage = true
  ) {

  override suspend fun fetchPage(page: Int, pageSize: Int): Result<PagedData<ProfileNotification>> {
    // pageSize is ignored, so the server decides the page length; single() takes the use case's
    // one emission and throws if the flow completes empty or emits more than once.
    return pagedUseCase(page).single()
  }
}
