/*
 * Puts a load failure into uiState as UiState.Error, carrying the thrown error.
 */
package ru.dorretro.feature.diaries.tabs

import ru.dorretro.core.ui.model.UiState

internal class LoadDataErrorHandler(
    private val viewModel: DiaryTabsViewModel,
) {
    fun handle(error: Throwable) {
        viewModel.initialState.uiState.value = UiState.Error(error)
    }
}
