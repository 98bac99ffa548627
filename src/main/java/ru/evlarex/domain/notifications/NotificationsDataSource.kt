/*
 * Suspending source of notifications, read either whole in one call or one numbered page per call.
 */
package ru.evlarex.domain.notifications

import ru.evlarex.domain.notifications.model.ProfileNotification
import ru.evlarex.domain.paging.PagedData

interface NotificationsDataSource {

  suspend fun fetchNotifications(): List<ProfileNotification>

  suspend fun loadPage(page: Int): PagedData<ProfileNotification>
}
