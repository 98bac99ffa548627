package ru.evlarex.dorretro.presentation.notifications

import androidx.paging.PagingData
import androidx.paging.c
import kotlinx.coroutines.flow.FlowCollector

class NotificationsViewModelObservePagingNotificationsInlinedMapClosure1x2<T>(
    val collector: FlowCollector<Any?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Transforms the items of each received page before passing it downstream
        val data = (value as PagingData<Any>).c(NotificationsViewModelObservePagingNotificationsClosure1x1(2))
        collector.emit(data)
    }
}
