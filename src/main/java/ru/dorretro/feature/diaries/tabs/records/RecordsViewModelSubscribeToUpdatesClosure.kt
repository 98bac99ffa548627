/*
 * Reloads records and sets a new selected-record event when diary records are updated or deleted.
 * Any other app event is ignored.
 */
package ru.dorretro.feature.diaries.tabs.records

import ru.evlarex.domain.events.AppEvent
import ru.dorretro.core.ui.model.UiEvent

internal class RecordsViewModelSubscribeToUpdatesClosure(
    val viewModel: RecordsViewModel
) : suspend (AppEvent) -> Unit {
    override suspend fun invoke(appEvent: AppEvent) {
        if (appEvent == AppEvent.Diaries.UpdateDiaryRecordsUpdating ||
            appEvent == AppEvent.Diaries.UpdateDiaryRecordsDeleting
        ) {
            viewModel.loadData()
            // A new UiEvent instance is set on every matching event, even though the payload is
            // always Unit.
            viewModel.recordsState.selectedRecord.value = UiEvent(Unit)
        }
    }
}
