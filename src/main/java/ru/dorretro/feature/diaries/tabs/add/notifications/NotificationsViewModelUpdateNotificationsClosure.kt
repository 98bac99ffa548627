/*
 * Sets isLoading to true when invoked, matching a flow start hook.
 * NotificationsViewModelUpdateNotificationsClosure4 is the counterpart that clears it.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.healthtracker.model.DiaryNotification

internal class NotificationsViewModelUpdateNotificationsClosure(
    private val viewModel: NotificationsViewModel,
) : suspend (FlowCollector<List<DiaryNotification.Remote>>) -> Unit {
    override suspend fun invoke(loadData: FlowCollector<List<DiaryNotification.Remote>>) {
        viewModel.stateImpl.isLoading.value = true
    }
}
