/*
 * Maps app-wide events to screen state: record updating or deleting clears the stored export URI,
 * a success message becomes a one-shot message event, and export availability drives isRefreshing.
 * Any other event is ignored.
 */
package ru.dorretro.feature.diaries.tabs

import ru.evlarex.domain.events.AppEvent
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText

internal class ObserveAppEventsHandler(
    private val viewModel: DiaryTabsViewModel,
) {
    fun handle(appEvent: AppEvent) {
        when (appEvent) {
            is AppEvent.Diaries.UpdateDiaryRecordsUpdating -> viewModel.exportFileUri = null
            AppEvent.Diaries.UpdateDiaryRecordsDeleting -> viewModel.exportFileUri = null
            is AppEvent.Diaries.ShowSuccessMessageOnTabs ->
                viewModel.initialState.messageEvent.value =
                    UiEvent(UiText.StringResource(appEvent.textRes))
            is AppEvent.DiaryRecords.ExportAvailable ->
                viewModel.initialState.isRefreshing.value = appEvent.isReady
            else -> Unit
        }
    }
}
