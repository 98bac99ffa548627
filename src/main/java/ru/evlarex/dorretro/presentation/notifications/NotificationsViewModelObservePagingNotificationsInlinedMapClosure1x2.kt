/*
 * Collector that turns each incoming PagingData into one whose items pass through the mapping
 * closure, then forwards it to an untyped downstream collector.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.notifications.model.ProfileNotification

class NotificationsViewModelObservePagingNotificationsInlinedMapClosure1x2<T>(
    val collector: FlowCollector<Any?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Transforms the items of each received page before passing it downstream
        val data = (value as PagingData<ProfileNotification>).map(NotificationsViewModelObservePagingNotificationsClosure1x1())
        collector.emit(data)
    }
}
