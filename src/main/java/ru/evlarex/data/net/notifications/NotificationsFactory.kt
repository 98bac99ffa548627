/*
 * Creates the notifications paging source for the generic paging code, which owns the initial-page
 * state and total flows and passes them in on each createDataSource call.
 */
package ru.evlarex.data.net.notifications

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evlarex.domain.notifications.GetPagedNotificationsUseCase
import ru.evlarex.domain.notifications.model.ProfileNotification
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory

class NotificationsFactory(
  private val pagedUseCase: GetPagedNotificationsUseCase
):
  PagingDataSourceFactory<ProfileNotification, Unit>() {

  override fun createDataSource(
    pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>
  ): BasePagingDataSource<ProfileNotification, Unit> {
    // Each call builds a new source, but every source shares the one use case this factory holds.
    return NotificationsPagedDataSource(
      initialPageStateFlow = pagingInitialPageState,
      totalFlow = totalFlow,
      pagedUseCase = pagedUseCase
    )
  }
}
