/*
 * Handles errors from the update flow by sending a one-off error slide message that carries the
 * throwable. Unlike the load error handler, it leaves the UI state unchanged.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.healthtracker.model.DiaryNotification

internal class NotificationsViewModelUpdateNotificationsClosure3(
    private val viewModel: NotificationsViewModel,
) : suspend (FlowCollector<List<DiaryNotification.Remote>>, Throwable) -> Unit {
    override suspend fun invoke(
        loadData: FlowCollector<List<DiaryNotification.Remote>>,
        t: Throwable,
    ) {
        viewModel.state.sendEvent(DiaryNotificationUiEvent.SlideMessage.ErrorThrowable(t))
    }
}
