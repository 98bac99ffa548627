/*
 * Handles errors from the load flow by putting the screen into UiState.Error with the throwable.
 * Its shape matches a Flow catch block, and it never emits to the collector.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.healthtracker.model.DiaryNotification
import ru.dorretro.core.ui.model.UiState

internal class NotificationsViewModelLoadDataClosure3(
    private val viewModel: NotificationsViewModel,
) : suspend (FlowCollector<List<DiaryNotification.Remote>>, Throwable) -> Unit {
    override suspend fun invoke(
        loadData: FlowCollector<List<DiaryNotification.Remote>>,
        t: Throwable,
    ) {
        viewModel.stateImpl.setUiState(UiState.Error(t))
    }
}
