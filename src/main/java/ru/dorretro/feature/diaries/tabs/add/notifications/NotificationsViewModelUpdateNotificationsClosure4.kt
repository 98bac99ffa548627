/*
 * Clears isLoading once the update flow completes, whatever the outcome, because cause is ignored.
 * This undoes the true set by NotificationsViewModelUpdateNotificationsClosure.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.healthtracker.model.DiaryNotification

internal class NotificationsViewModelUpdateNotificationsClosure4(
    private val viewModel: NotificationsViewModel,
) : suspend (FlowCollector<List<DiaryNotification.Remote>>, Throwable?) -> Unit {
    override suspend fun invoke(loadData: FlowCollector<List<DiaryNotification.Remote>>, cause: Throwable?) {
        viewModel.stateImpl.isLoading.value = false
    }
}
