/*
 * Reads the full notification list from the injected data source and emits it once, wrapped in a
 * successful Result.
 */
package ru.evlarex.domain.notifications.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.notifications.FetchNotificationsUseCase
import ru.evlarex.domain.notifications.NotificationsDataSource
import ru.evlarex.domain.notifications.model.ProfileNotification

class FetchNotificationsUseCaseImpl(
  val dataSource: NotificationsDataSource
) : FlowUseCaseImpl<Unit, List<ProfileNotification>>(), FetchNotificationsUseCase {

  override fun createFlow(param: Unit): Flow<Result<List<ProfileNotification>>> = flow {
    // This runs again on every collection; if fetchNotifications throws, the exception leaves the
    // flow rather than becoming Result.failure.
    emit(Result.success(dataSource.fetchNotifications()))
  }
}
