/*
 * Loads one page of notifications for the given page number from the injected data source and
 * emits it once as a successful Result.
 */
package ru.evlarex.domain.notifications.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.notifications.GetPagedNotificationsUseCase
import ru.evlarex.domain.notifications.NotificationsDataSource
import ru.evlarex.domain.notifications.model.ProfileNotification
import ru.evlarex.domain.paging.PagedData

class GetPagedNotificationsUseCaseImpl(
  val dataSource: NotificationsDataSource
) : FlowUseCaseImpl<Int, PagedData<ProfileNotification>>(),
  GetPagedNotificationsUseCase {

  override fun createFlow(param: Int): Flow<Result<PagedData<ProfileNotification>>> = flow {
    // param reaches loadPage unchanged, with no range check; a throw from loadPage is not turned
    // into Result.failure here.
    emit(Result.success(dataSource.loadPage(param)))
  }
}
