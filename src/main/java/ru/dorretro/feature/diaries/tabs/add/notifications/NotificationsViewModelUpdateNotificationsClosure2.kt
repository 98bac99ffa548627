/*
 * Reacts to a successful save. It queues a success message and an UpdateNotifications app event,
 * sends a Back navigation event, and reports the list size to analytics.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.healthtracker.model.DiaryNotification
import ru.dorretro.feature.diaries.main.DiariesNavParams
import ru.evlarex.dorretro.R

internal class NotificationsViewModelUpdateNotificationsClosure2(
    private val viewModel: NotificationsViewModel,
) : suspend (List<DiaryNotification.Remote>) -> Unit {
    override suspend fun invoke(newList: List<DiaryNotification.Remote>) {
        // An empty list means everything was deleted, so the removed text is shown instead of the
        // saved text.
        viewModel.createAppEventsUseCase.createEventList(
            listOf(AppEvent.Diaries.ShowSuccessMessageOnTabs(
                    if (newList.isEmpty()) R.string.diary_notifications_removed else R.string.diary_notifications_saved)
                    , AppEvent.Diaries.UpdateNotifications))
        viewModel.state.sendEvent(DiaryNotificationUiEvent.Navigation(DiariesNavParams.Back))
        // Example: saving three notifications reports 3, and clearing them all reports 0.
        viewModel.analyticsProvider.trackDiaryNotification(newList.size)
    }
}
